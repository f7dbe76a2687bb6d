package com.peldevo.italianproverbs;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.util.Log;

import java.util.Calendar;
import java.util.Date;

public class MyAlarmService extends Service {

	// Local attributes
	PendingIntent pendingIntent;
	AlarmManager alarmManager;

	public void scheduleAlarm() {

		SharedPreferences prefs =
				getSharedPreferences("com.peldevo.quotifier", MODE_PRIVATE);

		alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

		Boolean checkbox = prefs.getBoolean("checkbox", false);

		// These defaults match the ones that SettingActivity writes, 7:59.
		int hour = prefs.getInt("Hour", 7);
		int minute = prefs.getInt("Min", 59);

		// If schedule time of notification is checked
		if (checkbox == true) {

			Date unsettime = new Date();

			Calendar cal = Calendar.getInstance();
			// Current time
			Calendar now = Calendar.getInstance();

			// sets the date on the variables
			now.setTime(unsettime);
			cal.setTime(unsettime);

			// Set the hour and minute as per user settings
			cal.set(Calendar.HOUR_OF_DAY, hour);
			cal.set(Calendar.MINUTE, minute);
			// Second 1, so the alarm fires just after the chosen minute.
			cal.set(Calendar.SECOND, 1);

			// If date has already past then schedule it for next day
			if (cal.before(now)) {
				cal.add(Calendar.DAY_OF_MONTH, 1);
			}

			Intent intent = new Intent(this, TimeAlarm.class);
			// FLAG_CANCEL_CURRENT replaces any earlier intent, so a restart of the service does
			// not leave an old alarm schedule in place.
			pendingIntent = PendingIntent.getBroadcast(this, 0, intent,
					PendingIntent.FLAG_CANCEL_CURRENT);

			// The alarm repeats daily, and it wakes the device.
			alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
					cal.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);

			Log.w("Service", "Repeating Alarm Started for " + hour + "  "
					+ minute);

		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		Log.w("Service", "Alarm Service Running");
		scheduleAlarm();
	}

	@Override
	public void onDestroy() {
		// If the checkbox was off when the service started, no alarm was set and none is cancelled.
		if (pendingIntent != null) {
			alarmManager.cancel(pendingIntent);
		}
		Log.w("Service", "Repeating Alarm Destroyed");
		super.onDestroy();
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
	}

}
