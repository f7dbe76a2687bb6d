/*
 * Shows a three-cell grid menu, three action buttons for the proverb of the day, pull-to-refresh,
 * and menu items for settings and rating. onCreate builds the grid from the parallel images and
 * title arrays, disables the action buttons before binding them, and starts LoadProverbTask; the
 * buttons stay disabled until enableButtons runs. The "YahooIntents" extra, which MyWidgetProvider
 * sets to a quote's id, is kept in proverbIndex, and is -1 when the intent has no such extra.
 */
package com.peldevo.italianproverbs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends com.actionbarsherlock.a.f {

	/**
	 * Must stay the same length as the title array in onCreate, because the grid loop indexes both
	 * arrays by position.
	 */
	public static final Integer[] images = { R.drawable.bn2f, R.drawable.bn3f,
			R.drawable.user };

	Quote quote;
	int proverbIndex;
	ScrollView scrollView; // widget that contains the text
	GridView grid;
	PullToRefreshScrollView refresher;

	private List items;

	/**
	 * Attaching the share-dialog, reload and favorite listeners does not enable the buttons.
	 */
	private void bindButtons() {
		ImageButton imageButton3 = (ImageButton) findViewById(R.id.imageButton3);
		imageButton3.setOnClickListener(new ShowDialogListener(this));

		ImageButton imageButton2 = (ImageButton) findViewById(R.id.imageButton2);
		imageButton2.setOnClickListener(new ReloadClickListener(this));

		ImageButton imageButton1 = (ImageButton) findViewById(R.id.imageButton1);
		imageButton1.setOnClickListener(new FavoriteClickListener(this));
	}

	private void disableButtons() {
		ImageButton imageButton3 = (ImageButton) findViewById(R.id.imageButton3);
		ImageButton imageButton2 = (ImageButton) findViewById(R.id.imageButton2);
		ImageButton imageButton1 = (ImageButton) findViewById(R.id.imageButton1);

		imageButton3.setEnabled(false);
		imageButton2.setEnabled(false);
		imageButton1.setEnabled(false);

		Log.w("Button", "Disabled");
	}

	/**
	 * The only method in this class that turns the three buttons back on after disableButtons;
	 * each call also writes a warning-level log line.
	 */
	final void enableButtons() {
		ImageButton imageButton3 = (ImageButton) findViewById(R.id.imageButton3);
		ImageButton imageButton2 = (ImageButton) findViewById(R.id.imageButton2);
		ImageButton imageButton1 = (ImageButton) findViewById(R.id.imageButton1);

		imageButton3.setEnabled(true);
		imageButton2.setEnabled(true);
		imageButton1.setEnabled(true);

		Log.w("Button", "Enabled");
	}

	/**
	 * The second argument of each sub.a call, 1 for settings and 2 for rating, is the value the
	 * item handler below matches in its switch.
	 */
	@Override
	public boolean a(com.actionbarsherlock.b.f menu) {

		com.actionbarsherlock.b.j sub = menu.a(getResources().getString(
				R.string.menuset));

		// Add menu item
		sub.a(1, 1, 1, getResources().getString(R.string.menuset));
		sub.a(1, 2, 2, getResources().getString(R.string.menurate));

		// Add drop down icon
		com.actionbarsherlock.b.g sbmenu = sub.u();
		sbmenu.a(R.drawable.menu);
		// always shown, with text
		sbmenu.b(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);

		return super.a(menu);
	}

	/**
	 * Returns false for every item, including the two it handles.
	 */
	@Override
	public boolean a(com.actionbarsherlock.b.g item) {

		switch (item.b()) {

		case 1:
			// settings
			Intent i = new Intent(getApplicationContext(), SettingActivity.class);
			startActivity(i);
			break;

		case 2:
			// rate the app
			String url = "market://details?id=" + getPackageName();
			Uri uri = Uri.parse(url);
			Intent rateApp = new Intent(Intent.ACTION_VIEW, uri);
			try {
				startActivity(rateApp);
			} catch (ActivityNotFoundException err) {
				// if app store not installed
				Toast.makeText(this, getResources().getString(R.string.feederror),
						Toast.LENGTH_SHORT).show();
			}
			break;

		}

		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main);

		Drawable background = getResources().getDrawable(R.drawable.backgroundc);

		b().a(background);

		ProverbStore store = new ProverbStore(this);

		String title[] = { getResources().getString(R.string.prov),
				getResources().getString(R.string.fav),
				getResources().getString(R.string.feedback) };

		// Runs before the buttons, the grid and LoadProverbTask are set up.
		store.prepare();

		// -1 means the launching intent named no proverb.
		proverbIndex = getIntent().getIntExtra("YahooIntents", -1);

		// Disabled first, so the buttons stay inactive through the rest of onCreate and until
		// enableButtons is called.
		disableButtons();
		bindButtons();

		// check if the device is Tablet or Phone
		if (ScreenUtil.isTablet(this) == false) {
			// portrait
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		items = new ArrayList();
		// Pairs images[i] with title[i], so the three cells are proverbs, favorites and feedback,
		// in that order.
		for (int i = 0; i < images.length; i++) {
			GridItem item = new GridItem(images[i], title[i]);
			items.add(item); // adding the gridItem object to the
			// collection (items)
		}

		grid = (GridView) findViewById(R.id.gridView1);
		ProverbGridAdapter adapter = new ProverbGridAdapter(this, items);
		// creating the instance of the adapter
		grid.setAdapter(adapter); // attaching the adapter with gridView on
									// mainActivity

		// adding an event listener for the grid view
		grid.setOnItemClickListener(new MenuItemClickListener(this));

		// Loads Proverb of the day
		new LoadProverbTask(this).execute();

		// Pull to refresh
		refresher = (PullToRefreshScrollView) findViewById(R.id.pullToRefreshScrollView1);
		refresher.setOnRefreshListener(new RefreshListener(this));

		scrollView = refresher.getRefreshableView();
	}

	/**
	 * Only id 10 is built, with MainLangDialogListener on the positive button and
	 * MainEngDialogListener on the negative; any other id goes to the superclass.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {

		switch (id) {

		case 10:
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(getResources().getString(R.string.dialogshare));
			builder.setCancelable(true);
			builder.setPositiveButton(
					getResources().getString(R.string.dialoglang), new MainLangDialogListener(this));
			builder.setNegativeButton(
					getResources().getString(R.string.dialogeng), new MainEngDialogListener(this));

			return builder.create();
		}

		return super.onCreateDialog(id);

	}

}
