/*
 * Tracks a player's name and a seed total that starts at zero and changes only when increaseLoot
 * adds a given count.
 */
package com.elrarel;

public class Player {

	private String playerName;
	private int loot;

	public Player(String name) {
		loot = 0;
		playerName = name;
	}

	public int getLoot() {
		return loot;
	}

	public void increaseLoot(int numberOfSeed) {
		loot += numberOfSeed;
	}
	
	public String getPlayerName(){
		return playerName;
	}
}
