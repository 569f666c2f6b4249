/*
 * On every click, hands the id of the view it was built with to the adapter's callback as the text
 * colour.
 */
package com.lib.text;

import android.view.View;

class ColorGridClickListener implements View.OnClickListener {
	final ColorGridAdapter adapter;
	final View view;

	ColorGridClickListener(ColorGridAdapter out, View view) {
		this.adapter = out;
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		this.adapter.callback.onTextColorSelected(this.view.getId());
	}
}
