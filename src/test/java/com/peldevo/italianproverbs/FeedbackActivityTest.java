/*
 * Robolectric tests click the feedback screen's buttons and inspect the next intent the activity
 * started: email, rate, share and the suggestion send. They also check the toasts shown when there
 * is no network or no app to handle an intent.
 */
package com.peldevo.italianproverbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

	/**
	 * JUnit makes a new instance for each test method, so every test gets a fresh activity.
	 */
	private final FeedbackActivity activity = Robolectric.setupActivity(FeedbackActivity.class);

	/**
	 * Returns null when the click started nothing, which the failure tests assert.
	 */
	private Intent clicked(final int id) {
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void buttonsEmailRateShareAndSendTheSuggestion() {
		final Intent email = clicked(R.id.button1);
		assertEquals(Intent.ACTION_SENDTO, email.getAction());
		assertEquals("mailto:" + activity.getString(R.string.feedmail), email.getDataString());
		// button2 rates, and its intent carries the market URI for this package.
		assertEquals("market://details?id=com.peldevo.italianproverbs", clicked(R.id.button2).getDataString());
		// button3 starts a chooser, and the wrapped send intent's text ends with the same URI.
		final Intent share = clicked(R.id.button3).getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("market://details?id=com.peldevo.italianproverbs"));

		((EditText) activity.findViewById(R.id.sbeditText1)).setText("Chi cerca trova");
		// The typed suggestion becomes the mail body.
		assertEquals("Chi cerca trova", clicked(R.id.sB1).getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void withoutNetworkSendOnlyShowsAToast() {
		// Clearing the active network makes the send button stop at its network check before any
		// intent is built.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		assertNull(clicked(R.id.sB1));
		assertEquals(activity.getString(R.string.nonet), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void withoutAnAppEmailAndRateShowAToast() {
		// With checkActivities(true), startActivity throws ActivityNotFoundException when nothing
		// resolves the intent, so both buttons must fall back to the feederror toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		for (final int id : new int[] { R.id.button1, R.id.button2 }) {
			// Reset so that each pass reads only its own toast.
			ShadowToast.reset();
			assertNull(clicked(id));
			assertEquals(activity.getString(R.string.feederror), ShadowToast.getTextOfLatestToast());
		}
	}
}
