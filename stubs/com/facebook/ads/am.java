// Stand-in for the native ad service's native ad: it loads at once and shows plain labels.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class am implements a_2 {
	private final String placementId;
	private as listener;
	private View registeredView;

	public am(Context context, String placementId) {
		this.placementId = placementId;
	}

	public void a(as listener) {
		this.listener = listener;
	}

	public void i() {
		listener.a(this);
	}

	public void v() {
		registeredView = null;
	}

	public String m() {
		return "Ad " + placementId;
	}

	public String n() {
		return "Ad body";
	}

	public String p() {
		return "Ad social context";
	}

	public String o() {
		return "Open";
	}

	public String q() {
		return "Sponsored";
	}

	public boolean k() {
		return true;
	}

	public void a(View view, MediaView media, AdIconView icon, List<View> clickableViews) {
		registeredView = view;
	}
}
