/*
 * Receives the text colour, background colour or font asset path chosen in the editor's grids.
 */
package com.lib.text;

public interface AdapterCallback {
	void onTextColorSelected(int color);

	void onBackgroundColorSelected(int color);

	void onFontSelected(String fontPath);
}
