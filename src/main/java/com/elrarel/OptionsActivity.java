/*
 * Options screen shown before a game: it loads the stored options, shows the game mode and both
 * names, and presets the radio buttons from the stored values. optionsChange writes each radio
 * click at once, keyed by the game id read in onCreate. The two names are saved only when the
 * forward button starts GameActivity. Back returns to MenuActivity without saving the names.
 */
package com.elrarel;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnKeyListener;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.Random;

public class OptionsActivity extends AwaleActivity {
	private RadioButton soundYes;
	private RadioButton soundNo;
	private RadioButton animSlow;
	private RadioButton animFast;
	private RadioButton animNormal;
	private RadioButton p1Turn;
	private RadioButton p2Turn;
	private RadioButton randomTurn;
	private DataHelper gamedatabase;
	private GameOptionsClass options;
	private EditText nicknameText;
	private EditText nicknameplayer2;
	private ImageButton backButton;
	private ImageButton forwardButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.options);

		soundYes = (RadioButton) findViewById(R.id.YesSound_button);
		soundNo = (RadioButton) findViewById(R.id.NoSound_button);

		animSlow = (RadioButton) findViewById(R.id.SlowAnim_button);
		animFast = (RadioButton) findViewById(R.id.FastAnim_button);
		animNormal = (RadioButton) findViewById(R.id.NormalAnim_button);

		backButton = (ImageButton) findViewById(R.id.ImageButton_Back);
		forwardButton = (ImageButton) findViewById(R.id.ImageButton_Forward);

		p1Turn = (RadioButton) findViewById(R.id.P1_button);
		p2Turn = (RadioButton) findViewById(R.id.P2_button);
		randomTurn = (RadioButton) findViewById(R.id.Random_button);
		gamedatabase = new DataHelper(getApplicationContext());
		options = gamedatabase.getOptions();

		nicknameText = (EditText) findViewById(R.id.EditText_Player1_name);
		nicknameplayer2 = (EditText) findViewById(R.id.EditText_Player2_name);
		TextView gameMode = (TextView) findViewById(R.id.TextView_GAMEMODE);
		
		
		// Any mode other than "1_PLAYER", compared case-insensitively, is shown as two players.
		if(options.getGameMode().equalsIgnoreCase("1_PLAYER"))
			gameMode.setText("ONE PLAYER");		
		else
			gameMode.setText("TWO PLAYERS");	

		Player2NameSet();
		Player1NameSet();

		// Only non-default values change the buttons here. If sound is not "NO", animation is
		// neither "800" nor "250", or move is not "1", the checked state is left unchanged.
		if (options.getSound().equalsIgnoreCase("NO")) {
			soundYes.setChecked(false);
			soundNo.setChecked(true);
		}

		if (options.getAnimation().equalsIgnoreCase("800")) {
			animSlow.setChecked(true);
			animFast.setChecked(false);
			animNormal.setChecked(false);
		} else if (options.getAnimation().equalsIgnoreCase("250")) {
			animSlow.setChecked(false);
			animFast.setChecked(true);
			animNormal.setChecked(false);
		}

		// A stored move of "1" checks the player 2 button. This matches optionsChange, which
		// stores "1" for p2Turn and "2" for p1Turn.
		if (options.getMove().equalsIgnoreCase("1")) {
			p1Turn.setChecked(false);
			p2Turn.setChecked(true);

		}
	}

	private void Player1NameSet() {
		nicknameText.setText(options.getUserName());
		// Returning true for an Enter key-down consumes it, so the field takes no action on Enter.
		// Every other key, including Enter's key-up, gets default handling.
		nicknameText.setOnKeyListener(new OnKeyListener() {
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if ((event.getAction() == KeyEvent.ACTION_DOWN)
						&& (keyCode == KeyEvent.KEYCODE_ENTER)) {
					return true;
				}
				return false;
			}
		});
	}

	private void Player2NameSet() {
		nicknameplayer2.setText(options.getPlayer2());
		nicknameplayer2.setOnKeyListener(new OnKeyListener() {
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if ((event.getAction() == KeyEvent.ACTION_DOWN)
						&& (keyCode == KeyEvent.KEYCODE_ENTER)) {
					return true;
				}
				return false;
			}
		});
	}

	/**
	 * Matches the clicked view by identity against the widgets cached in onCreate; a click on any
	 * other view does nothing.
	 */
	public void optionsChange(View target) {
		if (target == animSlow)
			gamedatabase.updateGameOptions(options.getGameId(), "speed", "800");
		else if (target == animNormal)
			gamedatabase.updateGameOptions(options.getGameId(), "speed", "550");
		else if (target == animFast)
			gamedatabase.updateGameOptions(options.getGameId(), "speed", "250");
		else if (target == soundYes)
			gamedatabase.updateGameOptions(options.getGameId(), "sound", "YES");
		else if (target == soundNo)
			gamedatabase.updateGameOptions(options.getGameId(), "sound", "NO");
		else if (target == forwardButton) {
			
			target.setBackgroundResource(R.drawable.nforwardup);
			// Names are taken from the fields at the moment of this click and are stored only
			// here.
			gamedatabase.updateGameOptions(options.getGameId(), "firstplayer",
					nicknameText.getText().toString());
			gamedatabase.updateGameOptions(options.getGameId(), "secondplayer",
					nicknameplayer2.getText().toString());
			Intent temp = new Intent(this, GameActivity.class);
			// GameActivity receives an int extra "seeds" of 0.
			temp.putExtra("seeds", 0);
			startActivity(temp);
			OptionsActivity.this.finish();
		} else if (target == backButton) {
			target.setBackgroundResource(R.drawable.nbackup);
			startActivity(new Intent(this, MenuActivity.class));
			OptionsActivity.this.finish();
		} else if (target == p1Turn) {
			gamedatabase.updateGameOptions(options.getGameId(), "move", "2");
		} else if (target == p2Turn) {
			gamedatabase.updateGameOptions(options.getGameId(), "move", "1");
		} else if (target == randomTurn) {
			gamedatabase.updateGameOptions(options.getGameId(), "move",
					getRandomTurn());
		}
	}

	/**
	 * nextInt(10) + 1 gives 1 to 10. The five even values return "1" and the five odd ones keep
	 * "2", so both are equally likely: 4 gives "1", 7 gives "2".
	 */
	private String getRandomTurn() {
		String returnValue = "2";
		Random generator = new Random();
		int turn = generator.nextInt(10) + 1;
		if (turn % 2 == 0)
			returnValue = "1";

		return returnValue;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
