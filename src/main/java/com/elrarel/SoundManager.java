/*
 * Holds a four-stream SoundPool on the music stream and maps caller-chosen numbers to the pool's
 * load ids. initSounds must come first, since the other two use its pool, map and context;
 * playSound needs a number already given to addSound and plays it once, unlooped, at full volume
 * and normal rate.
 */
package com.elrarel;

import java.util.HashMap;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

/**
 * Plays the game's short raw sounds. Each sound is loaded once under a number that the caller
 * chooses and is played later by that number.
 */
public class SoundManager {
	private SoundPool soundPool;
	private HashMap<Integer, Integer> soundIds;
	private Context context;

	public void initSounds(Context context) {
		this.context = context;
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		soundIds = new HashMap<Integer, Integer>();
	}

	public void addSound(int number, int rawId) {
		soundIds.put(number, soundPool.load(context, rawId, 1));
	}

	public void playSound(int number) {
		soundPool.play(soundIds.get(number), 1, 1, 1, 0, 1);
	}
}
