/*
 * Holds one stored options record as strings: game id, both player names, sound, animation, who
 * moves first and game mode. The fields are private, are set only by the constructor, and have
 * getters but no setters.
 */
package com.elrarel;

public class GameOptionsClass {

	private String gameid;
	private String username;
	private String player2;
	private String sound;
	private String animation;
	private String move;

	private String gamemode;

	public GameOptionsClass(String id, String user, String p2, String so,
			String anim, String mo, String mode) {
		this.gameid = id;
		this.username = user;
		this.player2 = p2;
		this.sound = so;
		this.animation = anim;
		this.move = mo;
		this.gamemode = mode;

	}

	public String getUserName() {
		return username;
	}

	public String getPlayer2() {
		return player2;
	}

	public String getSound() {
		return sound;
	}

	public String getAnimation() {
		return animation;
	}

	public String getMove() {
		return move;
	}

	public String getGameId() {
		return gameid;
	}

	public String getGameMode() {
		return gamemode;
	}
}
