/*
 * Drives the settings screen through its views. A picked time is saved as "Hour" and "Min" and
 * shown in 12-hour form. Ticking the box starts MyAlarmService and unticking it stops the service.
 * The service sets a daily alarm whose notification opens MainActivity on the notified quote, and
 * the alarm is gone once the service is destroyed. A boot broadcast starts the service only when
 * "checkbox" is true in the same preferences file.
 */
package com.peldevo.italianproverbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Settings, the daily notification and the start at boot. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

	/**
	 * JUnit builds a new instance for each test, so these fields always belong to that test's
	 * application.
	 */
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * The same file the app keeps its settings in, so the test can read what the screen wrote and
	 * preset what the boot receiver reads.
	 */
	private final SharedPreferences prefs = app.getSharedPreferences("com.peldevo.quotifier", Context.MODE_PRIVATE);

	/**
	 * Clicks the time row, which must open a TimePickerDialog as the newest dialog, or the cast
	 * fails. It then sets the time, presses OK, drains the main looper so the save and label
	 * update run, and returns the label's text.
	 */
	private static String setTime(final SettingActivity activity, final int hour, final int minute) {
		activity.findViewById(R.id.linearLayout3).performClick();
		final TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateTime(hour, minute);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return ((TextView) activity.findViewById(R.id.textView4)).getText().toString();
	}

	@Test
	public void showsTheDefaultTimeThenTheOnePicked() {
		final SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
		// Before any pick the label shows 07:59. The format has a leading space, a two-digit hour
		// and a lowercase am or pm.
		assertEquals(" 07:59 am", ((TextView) activity.findViewById(R.id.textView4)).getText().toString());
		// 19:05 becomes 07:05 pm, since 19 - 12 = 7.
		assertEquals(" 07:05 pm", setTime(activity, 19, 5));
		assertEquals(19, prefs.getInt("Hour", -1));
		assertEquals(5, prefs.getInt("Min", -1));
		// Two edge cases: hour 12 shows as 12 pm, and hour 0 shows as 12 am, not 00.
		assertEquals(" 12:30 pm", setTime(activity, 12, 30));
		assertEquals(" 12:30 am", setTime(activity, 0, 30));

		// While the box is ticked, a new time restarts the service, which schedules the alarm anew.
		activity.findViewById(R.id.checkBox1).performClick();
		// Takes the start caused by the tick off the queue, so the next start read is the one
		// caused by the new time.
		shadowOf(activity).getNextStartedService();
		setTime(activity, 8, 0);
		// A restart appears as a stop followed by a start.
		assertEquals(MyAlarmService.class.getName(),
				shadowOf(activity).getNextStoppedService().getComponent().getClassName());
		assertEquals(MyAlarmService.class.getName(),
				shadowOf(activity).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void checkboxSchedulesADailyProverbThatOpensOnTheMainScreen() {
		final SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
		activity.findViewById(R.id.checkBox1).performClick();
		assertEquals(MyAlarmService.class.getName(),
				shadowOf(activity).getNextStartedService().getComponent().getClassName());
		// Robolectric only records startService and does not run the service. So the test creates
		// the service itself, and that is what sets the alarm checked below.
		final ServiceController<MyAlarmService> service = Robolectric.buildService(MyAlarmService.class).create();

		final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
		final ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
		final Calendar at = Calendar.getInstance();
		at.setTimeInMillis(alarm.triggerAtTime);
		// With no time picked, the alarm fires at 07:59 local time, which is 7 * 60 + 59 = 479
		// minutes after midnight.
		assertEquals(7 * 60 + 59, at.get(Calendar.HOUR_OF_DAY) * 60 + at.get(Calendar.MINUTE));

		// Sends the alarm's PendingIntent; idle() then lets its receiver post the notification.
		alarms.fireAlarm(alarm);
		shadowOf(Looper.getMainLooper()).idle();
		final Notification notification = shadowOf((NotificationManager) app
				.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
		// Reads the Intent held inside the notification's PendingIntent, which is what a tap would
		// send.
		final Intent open = shadowOf(notification.contentIntent).getSavedIntent();
		final int id = open.getIntExtra("YahooIntents", -1);
		assertEquals(new ProverbStore(app).getQuote(id).getItalian(), notification.extras.getString(Notification.EXTRA_TITLE));
		// Lets MainActivity's background work finish during setup(), so its quote is loaded before
		// it is read.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		assertEquals(id, Robolectric.buildActivity(MainActivity.class, open).setup().get().quote.getId());

		activity.findViewById(R.id.checkBox1).performClick();
		assertEquals(MyAlarmService.class.getName(),
				shadowOf(activity).getNextStoppedService().getComponent().getClassName());
		// Destroying the service must cancel its alarm, so nothing stays scheduled.
		service.destroy();
		assertNull(alarms.peekNextScheduledAlarm());
	}

	@Test
	public void bootStartsTheServiceOnlyWhenTheBoxIsTicked() {
		// The preferences start empty, so the box counts as unticked and no service starts.
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(app).getNextStartedService());

		// commit() writes at once, so the receiver sees the ticked box on the next boot.
		prefs.edit().putBoolean("checkbox", true).commit();
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(MyAlarmService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
	}
}
