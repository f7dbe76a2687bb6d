package com.peldevo.italianproverbs;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TimePicker;

import java.util.Calendar;

/**
 * Picks the notification time, stores and shows it, and moves the daily alarm while it is on.
 */
class SettingTimeClickListener implements View.OnClickListener, TimePickerDialog.OnTimeSetListener {

	final SettingActivity activity;
	final SharedPreferences prefs;
	final Calendar cal;

	SettingTimeClickListener(final SettingActivity settingActivity, final SharedPreferences prefs,
			final Calendar cal) {
		this.activity = settingActivity;
		this.prefs = prefs;
		this.cal = cal;
	}

	@Override
	public void onClick(final View v) {
		// false selects the 12-hour picker; cal only seeds the picker and is not changed here.
		new TimePickerDialog(this.activity, this, this.cal.get(Calendar.HOUR_OF_DAY),
				this.cal.get(Calendar.MINUTE), false).show();
	}

	@Override
	public void onTimeSet(final TimePicker view, final int hourOfDay, final int minute) {
		// hourOfDay runs 0 to 23; both keys are written in one commit.
		this.prefs.edit().putInt("Hour", hourOfDay).putInt("Min", minute).commit();
		this.activity.showTime(hourOfDay, minute);
		// While notifications are off, only the stored time and the label change.
		if (this.prefs.getBoolean("checkbox", false)) {
			// The service schedules the alarm when it is created, so it is started anew.
			final Intent service = new Intent(this.activity, MyAlarmService.class);
			this.activity.stopService(service);
			this.activity.startService(service);
		}
	}
}
