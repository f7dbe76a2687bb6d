/*
 * Reads the box after the click has toggled it, so isChecked gives the new state, which is stored
 * under "checkbox" and decides whether MyAlarmService is started or stopped.
 */
package com.peldevo.italianproverbs;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

/**
 * Stores the daily-notification choice; on, MyAlarmService schedules the alarm, off, stopping the
 * service cancels it.
 */
class SettingCheckBoxListener implements View.OnClickListener {

	final SettingActivity activity;
	final SharedPreferences prefs;
	final CheckBox checkbox;

	SettingCheckBoxListener(final SettingActivity settingActivity, final SharedPreferences prefs,
			final CheckBox checkbox) {
		this.activity = settingActivity;
		this.prefs = prefs;
		this.checkbox = checkbox;
	}

	@Override
	public void onClick(final View v) {
		// commit writes synchronously, so SettingTimeClickListener reading "checkbox" later sees
		// this value.
		this.prefs.edit().putBoolean("checkbox", this.checkbox.isChecked()).commit();
		final Intent service = new Intent(this.activity, MyAlarmService.class);
		if (this.checkbox.isChecked()) {
			this.activity.startService(service);
		} else {
			this.activity.stopService(service);
		}
	}
}
