/*
 * Stand-in for the action-bar activity base of an outside library that is known here only by its
 * shortened names: it hands the framework's action bar and options menu on to the callers' calls.
 */
package com.actionbarsherlock.a;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

public class f extends Activity {

	/** The action bar as the callers use it. */
	public final class a {
		public void a(final Drawable background) {
			getActionBar().setBackgroundDrawable(background);
		}
	}

	public final a b() {
		return new a();
	}

	public boolean a(final com.actionbarsherlock.b.f menu) {
		return true;
	}

	public boolean a(final com.actionbarsherlock.b.g item) {
		return false;
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		super.onCreateOptionsMenu(menu);
		return a(new com.actionbarsherlock.b.f(menu));
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		return a(new com.actionbarsherlock.b.g(item)) || super.onOptionsItemSelected(item);
	}
}
