/*
 * Drives GameActivity under Robolectric. open() writes options and houses through DataHelper,
 * which the activity reads when it starts; the tests then tap house views and advance the main
 * looper's clock so that delays and animations run. Results are read from the screen and from the
 * activity's private Game and SoundManager, which are reached by field name, so renaming those
 * fields breaks these tests only at run time. Pausing the Choreographer holds a move partway, so a
 * test can see the capture images or destroy the board mid-move.
 */
package com.elrarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.SoundPool;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.admob.android.ads.AdView;

/**
 * The board as the options screen opens it. Turn 1 plays houses 1-6 (the far row, player 1's
 * loot), turn 2 houses 7-12 (the near row, player 2's loot).
 */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	/**
	 * House N's view id sits at index N - 1; Game keys its houses by these ids, so seeds() and
	 * tap() both go through this table.
	 */
	private static final int[] HOUSES = { R.id.ImageButton_house1, R.id.ImageButton_house2,
			R.id.ImageButton_house3, R.id.ImageButton_house4, R.id.ImageButton_house5,
			R.id.ImageButton_house6, R.id.ImageButton_house7, R.id.ImageButton_house8,
			R.id.ImageButton_house9, R.id.ImageButton_house10, R.id.ImageButton_house11,
			R.id.ImageButton_house12 };
	/**
	 * Shares the app's stored options and board with the activity, so whatever is written before
	 * open() is what the board starts from.
	 */
	private final DataHelper data = new DataHelper(RuntimeEnvironment.getApplication());
	private ActivityController<GameActivity> controller;

	/** Stores the options and the saved houses 1 to 12, if given, then opens the board. */
	private GameActivity open(String mode, String move, String sound, int... board) {
		data.updateGameOptions("1", "gamemode", mode);
		data.updateGameOptions("1", "move", move);
		data.updateGameOptions("1", "sound", sound);
		// Only the houses given are written; open() with no board leaves the stored houses as they
		// are.
		for (int i = 0; i < board.length; i++)
			data.updateGameBoard("1", "house" + (i + 1), Integer.toString(board[i]));
		// The seeds extra of 0 matches what the options screen sends; a board built without extras
		// carries on a move left in hand, as the last test shows.
		controller = Robolectric.buildActivity(GameActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), GameActivity.class)
						.putExtra("seeds", 0)).setup();
		return controller.get();
	}

	private static Game game(GameActivity activity) {
		return ReflectionHelpers.getField(activity, "currentGame");
	}

	private static int seeds(GameActivity activity, int house) {
		return game(activity).getHouseSeed(HOUSES[house - 1]);
	}

	private static void tap(GameActivity activity, int house) {
		activity.findViewById(HOUSES[house - 1]).performClick();
	}

	private static void idle(long ms) {
		// Runs the main-looper tasks due within ms of simulated time, so multi-second delays take
		// no real time.
		ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
	}

	/** Robolectric leaves the last text or image set on a switcher in its child 1. */
	private static View shown(GameActivity activity, int switcherId) {
		return ((ViewSwitcher) activity.findViewById(switcherId)).getChildAt(1);
	}

	private static String text(GameActivity activity, int switcherId) {
		return ((TextView) shown(activity, switcherId)).getText().toString();
	}

	private static int image(View view) {
		// The shadow records which drawable resource the image was created from, and that id is
		// what the assertions compare.
		return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void gameLayoutInflatesTheAdBanner() {
		assertTrue(open("2_PLAYERS", "2", "YES").findViewById(R.id.ad) instanceof AdView);
	}

	@Test
	public void aTapOnAHouseOfTheSideToMoveSowsItCounterclockwiseAndPassesTheTurn() {
		// Written before open() so that the sowing animation takes 800 ms.
		data.updateGameOptions("1", "speed", "800");
		GameActivity activity = open("2_PLAYERS", "2", "YES", 4, 4, 4, 4, 4, 4, 0, 4, 4, 4, 4, 4);
		assertEquals(R.drawable.turn1, image(shown(activity, R.id.ImageSwitcher_Player2)));
		assertEquals(R.drawable.turn2, image(shown(activity, R.id.ImageSwitcher_Player1)));
		// Turn 2 moves first here: house 1 is on the other side and house 7 is empty, so neither
		// tap sows and the turn stays 2.
		tap(activity, 1);
		tap(activity, 7);
		idle(100);
		assertEquals(4, seeds(activity, 1));
		assertEquals(2, game(activity).getTurn());

		// House 12's four seeds go one each into houses 1, 2, 3 and 4, taking each from 4 to 5;
		// house 5 keeps 4 and the turn passes to 1.
		tap(activity, 12);
		// Read right after the tap, while house 12's animation is still attached.
		assertEquals(800, activity.findViewById(R.id.ImageButton_house12).getAnimation().getDuration());
		idle(5000);
		assertEquals(0, seeds(activity, 12));
		assertEquals(5, seeds(activity, 1));
		assertEquals(5, seeds(activity, 4));
		assertEquals(4, seeds(activity, 5));
		assertEquals("5", text(activity, R.id.TextSwitcher_house4));
		assertEquals("0", text(activity, R.id.TextSwitcher_house12));
		assertEquals(R.drawable.seed5, image(activity.findViewById(R.id.ImageButton_house4)));
		assertEquals(R.drawable.house, image(activity.findViewById(R.id.ImageButton_house12)));
		assertEquals(1, game(activity).getTurn());
		assertEquals(R.drawable.turn1, image(shown(activity, R.id.ImageSwitcher_Player1)));
		assertEquals(R.drawable.turn2, image(shown(activity, R.id.ImageSwitcher_Player2)));
	}

	@Test
	public void theLastSeedCapturesTwoOrThreeAndWalksBackOnTheOpponentSide() {
		GameActivity activity = open("2_PLAYERS", "2", "YES", 1, 2, 4, 4, 4, 4, 1, 4, 1, 1, 4, 2);
		// Held animations keep the capture images up long enough for the loop below to catch them,
		// polling every 10 ms for up to 4 s.
		ShadowChoreographer.setPaused(true);
		// House 12's two seeds go into house 1 (1 to 2) and house 2 (2 to 3); the last seed makes
		// 3, so house 2 is taken, and the walk back takes house 1's 2, for a loot of 2 + 3 = 5.
		tap(activity, 12);
		boolean shownCaptured = false;
		for (int i = 0; i < 400 && !shownCaptured; i++) {
			idle(10);
			shownCaptured = image(activity.findViewById(R.id.ImageButton_house1)) == R.drawable.housewin2
					&& image(activity.findViewById(R.id.ImageButton_house2)) == R.drawable.housewin3;
		}
		assertTrue(shownCaptured);
		ShadowChoreographer.setPaused(false);
		// Once the animations run again, the captured houses are emptied and drawn plain.
		idle(1000);
		assertEquals(R.drawable.house, image(activity.findViewById(R.id.ImageButton_house2)));
		assertEquals("0", text(activity, R.id.TextSwitcher_house2));
		assertEquals(0, seeds(activity, 1) + seeds(activity, 2));
		assertEquals(5, game(activity).getPlayer2Loot());
		assertEquals("5", text(activity, R.id.Player2_loot));

		// Turn 1 sows 7 to 10: houses 10 and 9 are taken, house 8 (5 seeds) stops the walk back.
		tap(activity, 6);
		idle(10000);
		assertEquals(4, game(activity).getPlayer1Loot());
		assertEquals("4", text(activity, R.id.Player1_loot));
		assertEquals(0, seeds(activity, 9) + seeds(activity, 10));
		assertEquals(5, seeds(activity, 8));
		assertEquals(5, game(activity).getPlayer2Loot());
		// Every captured seed, the landing house's too, is off the seeds left.
		assertEquals(Game.TOTAL_SEEDS - 9, game(activity).updateSeedsLeft(0));
	}

	@Test
	public void theComputerSowsAHouseOfItsSideTwoSecondsAfterItsTurnBegins() {
		// In one-player mode with move 1, the computer has turn 1 and plays houses 1-6.
		GameActivity activity = open("1_PLAYER", "1", "YES");
		// 1.8 s is short of the two-second wait, so no house of 1-6 has been sown yet.
		idle(1800);
		assertEquals(1, game(activity).getTurn());
		assertEquals(0, emptyHouses(activity, 1));
		// The house the computer sowed is now the only empty one of 1-6, and the turn is 2.
		idle(8000);
		assertEquals(2, game(activity).getTurn());
		assertEquals(1, emptyHouses(activity, 1));

		// The computer answers the player's move too.
		tap(activity, 7);
		idle(100);
		assertEquals(1, game(activity).getTurn());
		idle(8000);
		assertEquals(2, game(activity).getTurn());
	}

	private static int emptyHouses(GameActivity activity, int firstHouse) {
		int empty = 0;
		for (int house = firstHouse; house < firstHouse + 6; house++)
			if (seeds(activity, house) == 0)
				empty++;
		return empty;
	}

	private static ShadowSoundPool sounds(GameActivity activity) {
		// Reaches the pool through two private fields, so the shadow's playback record shows what
		// this board played.
		SoundManager manager = ReflectionHelpers.getField(activity, "mSoundManager");
		return shadowOf((SoundPool) ReflectionHelpers.getField(manager, "soundPool"));
	}

	@Test
	public void soundsPlayForEachStepAndCaptureOnlyWithSoundOn() {
		// The same capture as in the test above, of houses 2 and 1; the game is not over, so the
		// winner sound does not play.
		GameActivity activity = open("2_PLAYERS", "2", "YES", 1, 2, 4, 4, 4, 4, 4, 4, 4, 4, 4, 2);
		tap(activity, 12);
		idle(10000);
		ShadowSoundPool played = sounds(activity);
		assertTrue(played.wasResourcePlayed(R.raw.seedsound));
		assertTrue(played.wasResourcePlayed(R.raw.seedmovement));
		assertTrue(played.wasResourcePlayed(R.raw.addseed1));
		assertFalse(played.wasResourcePlayed(R.raw.winner));

		// A second board in the same test: its options overwrite the first board's, and it builds
		// its own SoundManager.
		activity = open("2_PLAYERS", "2", "NO", 1, 2, 4, 4, 4, 4, 4, 4, 4, 4, 4, 2);
		tap(activity, 12);
		idle(10000);
		played = sounds(activity);
		assertFalse(played.wasResourcePlayed(R.raw.seedsound) || played.wasResourcePlayed(R.raw.seedmovement)
				|| played.wasResourcePlayed(R.raw.addseed1));
	}

	/**
	 * Stores player 2's score, then opens the stored board; the end-game button shows only after a
	 * house is tapped.
	 */
	private AlertDialog endGame(int score2) {
		data.updateGameBoard("1", "score2", Integer.toString(score2));
		GameActivity activity = open("2_PLAYERS", "2", "YES");
		View button = activity.findViewById(R.id.ImageView_End_Game);
		assertFalse(button.isShown());
		tap(activity, 1);
		assertTrue(button.isShown());
		button.performClick();
		// The dialog is not up at 2.9 s after the click and is up by 3.1 s.
		idle(2900);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		idle(200);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("PLAYER 1 Wins!!", ((TextView) dialog.findViewById(R.id.Winner_Selection)).getText());
		return dialog;
	}

	@Test
	public void theEndGameButtonShowsTheWinnerAndItsButtonsLeaveTheGame() {
		// Positive opens the menu; the stored player 2 score reads 0 once the board is destroyed.
		endGame(25).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(10);
		GameActivity activity = controller.get();
		MenuTest.assertOpened(activity, MenuActivity.class);
		controller.pause().stop().destroy();
		assertEquals("0", data.getBoarddata().getPlayer2Score());

		// Cleared so that the dialog read next comes from the second board.
		ShadowAlertDialog.reset();
		// Negative finishes the board without starting any screen.
		endGame(30).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle(10);
		assertTrue(controller.get().isFinishing());
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
	}

	@Test
	public void aFinishedGameSweepsTheSeedsIntoTheScoresAndShowsTheResult() {
		GameActivity activity = open("2_PLAYERS", "2", "YES", 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1);
		// Turn 2 sows house 7's seed into house 8, leaving turn 1 with an empty row, so the game
		// ends and the two seeds left are swept into the scores.
		tap(activity, 7);
		idle(10000);
		assertEquals(2, game(activity).getPlayer1Loot() + game(activity).getPlayer2Loot());
		for (int house = 0; house < 12; house++) {
			assertEquals("0", text(activity, game(activity).getHouseText(HOUSES[house])));
			assertEquals(R.drawable.house, image(activity.findViewById(HOUSES[house])));
		}
		assertEquals(1, sounds(activity).getResourcePlaybacks(R.raw.winner).size());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertTrue(((TextView) dialog.findViewById(R.id.Winner_Selection)).getText().toString().endsWith("Wins!!"));
	}

	@Test
	public void backAsksBeforeLeavingAndOkResetsTheSavedBoard() {
		GameActivity activity = open("2_PLAYERS", "2", "YES", 0, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4);
		// Back opens a confirm dialog; its negative button closes it and keeps the board open.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle(10);
		assertFalse(dialog.isShowing() || activity.isFinishing());

		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(10);
		MenuTest.assertOpened(activity, MenuActivity.class);
		controller.pause().stop().destroy();
		// OK reset the saved board: house 1, stored as 0, reads 4 again.
		assertEquals("4", data.getBoarddata().gethouses().get(0));
	}

	@Test
	public void aRecreatedBoardShowsAndPlaysOnTheSavedHousesAndScores() {
		GameActivity activity = open("2_PLAYERS", "2", "YES", 1, 2, 1, 4, 4, 4, 4, 4, 4, 4, 4, 2);
		tap(activity, 12);
		idle(10000);
		assertEquals(5, game(activity).getPlayer2Loot());

		// Recreating reloads the houses and scores saved from the first move.
		activity = controller.recreate().get();
		assertEquals("0", data.getBoarddata().gethouses().get(1));
		assertEquals(0, seeds(activity, 2));
		assertEquals(1, seeds(activity, 3));
		assertEquals("0", text(activity, R.id.TextSwitcher_house12));
		assertEquals("5", text(activity, R.id.Player2_loot));
		// House 11's four seeds land in 12, 1, 2 and 3; house 3 goes from 1 to 2 and is taken, and
		// house 2, holding 1, stops the walk back, so the loot goes from 5 to 5 + 2 = 7.
		tap(activity, 11);
		idle(10000);
		assertEquals(7, game(activity).getPlayer2Loot());
		assertEquals("7", text(activity, R.id.Player2_loot));

		// A move cut off by the pause is sown on by a board opened without extras.
		activity = open("2_PLAYERS", "2", "YES", 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4);
		ShadowChoreographer.setPaused(true);
		tap(activity, 12);
		// Polls until house 1 has received the first seed, while the paused animations hold the
		// rest of the move.
		for (int i = 0; i < 400 && seeds(activity, 1) == 4; i++)
			idle(10);
		ShadowChoreographer.setPaused(false);
		controller.pause().stop().destroy();
		// One of house 12's four seeds is sown, so three are saved as still in hand.
		assertEquals("3", data.getBoarddata().getSeedInHand());
		// Built without the seeds extra, this board sows the three saved seeds into houses 2-4 and
		// ends the move as it would have ended: house 12 empty, house 4 at 5, house 5 at 4, turn
		// 1.
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		idle(5000);
		assertEquals(0, seeds(activity, 12));
		assertEquals(5, seeds(activity, 4));
		assertEquals(4, seeds(activity, 5));
		assertEquals(1, game(activity).getTurn());
	}
}
