/*
 * Shows and edits the daily notification settings. onCreate writes the default time 7:59 on first
 * run and displays the stored time through showTime. It then passes the shared preferences to the
 * listeners for the time row and for the on/off checkbox, whose "checkbox" key ServiceStarter and
 * MyAlarmService also read.
 */
package com.peldevo.italianproverbs;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

public class SettingActivity extends com.actionbarsherlock.a.f {

	// Shows the notification time in textView4.
	final void showTime(int hour, final int min) {
		TextView timetext = (TextView) findViewById(R.id.textView4);

		String unit = "am";

		// Converts to a 12-hour clock, for example 19:05 shows as "07:05 pm", 12:30 as "12:30 pm"
		// and 0:30 as "12:30 am".
		if (hour > 11) {
			hour = hour - 12;
			unit = "pm";
		}
		if (hour == 0) {
			hour = 12;
		}

		// Pads hour and minute to two digits and prefixes a space, e.g. hour 9 and min 5 give "
		// 09:05 am".
		timetext.setText(" " + (hour < 10 ? "0" : "") + hour + ":"
				+ (min < 10 ? "0" : "") + min + " " + unit);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setTitle(getResources().getString(R.string.menuset));

		Drawable background = getResources().getDrawable(R.drawable.backgroundc);

		b().a(background);

		setContentView(R.layout.activity_setting);

		// check if the device is Tablet or Phone
		if (ScreenUtil.isTablet(this) == false) {
			// portrait
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		SharedPreferences prefs =
				getSharedPreferences("com.peldevo.quotifier", MODE_PRIVATE);

		// loads the default time as 7.59 am
		int hour = prefs.getInt("Hour", -1);
		int min = prefs.getInt("Min", -1);

		// Only Hour is tested: a missing Hour counts as first run, and both keys are then written
		// with the same 7 and 59 that MyAlarmService uses as defaults.
		if (hour == -1) {
			Log.w("Setting Default Times", "Done");
			prefs.edit().putInt("Hour", 7).commit();
			prefs.edit().putInt("Min", 59).commit();
		}
		// Read again so hour and min hold the stored values, whether they were just written or
		// saved earlier.
		hour = prefs.getInt("Hour", -1);
		min = prefs.getInt("Min", -1);

		final CheckBox checkbox1 = (CheckBox) findViewById(R.id.checkBox1);

		showTime(hour, min);

		LinearLayout timeListener = (LinearLayout) findViewById(R.id.linearLayout3);
		// One Calendar instance, taken when the screen is created, is passed to the time listener.
		Calendar cal = Calendar.getInstance();
		timeListener.setOnClickListener(new SettingTimeClickListener(this,
				prefs, cal));

		checkbox1.setChecked(prefs.getBoolean("checkbox", false));
		checkbox1.setOnClickListener(new SettingCheckBoxListener(this, prefs,
				checkbox1));

	}

}
