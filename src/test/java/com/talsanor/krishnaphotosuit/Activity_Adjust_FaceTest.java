/*
 * Robolectric tests for the face adjust screen: one walks a whole session through suit paging,
 * drag, pinch, flip and save, and the other calls cropToContent directly. The session needs
 * SharedState.faceBitmap set before the activity is built and the main looper idled before clicks.
 * The AsyncTask executor is replaced so the save runs within the click.
 */
package com.talsanor.krishnaphotosuit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.View;

import com.lib.common.SharedState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Activity_Adjust_FaceTest {

	/**
	 * Builds a MotionEvent with one pointer per x,y pair and ids counting up from 0; for example,
	 * four floats give pointer 0 at (30,25) and pointer 1 at (50,25).
	 */
	private static MotionEvent touch(int action, float... xy) {
		PointerCoords[] coords = new PointerCoords[xy.length / 2];
		int[] ids = new int[coords.length];
		for (int i = 0; i < coords.length; i++) {
			coords[i] = new PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
			ids[i] = i;
		}
		return MotionEvent.obtain(0, 0, action, coords.length, ids, coords, 0, 1, 1, 0, 0, 0, 0);
	}

	/**
	 * Resource id the suit view's drawable was created from, read through its Robolectric shadow.
	 */
	private static int suit(Activity_Adjust_Face activity) {
		return shadowOf(activity.suitUpperView.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void changesSuitMovesAndFlipsFaceAndSavesForEditor() {
		Bitmap face = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		face.eraseColor(Color.RED);
		// A single blue pixel in the top-right corner shows a horizontal flip once it lands at
		// (0,0).
		face.setPixel(39, 0, Color.BLUE);
		SharedState.faceBitmap = face;
		Activity_Adjust_Face activity = Robolectric.buildActivity(Activity_Adjust_Face.class)
				.setup().get();
		shadowOf(Looper.getMainLooper()).idle();

		// Back on the first suit is refused with a toast; fourteen forward clicks run past the
		// last suit and stop on big_suit_14 with a toast.
		activity.backSuitView.performClick();
		assertEquals("Please select next suit", ShadowToast.getTextOfLatestToast());
		for (int i = 0; i < 14; i++)
			activity.forwardView.performClick();
		assertEquals("Please select previous suit", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.big_suit_14, suit(activity));
		activity.backSuitView.performClick();
		assertEquals(R.drawable.big_suit_13, suit(activity));
		activity.findViewById(R.id.photoSuit3).performClick();
		assertEquals(2, activity.currentIndex);
		assertEquals(R.drawable.big_suit_3, suit(activity));

		View faceView = activity.faceView;
		// Down at (10,10) and a move to (30,25) shift the face by 20 and 15.
		faceView.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
		faceView.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 30, 25));
		// OR-ing 1 << 8 puts pointer index 1 in the action's index bits.
		faceView.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | 1 << 8, 30, 25, 50, 25));
		// Pointer down measured a spacing of 20 at scale 1; moving the second finger to 70 makes
		// it 40, so the scale is 1 * 40 / 20 = 2, while the translation stays put because
		// two-finger moves only scale.
		faceView.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 30, 25, 70, 25));
		assertEquals(20f, faceView.getTranslationX(), 0.01);
		assertEquals(15f, faceView.getTranslationY(), 0.01);
		assertEquals(2f, faceView.getScaleX(), 0.01);

		activity.flipView.performClick();
		// Mirroring maps (39,0) to (0,0), so blue there proves the stored bitmap was flipped.
		assertEquals(Color.BLUE, SharedState.faceBitmap.getPixel(0, 0));

		// Running the task on the calling thread finishes doInBackground inside the click, and
		// idling the looper then delivers onPostExecute.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		activity.doneView.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Activity_Editor.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// The folder is built from the app_name string, which this check expects to read Photo
		// Suit.
		assertTrue(SharedState.imagePath.contains("/DCIM/Photo Suit/saved/"));
		Bitmap saved = BitmapFactory.decodeFile(SharedState.imagePath);
		// The saved image is narrower than the frame it was captured from.
		assertTrue(saved.getWidth() < activity.mainFrame.getWidth());
	}

	@Test
	public void cropToContentKeepsOpaqueBoundsOrGivesNull() {
		Bitmap image = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		// A bare instance never taken through the lifecycle is enough for cropToContent.
		Activity_Adjust_Face activity = new Activity_Adjust_Face();
		// A fully transparent bitmap gives null.
		assertNull(activity.cropToContent(image));
		image.setPixel(2, 3, Color.RED);
		image.setPixel(4, 6, Color.RED);
		// Opaque pixels at (2,3) and (4,6) bound x 2 to 4 and y 3 to 6, giving a result 3 wide and
		// 4 high.
		Bitmap cropped = activity.cropToContent(image);
		assertEquals(3, cropped.getWidth());
		assertEquals(4, cropped.getHeight());
		// Cropped (2,3) maps back to source (4,6), the lower-right opaque pixel.
		assertEquals(Color.RED, cropped.getPixel(2, 3));
	}
}
