/*
 * Checks the options screen against DataHelper. open() stores options and starts the screen as the
 * menu would; each radio click writes its choice at once, and the typed names are stored only by
 * Forward. Stored speeds 250, 550 and 800 check the fast, normal and slow buttons, and move 2
 * checks P1 while move 1 checks P2.
 */
package com.elrarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest {
	private final DataHelper data = new DataHelper(RuntimeEnvironment.getApplication());

	/** Opens the options as the menu does, after storing the given options. */
	private OptionsActivity open(String... entryValue) {
		// Arguments come as key-value pairs; an odd count throws on the last key.
		for (int i = 0; i < entryValue.length; i += 2)
			data.updateGameOptions("1", entryValue[i], entryValue[i + 1]);
		return Robolectric.setupActivity(OptionsActivity.class);
	}

	private static boolean checked(OptionsActivity options, int id) {
		return ((RadioButton) options.findViewById(id)).isChecked();
	}

	private static String text(OptionsActivity options, int id) {
		return ((TextView) options.findViewById(id)).getText().toString();
	}

	@Test
	public void theScreenShowsTheStoredOptions() {
		OptionsActivity options = open("gamemode", "2_PLAYERS", "firstplayer", "Ann",
				"secondplayer", "Bob", "sound", "NO", "speed", "800", "move", "1");
		// The label shows words for the stored mode, not the stored value.
		assertEquals("TWO PLAYERS", text(options, R.id.TextView_GAMEMODE));
		assertEquals("Ann", text(options, R.id.EditText_Player1_name));
		assertEquals("Bob", text(options, R.id.EditText_Player2_name));
		assertTrue(checked(options, R.id.NoSound_button) && !checked(options, R.id.YesSound_button));
		assertTrue(checked(options, R.id.SlowAnim_button) && !checked(options, R.id.NormalAnim_button));
		assertTrue(checked(options, R.id.P2_button) && !checked(options, R.id.P1_button));
	}

	@Test
	public void theDefaultOptionsKeepTheLayoutChoices() {
		// With nothing stored, the screen shows the layout's defaults.
		OptionsActivity options = open();
		assertEquals("ONE PLAYER", text(options, R.id.TextView_GAMEMODE));
		assertEquals("PLAYER 1", text(options, R.id.EditText_Player1_name));
		assertTrue(checked(options, R.id.YesSound_button) && !checked(options, R.id.NoSound_button));
		assertTrue(checked(options, R.id.NormalAnim_button) && !checked(options, R.id.FastAnim_button));
		assertTrue(checked(options, R.id.P1_button) && !checked(options, R.id.Random_button));
	}

	@Test
	public void eachRadioStoresItsChoiceAtOnce() {
		OptionsActivity options = open();
		int[] radios = { R.id.NoSound_button, R.id.FastAnim_button, R.id.P2_button,
				R.id.YesSound_button, R.id.SlowAnim_button, R.id.P1_button, R.id.NormalAnim_button };
		// Each entry is sound, speed and move after that click: from YES 550 2, NoSound gives NO
		// 550 2, FastAnim makes the speed 250, P2 sets move 1, and P1 later sets it back to 2.
		String[] stored = { "NO 550 2", "NO 250 2", "NO 250 1", "YES 250 1", "YES 800 1",
				"YES 800 2", "YES 550 2" };
		for (int i = 0; i < radios.length; i++) {
			options.findViewById(radios[i]).performClick();
			GameOptionsClass now = data.getOptions();
			assertEquals(stored[i], now.getSound() + " " + now.getAnimation() + " " + now.getMove());
		}
		// Blanked first, so the match proves that the Random click wrote 1 or 2.
		data.updateGameOptions("1", "move", "");
		options.findViewById(R.id.Random_button).performClick();
		assertTrue(data.getOptions().getMove().matches("[12]"));

		EditText name = (EditText) options.findViewById(R.id.EditText_Player1_name);
		// The name field consumes Enter and keeps its text unchanged.
		assertTrue(name.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
		assertEquals("PLAYER 1", name.getText().toString());
	}

	@Test
	public void forwardStoresTheNamesAndOpensTheBoard() {
		OptionsActivity options = open();
		((EditText) options.findViewById(R.id.EditText_Player1_name)).setText("Ann");
		((EditText) options.findViewById(R.id.EditText_Player2_name)).setText("Bob");
		options.findViewById(R.id.ImageButton_Forward).performClick();

		// After the click the button's background is the nforwardup image.
		assertEquals(R.drawable.nforwardup, shadowOf(options.findViewById(R.id.ImageButton_Forward)
				.getBackground()).getCreatedFromResId());
		assertEquals("Ann", data.getOptions().getUserName());
		assertEquals("Bob", data.getOptions().getPlayer2());
		Intent board = shadowOf(options).getNextStartedActivity();
		assertEquals(GameActivity.class.getName(), board.getComponent().getClassName());
		// 0 is the seeds extra that GameActivityTest also builds its board with.
		assertEquals(0, board.getIntExtra("seeds", -1));
		assertTrue(options.isFinishing());
	}

	@Test
	public void backOpensTheMenuAndDropsTheNameEdits() {
		OptionsActivity options = open();
		((EditText) options.findViewById(R.id.EditText_Player1_name)).setText("Ann");
		options.findViewById(R.id.ImageButton_Back).performClick();

		assertEquals(R.drawable.nbackup, shadowOf(options.findViewById(R.id.ImageButton_Back)
				.getBackground()).getCreatedFromResId());
		// The typed name was not stored, so the default name remains.
		assertEquals("PLAYER 1", data.getOptions().getUserName());
		MenuTest.assertOpened(options, MenuActivity.class);
	}
}
