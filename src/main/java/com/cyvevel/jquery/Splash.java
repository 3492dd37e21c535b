/*
 * Shows a splash screen with two labels in an asset font, each with its first letter enlarged.
 * After a two-second countdown it opens JQueryHomeActivity and closes itself. Pressing back
 * finishes the activity early, and destroying the activity cancels the timer.
 */
package com.cyvevel.jquery;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.Window;
import android.widget.TextView;

public class Splash extends Activity {

	private CountDownTimer countDownTimer;
	
	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	protected void onDestroy() {
		// Cancelling here stops the home screen from opening after the splash has already been
		// closed, for example by pressing back.
		countDownTimer.cancel();
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_splash);

		SpannableString jquerySpannableString = new SpannableString("Jquery");
		// The span covers index 0 to 1, so only the first letter is drawn at 150% size.
		jquerySpannableString.setSpan(new RelativeSizeSpan(1.5f), 0, 1, 0);
		SpannableString tutorialsSpannableString = new SpannableString("Tutorials");
		tutorialsSpannableString.setSpan(new RelativeSizeSpan(1.5f), 0, 1, 0);
	
		Typeface mTypeface = Typeface.createFromAsset(getAssets(),
				"fonts/LEGASNM_.TTF");
		
		TextView jqueryText = (TextView) findViewById(R.id.jqueryText);
		jqueryText.setText(jquerySpannableString);
		jqueryText.setTypeface(mTypeface);

		TextView tutorialText = (TextView) findViewById(R.id.tutorialsText);
		tutorialText.setText(tutorialsSpannableString);
		tutorialText.setTypeface(mTypeface);

		countDown();

	}

	/**
	 * Metodo encargado del timepo de despliegue de la aplicacion
	 * 
	 */
	private void countDown() {
		// The countdown runs 2000 ms in total; the ticks every 1000 ms do nothing, and only
		// onFinish acts.
		countDownTimer = new CountDownTimer(2000, 1000) {
			public void onTick(long millisUntilFinished) {

			}

			public void onFinish() {
				Intent i = new Intent(Splash.this, JQueryHomeActivity.class);
				startActivity(i);
				// Finishing means back from the home screen leaves the app instead of returning to
				// the splash.
				finish();
			}
		};
		countDownTimer.start();
	}
	
	
	
}
