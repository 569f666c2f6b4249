/*
 * Shows the images saved under DCIM/<app name>/saved on external storage as a grid, in the order
 * of NewestFirstComparator, each labelled with its file's last-modified time. onResume rescans the
 * folder on every visit, creates the adapter once and afterwards only passes it the new list, or
 * shows an empty-state text when nothing is found. A native ad is also requested, and
 * populateNativeAd binds a given ad into the ad container.
 */
package com.talsanor.krishnaphotosuit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.lib.common.SharedState;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@SuppressLint("SimpleDateFormat")
public class Activity_Creation extends Activity {

	/**
	 * Formats as abbreviated month, day, 12-hour time and AM/PM marker; SimpleDateFormat is not
	 * thread-safe, and this shared instance is used only from loadSavedImages, which runs in
	 * onResume.
	 */
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat(
			"MMM dd hh:mm aaa");

	Intent intent;
	private GridView gridView;

	private SavedImageAdapter adapter;
	ArrayList savedImages = new ArrayList();

	private void loadSavedImages() {
		// A new list is built on each call, so files removed since the last visit disappear from
		// the grid.
		savedImages = new ArrayList();
		File folder = new File(
				Environment.getExternalStorageDirectory().toString()
						+ "/DCIM/"
						+ getApplicationContext().getResources().getString(
								R.string.app_name) + "/" + "saved" + "/");
		// A missing folder, or a null from listFiles, which signals an I/O error, leaves the list
		// empty and the grid hidden.
		if (folder.exists()) {
			File[] listFile = folder.listFiles(new ImageFileFilter(this));
			if (listFile == null) {
				return;
			}

			// Sorting happens before the items are built, so grid order follows the comparator.
			Arrays.sort(listFile, new NewestFirstComparator(this));

			for (int i = 0; i < listFile.length; i++) {
				Long d = listFile[i].lastModified();
				String time = dateFormat.format(new Date(d));
				SavedImageItem item = new SavedImageItem(time,
						listFile[i].getAbsolutePath());
				savedImages.add(item);
			}
		}
	}

	private TextView titleView;

	private TextView emptyView;

	private LinearLayout adContainer;
	private LinearLayout adView;

	NativeAd nativeAd;

	final void populateNativeAd(NativeAd nativeAd) {

		// Unregistering first detaches the ad from any view it was bound to before a new view is
		// registered.
		nativeAd.unregisterView();

		adContainer = (LinearLayout) findViewById(R.id.native_ad_container);

		adView = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.native_ad_layout_150, adContainer, false);
		// Each call inflates one more ad view and appends it to the container.
		adContainer.addView(adView);

		LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
		AdChoicesView adChoicesView = new AdChoicesView(this, nativeAd,
				true);
		adChoicesContainer.addView(adChoicesView, 0);

		AdIconView nativeAdIcon = (AdIconView) adView
				.findViewById(R.id.native_ad_icon);
		TextView nativeAdTitle = (TextView) adView
				.findViewById(R.id.native_ad_title);
		MediaView nativeAdMedia = (MediaView) adView
				.findViewById(R.id.native_ad_media);
		TextView nativeAdSocialContext = (TextView) adView
				.findViewById(R.id.native_ad_social_context);
		TextView nativeAdBody = (TextView) adView
				.findViewById(R.id.native_ad_body);
		TextView sponsoredLabel = (TextView) adView
				.findViewById(R.id.native_ad_sponsored_label);
		Button nativeAdCallToAction = (Button) adView
				.findViewById(R.id.native_ad_call_to_action);

		nativeAdTitle.setText(nativeAd.getAdvertiserName());
		nativeAdBody.setText(nativeAd.getAdBodyText());
		nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
		// INVISIBLE rather than GONE keeps the button's space when the ad has no call to action.
		nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE
				: View.INVISIBLE);
		nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
		sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

		// Only the title and the call-to-action button are passed as click targets for the ad.
		List<View> clickableViews = new ArrayList<View>();
		clickableViews.add(nativeAdTitle);
		clickableViews.add(nativeAdCallToAction);

		nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
	}

	private RelativeLayout adLayout;

	private void loadNativeAd() {
		nativeAd = new NativeAd(this, getString(R.string.FB_nativeAd));
		nativeAd.setAdListener(new CreationAdListener(this));
		nativeAd.loadAd();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_creation);
		
		adLayout = (RelativeLayout) findViewById(R.id.native_ad_container123);
		// Without a network the ad area is collapsed to zero height, yet the ad load is still
		// requested below.
		if (!SharedState.isNetworkAvailable(getApplicationContext())) {
			adLayout.getLayoutParams().height = 0;
		}
		loadNativeAd();

		titleView = (TextView) findViewById(R.id.txtSUit);
		emptyView = (TextView) findViewById(R.id.text_viewcreation);

		titleView.setText("Saved Image");
		emptyView.setText("Save Some Image First?");
	}

	@Override
	protected void onDestroy() {
		if (adapter != null) {
			adapter.release();
		}
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		loadSavedImages();

		gridView = (GridView) findViewById(R.id.gv_viewcreation);
		// This local view shadows the emptyView field and looks up the same id.
		TextView emptyView = (TextView) findViewById(R.id.text_viewcreation);
		if (savedImages.size() > 0) {
			emptyView.setVisibility(View.GONE);
			gridView.setVisibility(View.VISIBLE);
			// The adapter and its item click listener are set up once; later resumes only hand it
			// the rescanned list.
			if (adapter == null) {
				adapter = new SavedImageAdapter(this, R.layout.item_3,
						savedImages);
				gridView.setAdapter(adapter);
				gridView.setOnItemClickListener(new SavedItemClickListener(
						this));
			} else {
				adapter.updateData(savedImages);
			}
		} else {
			gridView.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
		}
	}
}
