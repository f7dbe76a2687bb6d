/*
 * Builds MainActivity from the package's launch intent and runs it through setup. It prints the
 * main text and each grid cell's label in brackets. It then draws the window's decor view into an
 * ARGB_8888 bitmap and saves it as a PNG.
 */
package com.peldevo.italianproverbs;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts the app as its launcher does, under Robolectric: prints what the main screen shows and
 * writes target/main-screen.png. Not part of the test run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		final Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.peldevo.italianproverbs");
		final MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

		System.out.println(((TextView) activity.findViewById(R.id.textView1)).getText());
		final GridView grid = (GridView) activity.findViewById(R.id.gridView1);
		// Counts only the cells the GridView has laid out, not every item of its adapter.
		for (int i = 0; i < grid.getChildCount(); i++) {
			System.out.println("[" + ((TextView) grid.getChildAt(i).findViewById(R.id.tView1)).getText() + "]");
		}

		final View window = activity.getWindow().getDecorView();
		// createBitmap throws on a zero width or height. It therefore relies on setup() having
		// measured and laid out the window.
		final Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(bitmap));
		// The path is resolved against the working directory, and its target folder must already
		// exist.
		try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
			// PNG is lossless, so Android ignores the quality of 100 for this format.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/main-screen.png");
	}
}
