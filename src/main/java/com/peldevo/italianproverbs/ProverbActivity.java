/*
 * Shows the whole proverb collection one quote at a time, with previous, next, random, favorite
 * and share controls, plus a list of every proverb. onCreate reads the random-mode preference,
 * seeds nextIndex with a random start, wires the ViewFlow and its indicator, shows the first
 * quote, then loads the list and attaches the listeners. showNextQuote reloads the proverbs from a
 * new ProverbStore on each call. previousIndex, currentIndex and pendingRestore let it step back
 * one quote.
 */
package com.peldevo.italianproverbs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.taptwo.android.widget.TitleFlowIndicator;
import org.taptwo.android.widget.ViewFlow;

//Proverb View Activity
public class ProverbActivity extends com.actionbarsherlock.a.f {
	ViewFlow viewFlow;
	/**
	 * One-shot flag: when true, the next showNextQuote shows previousIndex and then clears the
	 * flag.
	 */
	boolean pendingRestore = false;

	Boolean randomMode;

	int previousIndex;
	private int currentIndex;
	int nextIndex = 0;

	Quote quote;

	/**
	 * Null until showNextQuote first runs, so loadList must be called after it, as onCreate does.
	 */
	private List<Quote> quotes;

	SharedPreferences prefs;

	/**
	 * Builds parallel Italian and English lists in list order, so adapter row i matches
	 * quotes.get(i).
	 */
	private void loadList() {

		ListView listview = (ListView) findViewById(R.id.qlvlistView1);

		List prov = new ArrayList();
		List eng = new ArrayList();

		for (int i = 0; i < quotes.size(); i++) {
			prov.add(quotes.get(i).getItalian());
			eng.add(quotes.get(i).getEnglish());
		}

		listview.setAdapter(new QuoteListAdapter(this, R.layout.quotelistrow,
				prov, eng));

		listview.setOnItemClickListener(new ProverbListItemClickListener(this));
	}

	private void setupButtons() {
		ImageButton prevButton = (ImageButton) findViewById(R.id.imageButton4);
		ImageButton nextButton = (ImageButton) findViewById(R.id.imageButton5);
		prevButton.setBackgroundResource(R.drawable.back);
		nextButton.setBackgroundResource(R.drawable.forward);

		ImageButton imagebutton3 = (ImageButton) findViewById(R.id.imageButton3);
		imagebutton3.setBackgroundResource(R.drawable.send);

		prevButton.setOnClickListener(new ProverbPreviousListener(this));
		nextButton.setOnClickListener(new ProverbNextListener(this));

		ImageButton imagebutton1 = (ImageButton) findViewById(R.id.imageButton1);
		imagebutton1.setOnClickListener(new ProverbFavoriteListener(this));
	}

	// shows the next (or a random) quote
	final void showNextQuote() {

		ProverbStore store = new ProverbStore(this);

		// The list is fetched on every call, so the modulo and the random bound below use the
		// store's current size.
		quotes = store.getQuotes();

		// Random mode can repeat the current quote; sequential mode wraps, e.g. nextIndex 9 of 10
		// quotes becomes 0.
		if (randomMode == true) {
			Random rand = new Random();
			nextIndex = rand.nextInt(quotes.size());
		} else {
			nextIndex = (nextIndex + 1) % quotes.size();
		}

		// Replaces whichever index was just computed with the one shown before, and does this only
		// once.
		if (pendingRestore == true) {
			pendingRestore = false;
			nextIndex = previousIndex;
		}

		quote = quotes.get(nextIndex);

		// Saving previousIndex before updating currentIndex keeps the last two positions: current
		// 3 and next 7 leave previous 3 and current 7.
		previousIndex = currentIndex;
		currentIndex = nextIndex;

		TextView text1 = (TextView) findViewById(R.id.tV1);
		TextView text2 = (TextView) findViewById(R.id.tV2);
		TextView text3 = (TextView) findViewById(R.id.tV3);

		Typeface tf = Typeface.createFromAsset(getAssets(),
				"fonts/ShadowsIntoLight.ttf");
		text1.setTypeface(tf);
		text2.setTypeface(tf);
		text3.setTypeface(tf);

		text1.setText('\u201c' + quote.getItalian() + '\u201d');
		text3.setText(getResources().getString(R.string.qvproveng) + "\n"
				+ '\u201c' + quote.getEnglish() + '\u201d');

		ImageButton imagebutton1 = (ImageButton) findViewById(R.id.imageButton1);
		// 0 means the quote is not a favorite; any other value shows the filled icon.
		if (quote.getFavorite() == 0) {
			imagebutton1.setBackgroundResource(R.drawable.notfav);
		} else {
			imagebutton1.setBackgroundResource(R.drawable.fav);
		}

	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setTitle(getResources().getString(R.string.prov));

		Drawable background = getResources().getDrawable(R.drawable.backgroundc);
		b().a(background);

		setContentView(R.layout.title_layout);

		prefs = getSharedPreferences("com.peldevo.quotifier", MODE_PRIVATE);

		// Restore preferences
		randomMode = prefs.getBoolean("RANDOM", false);

		// check if the device is Tablet or Phone
		if (ScreenUtil.isTablet(this) == false) {
			// portrait
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		ProverbStore store = new ProverbStore(this);

		Random rand = new Random();
		// Random start from 0 to count - 1. showNextQuote then advances once more, so in
		// sequential mode a draw of 4 shows quote 5 and a draw of count - 1 wraps to 0. In random
		// mode a fresh draw replaces it.
		nextIndex = rand.nextInt(store.getCount());

		viewFlow = (ViewFlow) findViewById(R.id.viewflow);

		ProverbPagerAdapter proverbPagerAdapter = new ProverbPagerAdapter(this);
		// No start position is passed here, unlike the favorites screen.
		viewFlow.setAdapter(proverbPagerAdapter);

		TitleFlowIndicator indic = (TitleFlowIndicator) findViewById(R.id.viewflowindic);
		indic.setTitleProvider(proverbPagerAdapter);
		viewFlow.setFlowIndicator(indic);

		ImageButton imagebutton2 = (ImageButton) findViewById(R.id.imageButton2);
		if (randomMode == true) {
			imagebutton2.setBackgroundResource(R.drawable.random);
		} else {
			imagebutton2.setBackgroundResource(R.drawable.notran);
		}
		imagebutton2.setOnClickListener(new ProverbRandomToggleListener(this,
				imagebutton2));

		// Must come before loadList, which reads the quotes field that this call fills.
		this.showNextQuote();

		loadList();
		setupButtons();

		ImageButton imagebutton3 = (ImageButton) findViewById(R.id.imageButton3);
		imagebutton3.setOnClickListener(new ProverbShareListener(this));

	}

	/**
	 * Only id 10 is built; its positive and negative buttons go to ProverbLangDialogListener and
	 * ProverbEngDialogListener, and any other id goes to the superclass.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {

		// Instantiate an AlertDialog with 2 choices
		switch (id) {

		case 10:
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(getResources().getString(R.string.dialogshare));

			// creates a dialog box with lang and eng option.
			builder.setCancelable(true);
			builder.setPositiveButton(
					getResources().getString(R.string.dialoglang), new ProverbLangDialogListener(this));
			builder.setNegativeButton(
					getResources().getString(R.string.dialogeng), new ProverbEngDialogListener(this));

			return builder.create();
		}

		return super.onCreateDialog(id);

	}

}
