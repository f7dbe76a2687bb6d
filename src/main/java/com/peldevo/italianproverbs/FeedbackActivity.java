/*
 * Shows the feedback screen. onCreate sets the title and layout, locks phones to portrait, and
 * sets up a ViewFlow at position 0 with its title indicator. It then applies the asset font to one
 * text view and attaches a listener to each of four buttons, for sharing, suggestions, email and
 * rating.
 */
package com.peldevo.italianproverbs;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import org.taptwo.android.widget.TitleFlowIndicator;
import org.taptwo.android.widget.ViewFlow;

public class FeedbackActivity extends com.actionbarsherlock.a.f {

	ViewFlow viewFlow;

	/**
	 * Returns true only for an active network that is connected or still connecting; any other
	 * state, including having no active network, gives false.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
		// if no network is available networkInfo will be null, otherwise check
		// if we are connected
		if (activeNetworkInfo != null
				&& activeNetworkInfo.isConnectedOrConnecting()) {
			return true;
		}
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setTitle(getResources().getString(R.string.feedback));

		setContentView(R.layout.title_layout);

		Drawable background = getResources().getDrawable(R.drawable.backgroundc);

		b().a(background);

		// check if the device is Tablet or Phone
		if (ScreenUtil.isTablet(this) == false) {
			// portrait
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		viewFlow = (ViewFlow) findViewById(R.id.viewflow);

		FeedbackPagerAdapter feedbackPagerAdapter = new FeedbackPagerAdapter(
				this);

		// The same adapter object is passed to the ViewFlow and to the indicator as its title
		// provider, so the pages and titles come from one source.
		viewFlow.setAdapter(feedbackPagerAdapter, 0);

		TitleFlowIndicator indic = (TitleFlowIndicator) findViewById(R.id.viewflowindic);
		indic.setTitleProvider(feedbackPagerAdapter);

		viewFlow.setFlowIndicator(indic);

		TextView sbtext = (TextView) findViewById(R.id.sbtextView1);
		Typeface tf = Typeface.createFromAsset(getAssets(),
				"fonts/ShadowsIntoLight.ttf");
		sbtext.setTypeface(tf);

		// Each of the four buttons gets its own listener object, built with this activity.
		Button shareButton = (Button) findViewById(R.id.button3);
		shareButton.setOnClickListener(new ShareAppListener(this));

		Button suggestionButton = (Button) findViewById(R.id.sB1);
		suggestionButton.setOnClickListener(new FeedbackSbListener(this));

		Button emailButton = (Button) findViewById(R.id.button1);
		emailButton.setOnClickListener(new FeedbackEmailListener(this));

		// rate button
		Button rateButton = (Button) findViewById(R.id.button2);
		rateButton.setOnClickListener(new RateAppListener(this));

	}

}
