// Stand-in for the native ad service's AdChoices view: a plain view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class b extends View {
	public b(Context context, am nativeAd, boolean expandable) {
		super(context);
	}
}
