package com.peldevo.italianproverbs;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Random;

/**
 * Called by the daily alarm: posts a notification with a random proverb, and a tap on it opens
 * that proverb on the main screen.
 */
public class TimeAlarm extends BroadcastReceiver {

	@Override
	public void onReceive(final Context context, final Intent intent) {
		final ProverbStore store = new ProverbStore(context);
		// nextInt(n) gives 0 to n-1, exactly the store's ids; an empty store makes nextInt throw.
		final Quote quote = store.getQuote(new Random().nextInt(store.getCount()));

		final Intent open = new Intent(context, MainActivity.class);
		// MainActivity reads this id back under the same key.
		open.putExtra("YahooIntents", quote.getId());

		// The fixed notification id 1 makes each new notification replace the previous one.
		final Notification notification = new Notification.Builder(context)
				.setSmallIcon(R.drawable.fav)
				.setContentTitle(quote.getItalian())
				.setContentText(quote.getEnglish())
				.setAutoCancel(true)
				.setContentIntent(PendingIntent.getActivity(context, 0, open,
						PendingIntent.FLAG_CANCEL_CURRENT))
				.build();
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
				.notify(1, notification);
	}
}
