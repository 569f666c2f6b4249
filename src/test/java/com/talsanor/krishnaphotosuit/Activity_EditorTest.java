/*
 * Robolectric test that drives the editor end to end. A plain white 100 by 100 PNG in the cache
 * dir becomes SharedState.imagePath; text is added and styled through the three grids, and saving
 * must draw the red text into that file. With no interstitial loaded, saving goes straight to the
 * share screen and finishes the editor.
 */
package com.talsanor.krishnaphotosuit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.lib.common.SharedState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class Activity_EditorTest {

	/**
	 * Clicks the grid cell at the given child index, which needs the grid laid out so its children
	 * exist.
	 */
	private static void pick(Activity_Editor activity, int grid, int cell) {
		((GridView) activity.findViewById(grid)).getChildAt(cell).performClick();
	}

	@Test
	public void styledTextIsSavedIntoImageThenShareOpensAfterInterstitial() throws Exception {
		File image = Activity_MainTest.png(new File(RuntimeEnvironment.getApplication()
				.getCacheDir(), "saved.png"), 100, 100, Color.WHITE);
		SharedState.imagePath = image.getPath();
		Activity_Editor activity = Robolectric.buildActivity(Activity_Editor.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		TextView text = (TextView) activity.findViewById(R.id.txtEditor);

		((EditText) activity.findViewById(R.id.edtEditor)).setText("Hello");
		activity.findViewById(R.id.btnAddText).performClick();
		assertEquals("Hello", text.getText().toString());
		// Cell 2 of the text colours is red; cell 2 of the backgrounds is black and cell 0 is
		// transparent.
		pick(activity, R.id.gvTextColor, 2);
		assertEquals(Color.RED, text.getCurrentTextColor());
		pick(activity, R.id.gvTextBackground, 2);
		assertEquals(Color.BLACK, ((ColorDrawable) text.getBackground()).getColor());
		pick(activity, R.id.gvTextBackground, 0);
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) text.getBackground()).getColor());
		Typeface typeface = text.getTypeface();
		pick(activity, R.id.gvFont, 1);
		// Checks only that the typeface object changed, not which font it now is.
		assertNotSame(typeface, text.getTypeface());

		// Idling first lets layout finish, so the frame has a size before the capture.
		shadowOf(Looper.getMainLooper()).idle();
		activity.findViewById(R.id.btnSaveEditor).performClick();
		Bitmap saved = BitmapFactory.decodeFile(image.getPath());
		// Scans a region the label's size at the frame's origin, where the undragged label is
		// expected to sit, for any pure red pixel.
		boolean redText = false;
		for (int x = 0; x < text.getWidth(); x++)
			for (int y = 0; y < text.getHeight(); y++)
				redText |= saved.getPixel(x, y) == Color.RED;
		assertTrue(redText);
		assertEquals(Activity_Share.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// A finishing editor shows that handleAdClosed ran.
		assertTrue(activity.isFinishing());
	}
}
