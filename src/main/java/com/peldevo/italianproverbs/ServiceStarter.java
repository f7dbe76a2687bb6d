/*
 * Starts MyAlarmService on any broadcast it receives, but only while the "checkbox" preference is
 * true; otherwise it does nothing.
 */
package com.peldevo.italianproverbs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

public class ServiceStarter extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		SharedPreferences prefs = context.getSharedPreferences(
				"com.peldevo.quotifier", Context.MODE_PRIVATE);
		boolean checkbox = prefs.getBoolean("checkbox", false);

		// If schedule time of notification is checked
		if (checkbox == true) {

			Intent i = new Intent("com.peldevo.quotifier.MyAlarmService");

			// setClass makes the intent explicit, so the service is resolved by class, not by the
			// action string.
			i.setClass(context, MyAlarmService.class);
			context.startService(i);
			Log.w("Service", "Started by Boot completed");
		}
	}

}
