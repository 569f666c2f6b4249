/*
 * Robolectric tests for the saved-image screens under DCIM/Photo Suit/saved on external storage.
 * They cover the creations grid's order, filtering, time labels and native ad; its empty state
 * when the folder is missing or is not a folder; the delete screen's confirm dialog; and the path
 * from the share button to the send chooser. Each image gets a set modification time, so the order
 * does not depend on write timing.
 */
package com.talsanor.krishnaphotosuit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lib.common.SharedState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class SavedImagesTest {
	/**
	 * The folder SaveImageTask writes to, assuming the app name is Photo Suit.
	 */
	private final File saved = new File(Environment.getExternalStorageDirectory(),
			"DCIM/Photo Suit/saved");

	/**
	 * Writes an 8 by 6 green PNG into the saved folder and sets its modified time to the given
	 * epoch milliseconds.
	 */
	private File image(String name, long modified) throws Exception {
		File file = Activity_MainTest.png(new File(saved, name), 8, 6, Color.GREEN);
		file.setLastModified(modified);
		return file;
	}

	@Test
	public void creationListsImagesNewestFirstWithAdAndOpensOne() throws Exception {
		// The files are written out of time order, so the grid has to sort them; notes.txt must be
		// filtered out, leaving 3 items.
		image("old.png", 1000000000000L);
		File newest = image("new.jpg", 1700000000000L);
		File middle = image("mid.png", 1500000000000L);
		new File(saved, "notes.txt").createNewFile();
		Activity_Creation activity = Robolectric.buildActivity(Activity_Creation.class).setup().get();

		GridView grid = (GridView) activity.findViewById(R.id.gv_viewcreation);
		assertEquals(3, grid.getAdapter().getCount());
		// new.jpg comes first, and position 2 is the oldest file, whose label must match its time
		// in MMM dd hh:mm aaa format in the default zone.
		assertEquals(newest.getPath(), ((SavedImageItem) grid.getItemAtPosition(0)).path);
		View cell = grid.getAdapter().getView(2, null, grid);
		assertEquals(new SimpleDateFormat("MMM dd hh:mm aaa").format(new Date(1000000000000L)),
				((TextView) cell.findViewById(R.id.item_time)).getText().toString());
		// A non-empty native ad title shows that the ad listener filled the view.
		assertFalse(((TextView) activity.findViewById(R.id.native_ad_title)).getText().toString()
				.isEmpty());

		// Position 1 holds the middle time, so the delete screen must receive mid.png's path.
		grid.performItemClick(null, 1, 0);
		Intent open = shadowOf(activity).getNextStartedActivity();
		assertEquals(Activity_Delete.class.getName(), open.getComponent().getClassName());
		assertEquals(middle.getPath(), open.getStringExtra("imgPath"));
	}

	@Test
	public void creationWithoutSavedFolderAsksToSaveFirstThenShowsNewImage() throws Exception {
		// Built while no saved folder exists, so the grid is hidden and the empty message is
		// shown.
		ActivityController<Activity_Creation> controller = Robolectric.buildActivity(Activity_Creation.class).setup();
		Activity_Creation activity = controller.get();
		assertEquals(View.GONE, activity.findViewById(R.id.gv_viewcreation).getVisibility());
		TextView empty = (TextView) activity.findViewById(R.id.text_viewcreation);
		assertEquals(View.VISIBLE, empty.getVisibility());
		assertEquals("Save Some Image First?", empty.getText().toString());

		saved.getParentFile().mkdirs();
		saved.createNewFile(); // exists, but can't be listed
		// Pause and resume make the screen check the folder again; a plain file in its place still
		// leaves the empty state.
		controller.pause().resume();
		assertEquals(View.VISIBLE, empty.getVisibility());

		// Swapping the file for a real folder with one image makes the next resume show the grid
		// and hide the message.
		saved.delete();
		image("a.png", 1000000000000L);
		controller.pause().resume();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.gv_viewcreation).getVisibility());
		assertEquals(View.GONE, empty.getVisibility());
	}

	/**
	 * Opens the delete screen the same way SavedItemClickListener does, with the path in the
	 * imgPath extra.
	 */
	private Activity_Delete delete(File file) {
		return Robolectric.buildActivity(Activity_Delete.class,
				new Intent().putExtra("imgPath", file.getPath())).setup().get();
	}

	@Test
	public void deleteShowsImageAndDeletesOnlyAfterYes() throws Exception {
		File file = image("a.png", 1000000000000L);
		Activity_Delete activity = delete(file);
		// Width 8 shows that the delete screen loaded the file named in the extra.
		assertEquals(8, ((BitmapDrawable) ((ImageView) activity
				.findViewById(R.id.imageView_shareimage)).getDrawable()).getBitmap().getWidth());

		activity.findViewById(R.id.imageView_share_delete).performClick();
		// No keeps both the file and the screen; the looper is idled so the dialog's handlers have
		// run before the checks.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE)
				.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(file.exists());
		assertFalse(activity.isFinishing());

		activity.findViewById(R.id.imageView_share_delete).performClick();
		// Yes deletes the file and finishes the screen.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE)
				.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(file.exists());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void shareOpensShareScreenWhichSendsTheImage() throws Exception {
		File file = image("a.png", 1000000000000L);
		Activity_Delete activity = delete(file);
		activity.findViewById(R.id.imageView_share_btn).performClick();
		// The flag is set by the click itself, before the share screen starts.
		assertEquals(1, SharedState.shareFlag);
		Intent open = shadowOf(activity).getNextStartedActivity();
		assertEquals(Activity_Share.class.getName(), open.getComponent().getClassName());

		// Activity_Share reads its path from SharedState.imagePath, so the final check expects it
		// to hold this file's path.
		Activity_Share share = Robolectric.buildActivity(Activity_Share.class, open).setup().get();
		share.findViewById(R.id.btnShare).performClick();
		Intent chooser = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the send intent in EXTRA_INTENT, whose stream must be a file Uri for
		// the image.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/*", send.getType());
		assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}
}
