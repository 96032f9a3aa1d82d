/*
 * Defines string constants for a preferences file name and keys for the twelve board houses, both
 * scores, the seeds in hand and the current target. The Activity subclass adds no behavior of its
 * own.
 */
package com.elrarel;

import android.app.Activity;

/**
 * Only the constants are used from this class; it overrides no Activity callbacks.
 */
public class AwaleActivity extends Activity {
	
	/* Game Preferences File name  */
	public static final String GAME_PREFERENCES = "GamePrefs";
	
	/* Game Preferences Key*/
	public static final String GAME_PREFERENCES_HOUSE1 = "4";
	/**
	 * Each house key holds the same text, "4", which is also the starting seed count DataHelper
	 * writes for every house.
	 */
	public static final String GAME_PREFERENCES_HOUSE2 = "4";
	public static final String GAME_PREFERENCES_HOUSE3 = "4";
	public static final String GAME_PREFERENCES_HOUSE4 = "4";
	public static final String GAME_PREFERENCES_HOUSE5 = "4";
	public static final String GAME_PREFERENCES_HOUSE6 = "4";
	public static final String GAME_PREFERENCES_HOUSE7 = "4";
	public static final String GAME_PREFERENCES_HOUSE8 = "4";
	public static final String GAME_PREFERENCES_HOUSE9 = "4";
	public static final String GAME_PREFERENCES_HOUSE10 = "4";
	public static final String GAME_PREFERENCES_HOUSE11 = "4";
	public static final String GAME_PREFERENCES_HOUSE12 = "4";
	/**
	 * Score, seeds-in-hand and current-target keys all hold "0", matching the reset values
	 * DataHelper stores for those columns.
	 */
	public static final String GAME_PREFERENCES_PLAYER1_SCORE = "0";
	public static final String GAME_PREFERENCES_PLAYER2_SCORE = "0";
	public static final String GAME_PREFERENCES_SEEDINHANDS = "0";
	public static final String GAME_PREFERENCES_CURRENTTARGET = "0";
	
}
