/*
 * Preloads three applause clips into a SoundPool that can play up to ten streams at once, then
 * plays one at random and returns its stream ID so the caller can later mute it.
 */
package com.TalsaVex.habla;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.Random;

public class Sonido { 
	public SoundPool soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
	private Random rnd= new Random();
	public int aplausos[]= new int [3];
	
	
	public  Sonido(Context ctx){
	   aplausos[0]= soundPool.load (ctx,R.raw.aplausos1,1);
	   aplausos[1]= soundPool.load (ctx,R.raw.aplausos2,1);
	   aplausos[2]= soundPool.load (ctx,R.raw.aplausos3,1);
	}
	
	// Plays one of the applause sounds; the third one is picked less often than the other two
	public int reproducirAplausos(){
		// nextInt(11) yields 0 to 10, so the first and second clips each get 5 of 11 outcomes and
		// the third gets only 10, 1 in 11.
		int c= rnd.nextInt(11);
		int rep;
		if (c<=4){
			rep=soundPool.play(aplausos[0], 1, 1, 0, 0, 1);
		}else if (c<=9) {
			rep=soundPool.play(aplausos[1], 1, 1, 0, 0, 1);
		}else {
			rep=soundPool.play(aplausos[2], 1, 1, 0, 0, 1);
		}
		return rep;		
	}
	public void pararSonido(int streamID) {
		// Sets both channel volumes to zero, which silences the stream without stopping it.
		soundPool.setVolume(streamID, 0,0);
	}
}
