/*
 * On every click, hands the id of the view it was built with to the adapter's callback as the
 * background colour.
 */
package com.lib.text;

import android.view.View;

class ColorClickListener implements View.OnClickListener {
	final ColorPickerAdapter adapter;
	final View view;

	ColorClickListener(ColorPickerAdapter out, View view) {
		this.adapter = out;
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		this.adapter.callback.onBackgroundColorSelected(this.view.getId());
	}
}
