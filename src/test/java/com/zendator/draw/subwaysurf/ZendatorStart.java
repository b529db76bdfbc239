/*
 * Launches the main activity under Robolectric with native graphics and draws its whole window
 * into an ARGB bitmap the size of the decor view. The bitmap is written as a PNG to
 * target/start.png. The test asserts nothing and fails only if a step throws.
 */
package com.zendator.draw.subwaysurf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The README's start: Robolectric hosts the app's launcher activity and a picture of its screen is saved. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZendatorStart {

	@Test
	public void start() throws Exception {
		Activity main = Robolectric.setupActivity(Zendator_Main.class);
		// The decor view holds the window's frame as well as the content, so the picture shows the
		// full screen.
		View screen = main.getWindow().getDecorView();
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// try-with-resources closes the file even if compress throws. PNG is lossless, so the
		// quality value of 100 has no effect.
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
