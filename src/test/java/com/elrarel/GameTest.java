/*
 * Checks Game's rules with no views. board() builds a Game whose houses 1-12 have the ids 1-12,
 * each followed by 100 plus that id, sets the turn and then fills houses from the given counts, so
 * the tests read and write houses by their own numbers.
 */
package com.elrarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Game's rules on a board whose house N has the id N; houses 1-6 are turn 1's. */
public class GameTest {

	private static Game board(int turn, int... seeds) {
		Game game = new Game("A", "B", 1, 101, 2, 102, 3, 103, 4, 104, 5, 105, 6, 106, 7, 107,
				8, 108, 9, 109, 10, 110, 11, 111, 12, 112, turn);
		for (int i = 0; i < seeds.length; i++)
			game.setHouseContent(i + 1, seeds[i]);
		return game;
	}

	@Test
	public void theGameIsOverWhenTheSideToMoveIsEmptyOrCannotFeedAnEmptyOpponent() {
		assertTrue(board(1, 0, 0, 0, 0, 0, 0, 4, 4, 4, 4, 4, 4).isGameOver());
		// One seed in house 1 cannot reach the empty row 7-12, while six seeds reach house 7.
		assertTrue(board(1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0).isGameOver());
		assertFalse(board(1, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0).isGameOver());
		// Seeds left only in house 7 still let player 2 play.
		assertFalse(board(1, 1, 0, 0, 0, 0, 0, 3, 0, 0, 0, 0, 0).isGameOver());

		assertTrue(board(2, 4, 4, 4, 4, 4, 4, 0, 0, 0, 0, 0, 0).isGameOver());
		// The same rules, seen from turn 2's side.
		assertTrue(board(2, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0).isGameOver());
		assertFalse(board(2, 0, 0, 0, 0, 0, 0, 6, 0, 0, 0, 0, 0).isGameOver());
	}

	@Test
	public void updateHousesSowsOneSeedAHouseRoundTheBoard() {
		// Sowing wraps from house 12 round to house 1.
		Game game = board(2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2);
		game.updateHouses(12);
		assertEquals(0, game.getHouseSeed(12));
		assertEquals(1, game.getHouseSeed(1));
		assertEquals(1, game.getHouseSeed(2));
		assertEquals(0, game.getHouseSeed(3));
	}

	@Test
	public void theWalkBackOfACaptureStopsAtTheFirstHouseOfASide() {
		Game game = board(1);
		// The walk back ends at houses 1 and 7, each the first of its row, which return -1.
		assertEquals(-1, game.getPreviousHouse(1));
		assertEquals(-1, game.getPreviousHouse(7));
		assertEquals(1, game.getPreviousHouse(2));
		assertEquals(11, game.getPreviousHouse(12));
	}

	@Test
	public void theComputerFeedsThenCapturesThenDefendsThenPlaysAnyHouse() {
		// An empty opponent is fed from the first house, counted from 6 down, that reaches it.
		assertEquals(1, board(1, 6, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0).computerPlay());
		// House 6's two seeds end in house 8, bringing its one seed to two.
		assertEquals(6, board(1, 1, 1, 1, 1, 1, 2, 4, 1, 4, 4, 4, 4).computerPlay());
		// No capture: house 2 holds one seed and the house after it more than one.
		assertEquals(2, board(1, 3, 1, 3, 0, 0, 0, 4, 4, 4, 4, 4, 4).computerPlay());
		// Nothing else: any house of 1-6 that holds seeds, house 6 included.
		assertEquals(6, board(1, 0, 0, 0, 0, 0, 5, 4, 4, 4, 4, 4, 4).computerPlay());
		// -1 when turn 1's row holds no seeds.
		assertEquals(-1, board(1, 0, 0, 0, 0, 0, 0, 4, 4, 4, 4, 4, 4).computerPlay());
	}
}
