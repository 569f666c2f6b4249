/*
 * Static fields carry the picked face bitmap, the current saved image path and a share flag
 * between activities, alongside the suit drawable list and a connectivity check.
 */
package com.lib.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.talsanor.krishnaphotosuit.R;

public class SharedState {
	public static Bitmap faceBitmap;
	public static String imagePath;
	public static int shareFlag;
	/**
	 * Fourteen suits at indices 0 to 13, where index i holds big_suit_(i+1).
	 */
	public static final int[] suitResources = { R.drawable.big_suit_1, R.drawable.big_suit_2,
			R.drawable.big_suit_3, R.drawable.big_suit_4, R.drawable.big_suit_5,
			R.drawable.big_suit_6, R.drawable.big_suit_7, R.drawable.big_suit_8,
			R.drawable.big_suit_9, R.drawable.big_suit_10, R.drawable.big_suit_11,
			R.drawable.big_suit_12, R.drawable.big_suit_13, R.drawable.big_suit_14 };

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// Returns false when there is no active network, and also when one exists but is not
		// connected.
		return info != null && info.isConnected();
	}
}
