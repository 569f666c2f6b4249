/*
 * One button opens the system image picker; a picked image is decoded into SharedState.faceBitmap
 * and then the face adjust screen opens. The other button opens the list of saved creations.
 */
package com.talsanor.krishnaphotosuit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.View.OnClickListener;

import com.lib.common.SharedState;

import java.io.FileNotFoundException;

public class Activity_Main extends Activity implements OnClickListener {
	/**
	 * Request code checked in onActivityResult to recognise the picker's reply.
	 */
	private static final int PICK_IMAGE = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		findViewById(R.id.btnStart).setOnClickListener(this);
		findViewById(R.id.btnCreation).setOnClickListener(this);
	}

	@Override
	public void onClick(View child) {
		switch (child.getId()) {
		case R.id.btnStart:
			startActivityForResult(new Intent(Intent.ACTION_PICK,
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE);
			break;
		case R.id.btnCreation:
			startActivity(new Intent(this, Activity_Creation.class));
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick or any other request code does nothing.
		if (requestCode == PICK_IMAGE && resultCode == RESULT_OK) {
			try {
				// The bitmap has to be in SharedState before the adjust screen starts, because
				// that screen reads it there; decodeStream returns null for undecodable data, and
				// that null is stored too.
				SharedState.faceBitmap = BitmapFactory.decodeStream(getContentResolver()
						.openInputStream(data.getData()));
				startActivity(new Intent(this, Activity_Adjust_Face.class));
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		}
	}
}
