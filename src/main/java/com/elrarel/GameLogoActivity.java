/*
 * Splash screen: it locks to landscape, shows the logo layout and fades the logo image in. When
 * the fade ends it opens MenuActivity and finishes itself, so Back does not return here.
 */
package com.elrarel;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class GameLogoActivity extends AwaleActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		setContentView(R.layout.logo);
		startAnimating();
	}

	public void startAnimating() {

		ImageView logo = (ImageView) findViewById(R.id.ImageViewLogo);
		Animation fade = AnimationUtils.loadAnimation(this, R.anim.fade_in);
		logo.startAnimation(fade);
		fade.setAnimationListener(new AnimationListener() {

			// Only this callback acts; the repeat and start callbacks are empty.
			@Override
			public void onAnimationEnd(Animation animation) {
				startActivity(new Intent(GameLogoActivity.this,
						MenuActivity.class));
				GameLogoActivity.this.finish();
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationStart(Animation animation) {

			}
		});
	}
}
