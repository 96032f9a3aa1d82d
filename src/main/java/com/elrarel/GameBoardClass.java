/*
 * Holds one board's state as plain strings: twelve house values, two scores, the seeds in hand,
 * the current target and a board id. Callers read the houses as a fresh list from gethouses,
 * change it, and write it back with updatehouses. Scores, seeds in hand and target each have their
 * own setter. Nothing here parses or checks a value.
 */
package com.elrarel;

import java.util.ArrayList;

public class GameBoardClass {
	String house1;
	String house2;
	String house3;
	String house4;
	String house5;
	String house6;
	String house7;
	String house8;
	String house9;
	String house10;
	String house11;
	String house12;

	String score1;
	String score2;

	String seedinhands;
	String currenttarget;

	String boardid;

	/**
	 * Argument order is board id first, then houses 1 to 12, the two scores, seeds in hand and the
	 * current target. The board id can only be set here.
	 */
	public GameBoardClass(String b, String h1, String h2, String h3, String h4,
			String h5, String h6, String h7, String h8, String h9, String h10,
			String h11, String h12, String s1, String s2, String seed,
			String ctarget) {
		this.house1 = h1;
		this.house2 = h2;
		this.house3 = h3;
		this.house4 = h4;
		this.house5 = h5;
		this.house6 = h6;
		this.house7 = h7;
		this.house8 = h8;
		this.house9 = h9;
		this.house10 = h10;
		this.house11 = h11;
		this.house12 = h12;
		this.score1 = s1;
		this.score2 = s2;
		this.seedinhands = seed;
		this.currenttarget = ctarget;
		this.boardid = b;
	}

	/**
	 * Builds a new list on each call, with index 0 holding house1 and index 11 holding house12, so
	 * edits to it reach the board only through updatehouses.
	 */
	public ArrayList<String> gethouses() {
		ArrayList<String> returnValue = new ArrayList<String>();
		returnValue.add(0, house1);
		returnValue.add(1, house2);
		returnValue.add(2, house3);
		returnValue.add(3, house4);
		returnValue.add(4, house5);
		returnValue.add(5, house6);
		returnValue.add(6, house7);
		returnValue.add(7, house8);
		returnValue.add(8, house9);
		returnValue.add(9, house10);
		returnValue.add(10, house11);
		returnValue.add(11, house12);

		return returnValue;
	}

	public String getPlayer1Score() {
		return score1;
	}

	public String getPlayer2Score() {
		return score2;
	}

	public String getSeedInHand() {
		return seedinhands;
	}

	public String getCurrent() {
		return currenttarget;
	}

	public void updatecurrent(String cu) {
		this.currenttarget = cu;
	}

	public void updatescore1(String s1) {
		this.score1 = s1;
	}

	public void updatescore2(String s2) {
		this.score2 = s2;
	}

	public void updateseedinhand(String s) {
		this.seedinhands = s;
	}

	/**
	 * Reads indices 0 to 11 in the order gethouses writes them, and ignores any extra elements. A
	 * list shorter than twelve throws IndexOutOfBoundsException after the earlier houses are
	 * already overwritten.
	 */
	public void updatehouses(ArrayList<String> houselist) {
		this.house1 = houselist.get(0);
		this.house2 = houselist.get(1);
		this.house3 = houselist.get(2);
		this.house4 = houselist.get(3);
		this.house5 = houselist.get(4);
		this.house6 = houselist.get(5);
		this.house7 = houselist.get(6);
		this.house8 = houselist.get(7);
		this.house9 = houselist.get(8);
		this.house10 = houselist.get(9);
		this.house11 = houselist.get(10);
		this.house12 = houselist.get(11);

	}

	public String getboardID() {
		return boardid;
	}
}
