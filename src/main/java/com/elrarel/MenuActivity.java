/*
 * Main menu: on creation it reads the stored options and then calls resetAll on the same
 * DataHelper. A click stores the chosen game mode under the options' game id and opens the options
 * screen, or opens help. Every branch finishes the menu.
 */
package com.elrarel;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

public class MenuActivity extends AwaleActivity {

	private DataHelper gamedatabase;
	private GameOptionsClass options;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		gamedatabase = new DataHelper(getApplicationContext());
		// Options are read before resetAll, so the game id that menuclick uses comes from this
		// earlier read.
		options = gamedatabase.getOptions();
		gamedatabase.resetAll();

	}

	public void menuclick(View target) {
		if (target.getId() == R.id.Button_Oneplayer) {
			gamedatabase.updateGameOptions(options.getGameId(), "gamemode",
					"1_PLAYER");
			startActivity(new Intent(this, OptionsActivity.class));
			MenuActivity.this.finish();
		} else if (target.getId() == R.id.Button_Twoplayer) {
			gamedatabase.updateGameOptions(options.getGameId(), "gamemode",
					"2_PLAYERS");

			startActivity(new Intent(this, OptionsActivity.class));
			MenuActivity.this.finish();
		} else if (target.getId() == R.id.Button_Help) {
			startActivity(new Intent(this, HelpActivity.class));
			MenuActivity.this.finish();
		}
	}
}
