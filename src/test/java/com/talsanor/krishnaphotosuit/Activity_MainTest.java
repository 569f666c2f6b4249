/*
 * Robolectric test for the start screen, found through the package's launch intent rather than by
 * class name. It checks that a picked photo reaches SharedState.faceBitmap and opens the adjust
 * screen, and that the creations button opens the saved list. It also provides the png helper that
 * the other test classes use.
 */
package com.talsanor.krishnaphotosuit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.lib.common.SharedState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class Activity_MainTest {

	/**
	 * Writes a solid-colour PNG of the given size, making parent folders first, and returns the
	 * same file; for example, png(f, 6, 4, RED) gives a 6 by 4 red image.
	 */
	static File png(File file, int w, int h, int color) throws Exception {
		file.getParentFile().mkdirs();
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	@Test
	public void launcherPicksPhotoForAdjustScreenAndOpensMyCreation() throws Exception {
		// getLaunchIntentForPackage returns null if the manifest names no launcher, and the next
		// line would then fail.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.talsanor.krishnaphotosuit");
		Activity main = Robolectric.buildActivity(Class.forName(launch.getComponent()
				.getClassName()).asSubclass(Activity.class), launch).setup().get();

		main.findViewById(R.id.btnStart).performClick();
		IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		File photo = png(new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.png"),
				6, 4, Color.RED);
		// Answering with a file Uri lets the activity decode the cache photo as if the picker had
		// returned it.
		shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK,
				new Intent().setData(Uri.fromFile(photo)));
		assertEquals(Activity_Adjust_Face.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		// Width 6 and a red pixel show that the decoded bitmap is the written photo.
		assertEquals(6, SharedState.faceBitmap.getWidth());
		assertEquals(Color.RED, SharedState.faceBitmap.getPixel(1, 1));

		main.findViewById(R.id.btnCreation).performClick();
		assertEquals(Activity_Creation.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}
}
