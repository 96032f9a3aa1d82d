/*
 * Checks the screens that come before the board: the logo, the menu's three buttons and the help
 * page. assertOpened is the shared check that a screen started the given screen and finished
 * itself, and the other test classes use it too.
 */
package com.elrarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	static void assertOpened(Activity from, Class<?> to) {
		// Takes the next started intent from the shadow; if nothing was started it is null and
		// this line throws.
		assertEquals(to.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
		assertTrue(from.isFinishing());
	}

	private MenuActivity clickOnMenu(int buttonId) {
		// setupActivity creates, starts and resumes the menu, so its buttons are laid out and
		// clickable.
		MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
		menu.findViewById(buttonId).performClick();
		return menu;
	}

	@Test
	public void launcherFadesTheLogoInThenOpensTheMenu() {
		GameLogoActivity logo = Robolectric.buildActivity(GameLogoActivity.class,
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
		// Five seconds of simulated time let the logo finish before it starts the menu.
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		assertOpened(logo, MenuActivity.class);
	}

	@Test
	public void onePlayerStoresItsModeAndOpensTheOptions() {
		// The opposite mode is stored first, so the check proves that the click wrote 1_PLAYER.
		new DataHelper(RuntimeEnvironment.getApplication()).updateGameOptions("1", "gamemode", "2_PLAYERS");
		MenuActivity menu = clickOnMenu(R.id.Button_Oneplayer);
		assertEquals("1_PLAYER", new DataHelper(menu).getOptions().getGameMode());
		assertOpened(menu, OptionsActivity.class);
	}

	@Test
	public void twoPlayersStoresItsModeAndOpensTheOptions() {
		MenuActivity menu = clickOnMenu(R.id.Button_Twoplayer);
		assertEquals("2_PLAYERS", new DataHelper(menu).getOptions().getGameMode());
		assertOpened(menu, OptionsActivity.class);
	}

	@Test
	public void helpShowsTheRulesAndItsBackReturnsToTheMenu() {
		MenuActivity menu = clickOnMenu(R.id.Button_Help);
		Intent help = shadowOf(menu).getNextStartedActivity();
		assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
		assertTrue(menu.isFinishing());

		// Starting from the menu's own intent matches how the menu opens help.
		HelpActivity screen = Robolectric.buildActivity(HelpActivity.class, help).setup().get();
		String rules = ((TextView) screen.findViewById(R.id.TextView_HelpText)).getText().toString();
		// The text comes from the raw help file read in onCreate.
		assertTrue(rules.startsWith("HOW TO PLAY") && rules.contains("CAPTURE"));
		screen.findViewById(R.id.ImageButton_Back).performClick();
		assertOpened(screen, MenuActivity.class);
	}
}
