/*
 * Loads the raw help resource line by line into one text, ending every line with a newline, and
 * shows it in the help text view; a read error keeps whatever lines were read before it.
 */
package com.elrarel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Shows the rules from the raw help file. Back returns to the menu, which finished itself when
 * this screen opened.
 */
public class HelpActivity extends AwaleActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);

		BufferedReader reader = new BufferedReader(new InputStreamReader(getResources()
				.openRawResource(R.raw.help)));
		StringBuilder text = new StringBuilder();
		try {
			String line;
			while ((line = reader.readLine()) != null)
				text.append(line).append('\n');
			reader.close();
		} catch (IOException e) {
		}
		TextView helpText = (TextView) findViewById(R.id.TextView_HelpText);
		helpText.setText(text);
	}

	/**
	 * Run by the back button: it starts a new menu, since the menu finished when help opened, then
	 * finishes this screen.
	 */
	public void helpClick(View target) {
		startActivity(new Intent(this, MenuActivity.class));
		HelpActivity.this.finish();
	}
}
