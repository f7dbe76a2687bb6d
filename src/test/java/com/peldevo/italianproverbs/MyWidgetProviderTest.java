/*
 * Checks the home-screen widget end to end. Two widgets are made for the provider, and each one's
 * TextView is clicked. The activity intent that the click starts is read back. Its "YahooIntents"
 * extra selects the quote in a ProverbStore, and the widget must show that quote. MainActivity,
 * opened with the same intent, must land on the same quote id.
 */
package com.peldevo.italianproverbs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MyWidgetProviderTest {

	@Test
	public void eachWidgetShowsAProverbThatOpensOnTheMainScreen() {
		final Application app = RuntimeEnvironment.getApplication();
		final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
		// AsyncTask work now runs at once on the calling thread, so any task the provider or
		// MainActivity starts is done before the assertions. Only its posts back to the main
		// looper remain, and idle() drains those.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// Robolectric binds each new id to the provider with this layout and runs its update. The
		// count of 2 also shows that every widget, not just the first, gets a working click.
		for (final int widgetId : widgets.createWidgets(MyWidgetProvider.class, R.layout.widget_layout, 2)) {
			// The cast requires the layout's root view to be the TextView itself.
			final TextView view = (TextView) widgets.getViewFor(widgetId);
			// The home screen shows the widget in a window.
			Robolectric.setupActivity(Activity.class).setContentView(view.getRootView());
			view.performClick();
			// Runs the work posted by the click, so the started activity is recorded before it is
			// read.
			shadowOf(Looper.getMainLooper()).idle();
			// Takes the activity off Robolectric's queue of started ones. If the click started
			// nothing, this gives null, and the next line fails the test.
			final Intent open = shadowOf(app).getNextStartedActivity();
			// A missing extra gives -1, which names no quote.
			final Quote quote = new ProverbStore(app).getQuote(open.getIntExtra("YahooIntents", -1));
			// Each half is wrapped in curly quotes, with a blank line between them. For Italian A
			// and English B the text is “A”, two newlines, then “B”.
			assertEquals("\u201c" + quote.getItalian() + "\u201d\n\n\u201c" + quote.getEnglish() + "\u201d",
					view.getText().toString());
			assertEquals(quote.getId(), Robolectric.buildActivity(MainActivity.class, open).setup().get().quote.getId());
		}
	}
}
