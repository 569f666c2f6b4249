/*
 * Shows the image at SharedState.imagePath, and the share button offers that file to other apps
 * through a system chooser.
 */
package com.talsanor.krishnaphotosuit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.lib.common.SharedState;

import java.io.File;

public class Activity_Share extends Activity implements OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share);
		((ImageView) findViewById(R.id.imgShare)).setImageBitmap(BitmapFactory
				.decodeFile(SharedState.imagePath));
		findViewById(R.id.btnShare).setOnClickListener(this);
	}

	@Override
	public void onClick(View child) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/*");
		share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(SharedState.imagePath)));
		startActivity(Intent.createChooser(share, "Share"));
	}
}
