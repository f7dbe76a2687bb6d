/*
 * Robolectric tests start MainActivity as the launcher would and check the proverb card, the
 * reload button and pull-to-refresh, the favourite toggle, the share dialog, the grid of screens
 * and the options menu. Tests choose which proverb loads by setting proverbIndex before a reload,
 * then idle the main looper so the load's result is posted. Started activities and toasts are read
 * back through Robolectric shadows.
 */
package com.peldevo.italianproverbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity activity;

	@Before
	public void startFromLauncher() {
		// Runs AsyncTask background work inline, so a load finishes within the call that starts it
		// and only its posted results wait for the looper.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// The launcher intent from the package manager starts the activity as the home screen
		// would, with no extra.
		final Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.peldevo.italianproverbs");
		activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
	}

	private String shown() {
		return ((TextView) activity.findViewById(R.id.textView1)).getText().toString();
	}

	private int icon(final int id) {
		return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
	}

	/**
	 * Sets the index the next load uses, clicks imageButton2 and idles the looper so the loaded
	 * quote is shown.
	 */
	private void reloadWith(final int index) {
		activity.proverbIndex = index;
		activity.findViewById(R.id.imageButton2).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * The button is BUTTON_POSITIVE or BUTTON_NEGATIVE of the share dialog; the chooser's wrapped
	 * intent gives the shared text.
	 */
	private String shared(final int button) {
		activity.findViewById(R.id.imageButton3).performClick();
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		final Intent chooser = shadowOf(activity).getNextStartedActivity();
		return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
	}

	@Test
	public void showsAProverbItalianThenEnglishWithButtonsEnabled() {
		// The Italian text must appear, and the English must come after it.
		assertTrue(shown().indexOf(activity.quote.getItalian()) >= 0);
		assertTrue(shown().indexOf(activity.quote.getEnglish()) > shown().indexOf(activity.quote.getItalian()));
		for (final int id : new int[] { R.id.imageButton1, R.id.imageButton2, R.id.imageButton3 }) {
			assertTrue(activity.findViewById(id).isEnabled());
		}
	}

	@Test
	public void reloadAndPullDownEachLoadAProverb() {
		// A reload with index 4 must load and show the proverb with id 4.
		reloadWith(4);
		assertEquals(4, activity.quote.getId());
		assertTrue(shown().contains(new ProverbStore(activity).getQuote(4).getItalian()));

		activity.proverbIndex = 7;
		// A drag of 190 pixels downward, from y 10 to 200, on the pull-to-refresh view must
		// trigger a load of index 7.
		final View refresher = activity.findViewById(R.id.pullToRefreshScrollView1);
		refresher.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 10, 0));
		refresher.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 50, 200, 0));
		refresher.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 50, 200, 0));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(7, activity.quote.getId());
	}

	@Test
	public void favouriteButtonFlipsFlagIconAndStoreAndAReloadKeepsIt() {
		// Marks proverb 2, then reloads 3 and 2: the icon follows each loaded quote's stored flag,
		// notfav for 3 and fav for 2, and a second click unmarks 2.
		reloadWith(2);
		activity.findViewById(R.id.imageButton1).performClick();
		assertEquals(R.drawable.fav, icon(R.id.imageButton1));
		assertEquals(1, new ProverbStore(activity).getQuote(2).getFavorite());

		reloadWith(3);
		assertEquals(R.drawable.notfav, icon(R.id.imageButton1));
		reloadWith(2);
		assertEquals(R.drawable.fav, icon(R.id.imageButton1));
		activity.findViewById(R.id.imageButton1).performClick();
		assertEquals(R.drawable.notfav, icon(R.id.imageButton1));
		assertEquals(0, new ProverbStore(activity).getQuote(2).getFavorite());
	}

	@Test
	public void shareDialogSharesItalianOrEnglish() {
		// The positive button shares Italian and the negative button English.
		assertEquals(activity.quote.getItalian(), shared(DialogInterface.BUTTON_POSITIVE));
		assertEquals(activity.quote.getEnglish(), shared(DialogInterface.BUTTON_NEGATIVE));
	}

	@Test
	public void gridCellsOpenBrowserFavouritesAndFeedback() {
		final GridView grid = (GridView) activity.findViewById(R.id.gridView1);
		final Class<?>[] screens = { ProverbActivity.class, FavActivity.class, FeedbackActivity.class };
		for (int i = 0; i < screens.length; i++) {
			// Cells 0, 1 and 2 must open the browser, favourites and feedback screens in that
			// order.
			grid.performItemClick(grid.getChildAt(i), i, i);
			assertEquals(screens[i].getName(),
					shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void menuOpensSettingsOrRatesWithAToastWhereNoStoreIs() {
		// Invalidating and idling makes the activity build its menu so the shadow can return it.
		activity.invalidateOptionsMenu();
		shadowOf(Looper.getMainLooper()).idle();
		final Menu menu = shadowOf(activity).getOptionsMenu();
		// Item 1 opens SettingActivity; item 2 starts the market rate intent for this package.
		activity.onOptionsItemSelected(menu.findItem(1));
		assertEquals(SettingActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		activity.onOptionsItemSelected(menu.findItem(2));
		assertEquals("market://details?id=com.peldevo.italianproverbs",
				shadowOf(activity).getNextStartedActivity().getDataString());

		// Once unresolved intents throw, the rate item must show the feederror toast instead.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		activity.onOptionsItemSelected(menu.findItem(2));
		assertEquals(activity.getString(R.string.feederror), ShadowToast.getTextOfLatestToast());
	}
}
