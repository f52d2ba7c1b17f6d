/*
 * Screen whose buttons play applause through Sonido and keep the returned stream id, stop that
 * stream, or open a DialogTwitter.
 */
package com.TalsaVex.habla;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class Habla extends Activity {
	Sonido sonido;
	int aplauso;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.habla);
		sonido = new Sonido(this);
	}

	public void aplaudir(View v) {
		aplauso = sonido.reproducirAplausos();
	}

	public void silenciar(View v) {
		// Only the latest id is passed, since each click overwrites aplauso.
		sonido.pararSonido(aplauso);
	}

	public void tuitear(View v) {
		new DialogTwitter(this).show();
	}
}
