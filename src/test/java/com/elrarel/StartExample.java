/*
 * Nothing is asserted. The screen to build is taken from the class name in the logo's next intent,
 * and the button ids read afterwards are the menu's, so the casts hold only while the logo opens
 * the menu.
 */
package com.elrarel;

import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

/**
 * The start: does the launcher's part under Robolectric, lets the logo fade in, opens the screen
 * that it starts and prints that screen's name and buttons. Run it with
 * mvn -B -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

	@Test
	public void start() throws Exception {
		Activity logo = Robolectric.buildActivity(GameLogoActivity.class,
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		// If the logo started nothing within the 5 s, this is null and the next line throws.
		Intent next = shadowOf(logo).getNextStartedActivity();
		// The same intent is passed on, so the screen starts with the extras the logo gave it.
		Activity screen = Robolectric.buildActivity(
				Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
				.setup().get();
		System.out.println(screen.getClass().getSimpleName() + " (" + screen.getTitle() + ")");
		for (int id : new int[] { R.id.Button_Oneplayer, R.id.Button_Twoplayer, R.id.Button_Help })
			System.out.println("  [" + ((Button) screen.findViewById(id)).getText() + "]");
	}
}
