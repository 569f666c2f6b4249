package com.lib.text;

/**
 * Receives the picks of ColorGridAdapter, ColorPickerAdapter and FontAdapter.
 */
public interface AdapterCallback {
	void onTextColorSelected(int color);

	void onBackgroundColorSelected(int color);

	void onFontSelected(String fontPath);
}
