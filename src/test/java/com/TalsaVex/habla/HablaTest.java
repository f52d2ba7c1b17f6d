/*
 * Robolectric tests drive Habla through its buttons and check the results through shadows: the
 * tweet dialog's WebView URL, settings and close button, how often each of three applause sounds
 * plays, and that silencing zeroes the last stream's volume. A custom SoundPool shadow records
 * setVolume.
 */
package com.TalsaVex.habla;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.os.Looper;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HablaTest.SoundPoolConVolumen.class)
public class HablaTest {
	// ShadowSoundPool does not record setVolume
	@Implements(SoundPool.class)
	public static class SoundPoolConVolumen extends ShadowSoundPool {
		/**
		 * Last setVolume call as "streamID left right", for example "3 0.0 0.0"; null until
		 * called.
		 */
		String volumen;

		@Implementation
		protected void setVolume(int streamID, float leftVolume, float rightVolume) {
			volumen = streamID + " " + leftVolume + " " + rightVolume;
		}
	}

	/**
	 * JUnit makes a new test instance per method, so each test gets a freshly created activity.
	 */
	Habla habla = Robolectric.buildActivity(Habla.class).setup().get();

	@Test
	public void tuitear() {
		habla.findViewById(R.id.tuitear).performClick();
		var dialogo = ShadowDialog.getLatestDialog();
		assertTrue(dialogo.isShowing());
		WebView web = dialogo.findViewById(R.id.webView);
		assertEquals("https://twitter.com/intent/tweet?text=¡¡Habla durante horas sin decir nada!! &url=https://play.google.com/store/apps/details?id=com.TalsaVex.habla", shadowOf(web).getLastLoadedUrl());
		assertTrue(web.getSettings().getJavaScriptEnabled() && web.getSettings().getBuiltInZoomControls());
		// False means the WebView loads the link itself rather than handing it off.
		assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://twitter.com/"));
		// Runs pending main-looper work so layout has measured the close button before its height
		// is read.
		shadowOf(Looper.getMainLooper()).idle();
		var cerrar = dialogo.findViewById(R.id.cerrarTwitter);
		assertTrue(cerrar.getHeight() > 1);
		// The container's top padding is half the close button's height, so a height of 48 gives a
		// padding of 24.
		assertEquals(cerrar.getHeight() / 2, dialogo.findViewById(R.id.contenedorWebView).getPaddingTop());
		cerrar.performClick();
		assertFalse(dialogo.isShowing());
	}

	@Test
	public void aplaudir() {
		for (int i = 0; i < 200; i++) habla.findViewById(R.id.aplaudir).performClick();
		var pool = shadowOf(habla.sonido.soundPool);
		int uno = pool.getResourcePlaybacks(R.raw.aplausos1).size();
		int dos = pool.getResourcePlaybacks(R.raw.aplausos2).size();
		int tres = pool.getResourcePlaybacks(R.raw.aplausos3).size();
		assertEquals(200, uno + dos + tres);
		// Over 200 clicks, the third sound must play at least once but less often than each of the
		// other two.
		assertTrue(tres > 0 && tres < uno && tres < dos);
	}

	@Test
	public void silenciar() {
		habla.findViewById(R.id.aplaudir).performClick();
		habla.findViewById(R.id.silenciar).performClick();
		var pool = (SoundPoolConVolumen) shadowOf(habla.sonido.soundPool);
		// Float zero prints as 0.0, so the expected text is the saved stream id followed by two
		// zero volumes.
		assertEquals(habla.aplauso + " 0.0 0.0", pool.volumen);
	}
}
