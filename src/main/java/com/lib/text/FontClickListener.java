/*
 * On every click, casts the bound view's tag to a String and hands it to the callback as a font
 * asset path.
 */
package com.lib.text;

import android.view.View;

class FontClickListener implements View.OnClickListener {
	final FontAdapter adapter;
	final View view;

	FontClickListener(FontAdapter out, View view) {
		this.adapter = out;
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		this.adapter.callback.onFontSelected((String) this.view.getTag());
	}
}
