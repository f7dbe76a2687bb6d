/*
 * Robolectric tests drive ProverbActivity and FavActivity through their views: they tap list rows,
 * click the image buttons and read back the shown text, the button icons, the share chooser's text
 * and the stored favourite flags. The store field opens the same proverbs.db the activities use,
 * so it supplies the expected quotes and checks what the screens wrote. Each test starts its
 * activity with setupActivity; the favourites test marks rows in the store before its activity
 * starts, so the list is built from them.
 */
package com.peldevo.italianproverbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The proverb browser and the favourites screen. */
@RunWith(RobolectricTestRunner.class)
public class BrowseActivitiesTest {

	/**
	 * Opened on the test application, so it reaches the same database as the activities.
	 */
	private final ProverbStore store = new ProverbStore(RuntimeEnvironment.getApplication());

	/**
	 * tV1 holds both the shown proverb and the no-favourites message on both screens.
	 */
	private static String shown(final Activity activity) {
		return ((TextView) activity.findViewById(R.id.tV1)).getText().toString();
	}

	private static void click(final Activity activity, final int id) {
		activity.findViewById(id).performClick();
	}

	/**
	 * Builds the row through the adapter and passes position as both position and id to the item
	 * listener.
	 */
	private static void tapRow(final Activity activity, final int position) {
		final ListView list = (ListView) activity.findViewById(R.id.qlvlistView1);
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	/**
	 * Returns the drawable resource the background was created from, which tells fav from notfav
	 * and random from notran.
	 */
	private static int icon(final Activity activity, final int id) {
		return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
	}

	/**
	 * imageButton3 opens the share dialog; the chosen dialog button is clicked, the main looper is
	 * idled so posted work runs, and the chooser's wrapped intent yields the shared text.
	 */
	private static String shared(final Activity activity, final int button) {
		click(activity, R.id.imageButton3);
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		final Intent chooser = shadowOf(activity).getNextStartedActivity();
		return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
	}

	@Test
	public void browserListsEveryProverbAndStepsFromATappedOne() {
		final ProverbActivity activity = Robolectric.setupActivity(ProverbActivity.class);
		// The list is in id order, so index i is the proverb with id i.
		final List<Quote> all = store.getQuotes();
		final ListView list = (ListView) activity.findViewById(R.id.qlvlistView1);
		assertTrue(list.isShown());
		assertEquals(all.size(), list.getAdapter().getCount());
		final View row = list.getAdapter().getView(2, null, list);
		assertEquals(all.get(2).getEnglish(), ((TextView) row.findViewById(R.id.qlrtextView2)).getText().toString());

		// Tapping row 2 shows proverb 2 and turns to page 1, where tV1 is visible.
		tapRow(activity, 2);
		assertTrue(activity.findViewById(R.id.tV1).isShown());
		assertTrue(shown(activity).contains(all.get(2).getItalian()));
		// The test expects order here: imageButton5 steps from 2 to 3, and imageButton4 steps back
		// to 2.
		click(activity, R.id.imageButton5);
		assertTrue(shown(activity).contains(all.get(3).getItalian()));
		click(activity, R.id.imageButton4);
		assertTrue(shown(activity).contains(all.get(2).getItalian()));
		// BUTTON_POSITIVE shares the Italian text.
		assertEquals(all.get(2).getItalian(), shared(activity, DialogInterface.BUTTON_POSITIVE));
	}

	@Test
	public void browserKeepsRandomOrderAndStoresAFavourite() {
		final ProverbActivity activity = Robolectric.setupActivity(ProverbActivity.class);
		// imageButton2 turns random order on; a second activity must start with randomMode true
		// and the random icon, which shows the choice was stored.
		click(activity, R.id.imageButton2);
		assertEquals(R.drawable.random, icon(activity, R.id.imageButton2));
		final ProverbActivity again = Robolectric.setupActivity(ProverbActivity.class);
		assertTrue(again.randomMode);
		assertEquals(R.drawable.random, icon(again, R.id.imageButton2));

		// In random order the shown quote is unknown, so the check compares with whatever quote
		// the activity holds; get(0) matches it only when no other proverb is marked.
		click(again, R.id.imageButton1);
		assertEquals(R.drawable.fav, icon(again, R.id.imageButton1));
		assertEquals(again.quote.getId(), store.getFavorites().get(0).getId());
	}

	@Test
	public void favouritesWithNoneShowTheMessageAndNoControls() {
		// With no favourites, tV1 shows nofav and all five image buttons are hidden.
		final FavActivity activity = Robolectric.setupActivity(FavActivity.class);
		assertTrue(activity.findViewById(R.id.tV1).isShown());
		assertEquals(activity.getString(R.string.nofav), shown(activity));
		for (final int id : new int[] { R.id.imageButton1, R.id.imageButton2, R.id.imageButton3,
				R.id.imageButton4, R.id.imageButton5 }) {
			assertEquals(View.INVISIBLE, activity.findViewById(id).getVisibility());
		}
	}

	@Test
	public void favouritesBrowseOnlyTheFavourites() {
		final List<Quote> all = store.getQuotes();
		// Marks proverbs 1, 5 and 9, so the favourites list holds them at positions 0, 1 and 2.
		for (final int i : new int[] { 1, 5, 9 }) {
			all.get(i).setFavorite(1);
			store.updateFavorite(all.get(i));
		}
		final FavActivity activity = Robolectric.setupActivity(FavActivity.class);
		assertEquals(3, ((ListView) activity.findViewById(R.id.qlvlistView1)).getAdapter().getCount());

		// Row 1 is proverb 5; two forward steps go 5, 9, then wrap to 1, and one step back from 1
		// wraps to 9.
		tapRow(activity, 1);
		assertTrue(shown(activity).contains(all.get(5).getItalian()));
		click(activity, R.id.imageButton5);
		click(activity, R.id.imageButton5);
		assertTrue(shown(activity).contains(all.get(1).getItalian()));
		click(activity, R.id.imageButton4);
		assertTrue(shown(activity).contains(all.get(9).getItalian()));
		// BUTTON_NEGATIVE shares the English text.
		assertEquals(all.get(9).getEnglish(), shared(activity, DialogInterface.BUTTON_NEGATIVE));

		// Proverb 9 is shown and marked, so the click unmarks it in both the icon and the store.
		click(activity, R.id.imageButton1);
		assertEquals(R.drawable.notfav, icon(activity, R.id.imageButton1));
		assertEquals(0, store.getQuote(9).getFavorite());
	}
}
