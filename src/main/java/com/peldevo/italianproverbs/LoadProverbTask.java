/*
 * Shows a proverb in the main activity after a background step that returns null. On the UI
 * thread, showProverb picks an entry from ProverbStore, stores it as the activity's quote, then
 * renders its text, font and favorite icon and re-enables the buttons. A preset proverbIndex is
 * used once instead of a random pick, then reset to -1.
 */
package com.peldevo.italianproverbs;

import android.graphics.Typeface;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.Random;

class LoadProverbTask extends AsyncTask<Void, Void, String[]> {

	final MainActivity activity;

	LoadProverbTask(final MainActivity mainActivity) {
		this.activity = mainActivity;

	}

	protected void showProverb(final String result[]) {
		final ProverbStore store = new ProverbStore(this.activity);
		Log.w("ID2 ", " " + this.activity.proverbIndex);
		final int count = store.getCount();
		int luckyID;
		// -1 means no preset index, so a random entry is chosen.
		if (this.activity.proverbIndex == -1) {

			// nextInt needs count above 0; with count 5, luckyID is one of 0 to 4.
			luckyID = new Random().nextInt(count); // [0,count]end point excluded
		} else {
			luckyID = this.activity.proverbIndex;

			// Clearing the preset makes the next load random again.
			this.activity.proverbIndex = -1;
		}
		this.activity.quote = store.getQuote(luckyID);

		final TextView text = (TextView) this.activity
				.findViewById(R.id.textView1);

		// The Italian text is wrapped in curly quotes, and the English follows on a new line
		// indented by three tabs.
		text.setText("\u201c" + this.activity.quote.getItalian()
				+ "\u201d\n\t\t\t" + this.activity.quote.getEnglish());
		final Typeface tf = Typeface.createFromAsset(
				this.activity.getAssets(), "fonts/ShadowsIntoLight.ttf");

		text.setTypeface(tf);
		final ImageButton button = (ImageButton) this.activity
				.findViewById(R.id.imageButton1);
		// The icon shows whether this proverb is a favorite.
		if (this.activity.quote.getFavorite() == 0)
			button.setBackgroundResource(R.drawable.notfav);
		else
			button.setBackgroundResource(R.drawable.fav);

		this.activity.enableButtons();
		this.activity.refresher.d();
		super.onPostExecute(result);
	}

	/**
	 * Returns null, so onPostExecute always receives a null result.
	 */
	protected String[] runInBackground(final Void... params) {
		return null;
	}

	@Override
	protected String[] doInBackground(final Void... params) {
		return runInBackground(params);
	}

	@Override
	protected void onPostExecute(final String[] result) {
		showProverb(result);
	}
}
