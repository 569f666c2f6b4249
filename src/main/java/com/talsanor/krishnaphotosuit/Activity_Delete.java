/*
 * Shows one saved image, whose path arrives as the imgPath intent extra and is also stored in
 * SharedState.imagePath, with share and delete buttons wired to their own listener classes. It
 * requests a native ad, bound by populateNativeAd, and a Google Mobile Ads interstitial that
 * showInterstitial shows when loaded or else starts loading. onDestroy recycles the decoded photo.
 */
package com.talsanor.krishnaphotosuit;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.lib.common.SharedState;

import java.util.ArrayList;
import java.util.List;

public class Activity_Delete extends Activity {
	private ImageView shareImage;
	private LinearLayout shareDeleteLayout, shareLayout;

	private Bitmap photo;
	AlertDialog.Builder dialogBuilder;

	private com.google.android.gms.ads.InterstitialAd interstitialAd;

	/**
	 * If the ad is not ready, this call starts a load so that a later call can show it.
	 */
	final void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	private LinearLayout nativeAdContainer;
	private LinearLayout nativeAdView;

	NativeAd nativeAd;

	final void populateNativeAd(NativeAd nativeAd) {

		// Unregistering first detaches the ad from any view it was bound to before the new one is
		// registered.
		nativeAd.unregisterView();

		nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);

		nativeAdView = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.native_ad_layout_300, nativeAdContainer, false);
		nativeAdContainer.addView(nativeAdView);

		LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
		AdChoicesView adChoicesView = new AdChoicesView(this, nativeAd, true);
		adChoicesContainer.addView(adChoicesView, 0);

		AdIconView nativeAdIcon = (AdIconView) nativeAdView
				.findViewById(R.id.native_ad_icon);
		TextView nativeAdTitle = (TextView) nativeAdView
				.findViewById(R.id.native_ad_title);
		MediaView nativeAdMedia = (MediaView) nativeAdView
				.findViewById(R.id.native_ad_media);
		TextView nativeAdSocialContext = (TextView) nativeAdView
				.findViewById(R.id.native_ad_social_context);
		TextView nativeAdBody = (TextView) nativeAdView
				.findViewById(R.id.native_ad_body);
		TextView sponsoredLabel = (TextView) nativeAdView
				.findViewById(R.id.native_ad_sponsored_label);
		Button nativeAdCallToAction = (Button) nativeAdView
				.findViewById(R.id.native_ad_call_to_action);

		nativeAdTitle.setText(nativeAd.getAdvertiserName());
		nativeAdBody.setText(nativeAd.getAdBodyText());
		nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
		// INVISIBLE keeps the button's space when the ad has no call to action.
		nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE
				: View.INVISIBLE);
		nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
		sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

		List<View> clickableViews = new ArrayList<View>();
		clickableViews.add(nativeAdTitle);
		clickableViews.add(nativeAdCallToAction);

		nativeAd.registerViewForInteraction(nativeAdView, nativeAdMedia, nativeAdIcon,
				clickableViews);
	}

	final void loadInterstitial() {
		// No request is sent while an ad is already loaded, and the request is tagged for
		// child-directed treatment.
		if (!interstitialAd.isLoaded()) {
			com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	private RelativeLayout adLayout;

	private void loadNativeAd() {
		nativeAd = new NativeAd(this, getString(R.string.FB_nativeAd));
		nativeAd.setAdListener(new DeleteAdListener(this));
		nativeAd.loadAd();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_delete);

		adLayout = (RelativeLayout) findViewById(R.id.native_ad_container123);
		// Without a network the ad area collapses to zero height, though the load is still
		// requested.
		if (!SharedState.isNetworkAvailable(getApplicationContext())) {
			adLayout.getLayoutParams().height = 0;
		}
		loadNativeAd();

		// The interstitial is built and given its unit id and listener before the first
		// loadInterstitial call, which dereferences it.
		interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
		interstitialAd.setAdListener(new InterstitialAdListener(this));
		loadInterstitial();

		shareImage = (ImageView) findViewById(R.id.imageView_shareimage);
		shareDeleteLayout = (LinearLayout) findViewById(R.id.imageView_share_delete);
		shareLayout = (LinearLayout) findViewById(R.id.imageView_share_btn);

		SharedState.imagePath = getIntent().getStringExtra("imgPath");

		// decodeFile returns null for a missing or undecodable file, leaving the image empty and
		// photo null.
		photo = BitmapFactory.decodeFile(SharedState.imagePath);
		shareImage.setImageBitmap(photo);
		shareImage.invalidate();

		shareDeleteLayout.setOnClickListener(new DeleteClickListener(this));
		shareLayout.setOnClickListener(new ShareClickListener(this));
	}

	@Override
	protected void onDestroy() {
		// Recycling frees the bitmap's pixel memory, and the null check covers a failed decode.
		if (photo != null) {
			photo.recycle();
			photo = null;
		}
		// System.gc only requests a collection and does not force one.
		System.gc();
		super.onDestroy();
	}
}
