/*
 * The image at SharedState.imagePath fills a frame, and a label on top of it can be dragged,
 * scaled and styled through three grids whose listeners call back into this activity. Saving
 * renders the whole frame, label included, into a PNG at the frame's current size, so layout must
 * have finished first. After a successful write, the interstitial is shown if it has loaded;
 * otherwise handleAdClosed moves straight on to the share screen.
 */
package com.talsanor.krishnaphotosuit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lib.common.SharedState;
import com.lib.text.AdapterCallback;
import com.lib.text.ColorGridAdapter;
import com.lib.text.ColorPickerAdapter;
import com.lib.text.FontAdapter;
import com.lib.touch.TouchListener;

import java.io.FileOutputStream;
import java.io.IOException;

// Puts a styled text on the saved image and saves it back over SharedState.imagePath.
public class Activity_Editor extends Activity implements OnClickListener, AdapterCallback {
	/**
	 * Text colours in cell order, so cell 2 gives red.
	 */
	private static final int[] textColors = { Color.BLACK, Color.WHITE, Color.RED, Color.GREEN,
			Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA };
	// colors[0] is "no colour"; ColorPickerAdapter shows an icon for the first two.
	private static final int[] backgroundColors = { Color.TRANSPARENT, Color.WHITE, Color.BLACK,
			Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.GRAY };
	/**
	 * Asset paths handed to FontAdapter; onFontSelected loads the chosen one from the app's
	 * assets.
	 */
	private static final String[] fonts = { "fonts/DejaVuSansMono.ttf",
			"fonts/DejaVuSerifCondensed-Bold.ttf", "fonts/DejaVuSansMono-Oblique.ttf" };

	private FrameLayout frameEditor;
	private TextView textView;
	private EditText editText;
	private com.google.android.gms.ads.InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_editor);

		// The image is decoded again each time the screen is created; decodeFile gives null for an
		// unreadable file, which leaves the view empty.
		frameEditor = findViewById(R.id.frameEditor);
		((ImageView) findViewById(R.id.imgEditor)).setImageBitmap(BitmapFactory
				.decodeFile(SharedState.imagePath));
		textView = findViewById(R.id.txtEditor);
		// Where the label is dragged and how far it is scaled decide where and how large it
		// appears in the saved image.
		textView.setOnTouchListener(new TouchListener());
		editText = findViewById(R.id.edtEditor);
		findViewById(R.id.btnAddText).setOnClickListener(this);
		findViewById(R.id.btnSaveEditor).setOnClickListener(this);

		((GridView) findViewById(R.id.gvTextColor)).setAdapter(new ColorGridAdapter(this, 0,
				textColors, this));
		((GridView) findViewById(R.id.gvTextBackground)).setAdapter(new ColorPickerAdapter(this,
				0, backgroundColors, this));
		((GridView) findViewById(R.id.gvFont)).setAdapter(new FontAdapter(this, 0, fonts, this));

		// Loading starts at creation so the ad may be ready by the time the user saves; onClick
		// shows it only if isLoaded is true.
		interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
		interstitialAd.setAdListener(new EditorAdListener(this));
		interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder()
				.tagForChildDirectedTreatment(true).build());
	}

	@Override
	public void onClick(View child) {
		switch (child.getId()) {
		case R.id.btnAddText:
			// Replaces only the label's text; any colour, background and font already chosen stay
			// as they are.
			textView.setText(editText.getText());
			break;
		case R.id.btnSaveEditor:
			// The bitmap matches the frame's size, so the file gets exactly what the frame shows;
			// before layout the width or height is 0 and createBitmap throws.
			Bitmap image = Bitmap.createBitmap(frameEditor.getWidth(), frameEditor.getHeight(),
					Bitmap.Config.ARGB_8888);
			frameEditor.draw(new Canvas(image));
			// Writes over the same file the screen loaded, and try-with-resources closes the
			// stream even when compress fails.
			try (FileOutputStream out = new FileOutputStream(SharedState.imagePath)) {
				image.compress(Bitmap.CompressFormat.PNG, 100, out);
			} catch (IOException e) {
				e.printStackTrace();
				// On a write error the ad and the share screen are both skipped, and the user
				// stays in the editor.
				break;
			}
			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			} else {
				handleAdClosed();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Opens the share screen and finishes the editor, so back does not return to it; onClick calls
	 * it directly when no ad is loaded.
	 */
	final void handleAdClosed() {
		startActivity(new Intent(this, Activity_Share.class));
		finish();
	}

	@Override
	public void onTextColorSelected(int color) {
		// The value comes from the grid listener, which passes the id of the clicked cell's view.
		textView.setTextColor(color);
	}

	@Override
	public void onBackgroundColorSelected(int color) {
		// Color.TRANSPARENT from the first cell clears the visible background but still sets a
		// ColorDrawable.
		textView.setBackgroundColor(color);
	}

	@Override
	public void onFontSelected(String fontPath) {
		// Builds a new Typeface from assets on every selection, with no caching.
		textView.setTypeface(Typeface.createFromAsset(getAssets(), fontPath));
	}
}
