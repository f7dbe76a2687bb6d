/*
 * Checks that ProverbStore holds one quote per line of assets/proverbs.txt. Each quote's id must
 * be its zero-based line number, and its Italian and English texts must rejoin with a tab into the
 * line. Every quote must also start with a favorite value of 0.
 */
package com.peldevo.italianproverbs;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProverbStoreTest {

	@Test
	public void fillsFromTheAssetFileWithIdsInFileOrder() throws Exception {
		final Application app = RuntimeEnvironment.getApplication();
		// lines() drops the line endings, so a final newline adds no empty entry for the count to
		// match.
		final List<String> lines = new BufferedReader(new InputStreamReader(
				app.getAssets().open("proverbs.txt"), "UTF-8")).lines().collect(Collectors.toList());
		final ProverbStore store = new ProverbStore(app);
		assertEquals(lines.size(), store.getCount());
		for (int id = 0; id < lines.size(); id++) {
			final Quote quote = store.getQuote(id);
			// For a line "X<tab>Y", the Italian text must be X and the English text Y.
			assertEquals(lines.get(id), quote.getItalian() + "\t" + quote.getEnglish());
			// Robolectric gives each test a fresh application, so no favorite is set yet.
			assertEquals(0, quote.getFavorite());
		}
	}
}
