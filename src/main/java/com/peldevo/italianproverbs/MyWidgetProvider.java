/*
 * Refreshes every instance of the home-screen widget with a randomly chosen proverb in Italian and
 * English. A tap on the widget opens MainActivity with that proverb's id in the "YahooIntents"
 * extra.
 */
package com.peldevo.italianproverbs;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;

import java.util.Random;

public class MyWidgetProvider extends AppWidgetProvider {

	@Override
	public void onEnabled(Context context) {
		Log.w("On Create", "Widget created");
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {

		ComponentName thisWidget = new ComponentName(context,
				MyWidgetProvider.class);
		// Looks up all widget ids for this provider instead of using the appWidgetIds argument, so
		// every instance is refreshed on each update.
		int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);

		for (int widgetId : allWidgetIds) {

			// Connecting to the DB and getting a proverb
			ProverbStore store = new ProverbStore(context);
			int max = store.getCount();

			Random rand = new Random();
			// Gives an index from 0 to max - 1; max must be positive, because Random.nextInt
			// rejects a zero bound. Each widget draws its own index, so instances can show
			// different proverbs.
			int qIndex = rand.nextInt(max);

			Quote quote = store.getQuote(qIndex);

			RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
					R.layout.widget_layout);
			Log.w("Quote", String.valueOf(qIndex));

			String italian = '\u201c' + quote.getItalian() + '\u201d';
			String english = '\u201c' + quote.getEnglish() + '\u201d';

			remoteViews.setTextViewText(R.id.update, italian + "\n" + "\n"
					+ english);

			Intent intent = new Intent(context, MainActivity.class);
			// Carries the quote's id, not qIndex; MainActivity reads it with a default of -1.
			intent.putExtra("YahooIntents", quote.getId());

			// Register an onClickListener; the widget id as request code keeps each widget's own
			// intent from cancelling another's.
			remoteViews.setOnClickPendingIntent(R.id.update,
					PendingIntent.getActivity(context, widgetId, intent,
							PendingIntent.FLAG_CANCEL_CURRENT));

			appWidgetManager.updateAppWidget(widgetId, remoteViews);

			Log.w("On Update", "Widget Updated");

		}

	}
}
