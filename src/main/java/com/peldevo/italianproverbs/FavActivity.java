/*
 * Shows the user's favorite proverbs one at a time and as a list, or a "no favorites" message with
 * the controls hidden when there are none. onCreate reads the random-mode preference, loads the
 * favorites once into quotes, sets up the ViewFlow and its title indicator, and then calls
 * showQuote. Only when showQuote returns 1 does onCreate fill the list and attach the navigation,
 * favorite and share listeners. showQuote and those listeners share the index fields, which hold
 * the last two positions shown.
 */
package com.peldevo.italianproverbs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.taptwo.android.widget.TitleFlowIndicator;
import org.taptwo.android.widget.ViewFlow;

public class FavActivity extends com.actionbarsherlock.a.f {

	/**
	 * Set from the "RANDOM" preference in onCreate before showQuote first runs, because every ==
	 * true test unboxes it.
	 */
	Boolean randomMode;
	ViewFlow viewFlow;
	/**
	 * One-shot flag: when true, the next showQuote shows previousIndex instead of advancing, then
	 * clears the flag.
	 */
	boolean pendingRestore = false;
	int previousIndex;
	private int currentIndex;
	/**
	 * Starts at 0, so with 3 favorites the first sequential showQuote shows (0 + 1) % 3 = 1, and
	 * with a single favorite it shows 0.
	 */
	int nextIndex = 0;
	Quote currentQuote;
	SharedPreferences prefs;
	/**
	 * Loaded once in onCreate from store.getFavorites(); every index field is a position in this
	 * list.
	 */
	List<Quote> quotes;

	final void loadList() {
		ListView listview = (ListView) findViewById(R.id.qlvlistView1);

		// Both lists are filled in the same order, so adapter row i pairs the Italian and English
		// text of quotes.get(i).
		List prov = new ArrayList();
		List eng = new ArrayList();

		for (int i = 0; i < quotes.size(); i++) {
			prov.add(quotes.get(i).getItalian());
			eng.add(quotes.get(i).getEnglish());
		}

		listview.setAdapter(new QuoteListAdapter(this, R.layout.quotelistrow,
				prov, eng));

		listview.setOnItemClickListener(new FavListItemClickListener(this));
	}

	/**
	 * Attaches the previous, next and favorite listeners; the share button only gets its icon
	 * here, and onCreate attaches its listener.
	 */
	private void setupButtons() {
		ImageButton prevButton = (ImageButton) findViewById(R.id.imageButton4);
		ImageButton nextButton = (ImageButton) findViewById(R.id.imageButton5);
		prevButton.setBackgroundResource(R.drawable.back);
		nextButton.setBackgroundResource(R.drawable.forward);

		ImageButton imagebutton3 = (ImageButton) findViewById(R.id.imageButton3);
		imagebutton3.setBackgroundResource(R.drawable.send);

		prevButton.setOnClickListener(new FavPreviousListener(this));
		nextButton.setOnClickListener(new FavNextListener(this));

		ImageButton imagebutton1 = (ImageButton) findViewById(R.id.imageButton1);
		imagebutton1.setOnClickListener(new FavFavoriteListener(this));
	}

	/**
	 * Hides and disables the five buttons and the two secondary text views; tV1 stays visible to
	 * carry the "no favorites" message.
	 */
	private void hideViews() {
		ImageButton favButton = (ImageButton) findViewById(R.id.imageButton1);
		ImageButton prevButton = (ImageButton) findViewById(R.id.imageButton4);
		ImageButton nextButton = (ImageButton) findViewById(R.id.imageButton5);
		ImageButton shareButton = (ImageButton) findViewById(R.id.imageButton3);
		ImageButton randomButton = (ImageButton) findViewById(R.id.imageButton2);
		TextView text2 = (TextView) findViewById(R.id.tV2);
		TextView text3 = (TextView) findViewById(R.id.tV3);
		favButton.setVisibility(View.INVISIBLE);
		prevButton.setVisibility(View.INVISIBLE);
		nextButton.setVisibility(View.INVISIBLE);
		shareButton.setVisibility(View.INVISIBLE);
		randomButton.setVisibility(View.INVISIBLE);

		favButton.setClickable(false);
		prevButton.setClickable(false);
		nextButton.setClickable(false);
		shareButton.setClickable(false);
		randomButton.setClickable(false);

		text2.setVisibility(View.INVISIBLE);
		text3.setVisibility(View.INVISIBLE);
	}

	/**
	 * Returns 0 after showing the empty message, otherwise picks the next index, shows that quote
	 * and returns 1.
	 */
	final int showQuote() {

		TextView text1 = (TextView) findViewById(R.id.tV1);

		int ret = 1;

		// Checked first because both the modulo and Random.nextInt below need a size above zero.
		if (quotes.size() == 0) {
			text1.setText(R.string.nofav);
			Typeface tf = Typeface.createFromAsset(getAssets(),
					"fonts/ShadowsIntoLight.ttf");
			text1.setTypeface(tf);
			hideViews();
			ret = 0;
		} else {

			// Random mode can pick the quote already shown; sequential mode wraps, e.g. nextIndex
			// 2 with 3 favorites gives (2 + 1) % 3 = 0.
			if (randomMode == true) {
				Random rand = new Random();
				nextIndex = rand.nextInt(quotes.size());
			} else {
				nextIndex = (nextIndex + 1) % quotes.size();
			}

			// Runs after the index is computed, so the restored previousIndex overrides both the
			// random and the sequential choice.
			if (pendingRestore == true) {
				pendingRestore = false;
				nextIndex = previousIndex;
			}

			currentQuote = quotes.get(nextIndex);

			// previousIndex must be saved before currentIndex is overwritten: current 4 and next 1
			// leave previous 4 and current 1, and a restore then brings back 4 and makes 1 the
			// previous.
			previousIndex = currentIndex;
			currentIndex = nextIndex;

			TextView text2 = (TextView) findViewById(R.id.tV2);
			TextView text3 = (TextView) findViewById(R.id.tV3);

			Typeface tf = Typeface.createFromAsset(getAssets(),
					"fonts/ShadowsIntoLight.ttf");
			text1.setTypeface(tf);
			text2.setTypeface(tf);
			text3.setTypeface(tf);

			text1.setText('\u201c' + currentQuote.getItalian() + '\u201d');
			text3.setText(getResources().getString(R.string.qvproveng) + "\n"
					+ '\u201c' + currentQuote.getEnglish() + '\u201d');

			ImageButton imagebutton1 = (ImageButton) findViewById(R.id.imageButton1);
			// A favorite value of 0 shows the empty icon, and any other value shows the filled
			// one.
			if (currentQuote.getFavorite() == 0) {
				imagebutton1.setBackgroundResource(R.drawable.notfav);
			} else {
				imagebutton1.setBackgroundResource(R.drawable.fav);
			}

		}

		return ret;

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setTitle(getResources().getString(R.string.fav));

		setContentView(R.layout.title_layout);

		Drawable background = getResources().getDrawable(R.drawable.backgroundc);

		b().a(background);

		prefs = getSharedPreferences("com.peldevo.quotifier", MODE_PRIVATE);

		// Restore preferences
		randomMode = prefs.getBoolean("RANDOM", false);

		ProverbStore store = new ProverbStore(this);

		// check if the device is Tablet or Phone
		if (ScreenUtil.isTablet(this) == false) {
			// portrait
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		quotes = store.getFavorites();
		// Start position for the ViewFlow: 1 when there are no favorites, 0 otherwise.
		int index = 1;

		if (quotes.size() > 0) {
			index = 0;
		}

		viewFlow = (ViewFlow) findViewById(R.id.viewflow);

		FavPagerAdapter favPagerAdapter = new FavPagerAdapter(this);

		viewFlow.setAdapter(favPagerAdapter, index);

		TitleFlowIndicator indic = (TitleFlowIndicator) findViewById(R.id.viewflowindic);
		indic.setTitleProvider(favPagerAdapter);

		viewFlow.setFlowIndicator(indic);

		// The random toggle is wired even when the list is empty, but hideViews then makes it
		// invisible and unclickable.
		ImageButton imagebutton2 = (ImageButton) findViewById(R.id.imageButton2);
		if (randomMode == true) {
			imagebutton2.setBackgroundResource(R.drawable.random);
		} else {
			imagebutton2.setBackgroundResource(R.drawable.notran);
		}
		imagebutton2.setOnClickListener(new FavRandomToggleListener(this,
				imagebutton2));

		// When showQuote returns 0, the list stays empty and no navigation, favorite or share
		// listener is attached.
		if (showQuote() == 1) {
			loadList();
			setupButtons();
			ImageButton imagebutton3 = (ImageButton) findViewById(R.id.imageButton3);
			imagebutton3.setOnClickListener(new FavShareListener(this));
		}
	}

	/**
	 * Only id 10 is built here, as a cancelable dialog whose two buttons go to
	 * FavLangDialogListener and FavEngDialogListener; any other id goes to the superclass.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {

		switch (id) {

		case 10:
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(getResources().getString(R.string.dialogshare));
			builder.setCancelable(true);
			builder.setPositiveButton(
					getResources().getString(R.string.dialoglang), new FavLangDialogListener(this));
			builder.setNegativeButton(
					getResources().getString(R.string.dialogeng), new FavEngDialogListener(this));

			return builder.create();
		}

		return super.onCreateDialog(id);

	}

}
