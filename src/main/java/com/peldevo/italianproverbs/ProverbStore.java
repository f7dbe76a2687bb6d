/*
 * Wraps proverbs.db in a SQLiteOpenHelper, and every public read or write opens the database and
 * closes the helper again, so no connection is held between calls. getCount and getQuote serve
 * random picks, getQuotes and getFavorites feed the lists, and updateFavorite writes a flag back;
 * select orders every list by id.
 */
package com.peldevo.italianproverbs;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The proverbs in SQLite. On first open the table is filled from assets/proverbs.txt, one proverb
 * a line, Italian, a tab, English; the ids are 0 to n-1 in file order.
 */
class ProverbStore extends SQLiteOpenHelper {

	private final Context context;

	ProverbStore(final Context context) {
		super(context, "proverbs.db", null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(final SQLiteDatabase db) {
		db.execSQL("CREATE TABLE proverbs (id INTEGER PRIMARY KEY, italian TEXT NOT NULL,"
				+ " english TEXT NOT NULL, favorite INTEGER NOT NULL DEFAULT 0)");
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				this.context.getAssets().open("proverbs.txt"), "UTF-8"))) {
			String line;
			// The ids are dense from 0, so a random index below getCount, as TimeAlarm draws, is
			// always a valid id.
			for (int id = 0; (line = in.readLine()) != null; id++) {
				// A line without a tab, or one ending in a tab, which split trims, gives one part,
				// and parts[1] then throws ArrayIndexOutOfBoundsException.
				final String[] parts = line.split("\t");
				final ContentValues values = new ContentValues();
				values.put("id", id);
				values.put("italian", parts[0]);
				values.put("english", parts[1]);
				db.insert("proverbs", null, values);
			}
		} catch (final IOException e) {
			// SQLiteOpenHelper runs onCreate in a transaction, so this exception leaves no table
			// behind and the next open tries again.
			throw new IllegalStateException("proverbs.txt cannot be read", e);
		}
	}

	@Override
	public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
	}

	// Creates and fills the table if it does not exist yet.
	void prepare() {
		// getWritableDatabase runs onCreate on the first open, and close releases the connection
		// right away.
		getWritableDatabase();
		close();
	}

	int getCount() {
		try {
			// The count is computed before finally closes the helper, and close also runs if the
			// query throws.
			return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), "proverbs");
		} finally {
			close();
		}
	}

	Quote getQuote(final int id) {
		// get(0) throws IndexOutOfBoundsException when no row has this id.
		return select("id = ?", String.valueOf(id)).get(0);
	}

	List<Quote> getQuotes() {
		return select(null);
	}

	List<Quote> getFavorites() {
		return select("favorite = 1");
	}

	void updateFavorite(final Quote quote) {
		final ContentValues values = new ContentValues();
		values.put("favorite", quote.getFavorite());
		getWritableDatabase().update("proverbs", values, "id = ?",
				new String[] { String.valueOf(quote.getId()) });
		close();
	}

	private List<Quote> select(final String where, final String... args) {
		final List<Quote> quotes = new ArrayList<Quote>();
		// Null columns select all, in table order id, italian, english, favorite, which the
		// positional getters below rely on; ordering by id keeps list positions in file order.
		try (Cursor c = getReadableDatabase().query("proverbs", null, where, args, null, null, "id")) {
			while (c.moveToNext()) {
				quotes.add(new Quote(c.getInt(0), c.getString(1), c.getString(2), c.getInt(3)));
			}
		} finally {
			// try-with-resources closes the cursor before this finally closes the helper.
			close();
		}
		return quotes;
	}
}
