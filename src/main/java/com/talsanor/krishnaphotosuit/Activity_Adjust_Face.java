/*
 * Screen where the shared face bitmap is dragged by a touch listener over a suit image. Back and
 * forward buttons step currentIndex through SharedState.suitResources, fourteen thumbnails each
 * get their own click class holding this activity, flip mirrors the face and replaces the shared
 * bitmap, and done starts SaveImageTask. captureView renders a view into a bitmap and crops it to
 * its opaque bounds.
 */
package com.talsanor.krishnaphotosuit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.lib.common.SharedState;
import com.lib.touch.TouchListener;

public class Activity_Adjust_Face extends Activity implements OnClickListener {

	ImageView faceView, suitUpperView, backSuitView, forwardView, doneView, flipView;
	private ImageView suitThumb1, suitThumb2, suitThumb3, suitThumb4,
			suitThumb5, suitThumb6, suitThumb7, suitThumb8, suitThumb9,
			suitThumb10, suitThumb11, suitThumb12, suitThumb13, suitThumb14;
	public int currentIndex = 0;
	
	SuitSelector suitSelector;
	FrameLayout mainFrame;
	
	/**
	 * preScale(-1, 1) negates x, and createBitmap applies the matrix with filtering to a new
	 * bitmap of the same size, leaving the source as it was.
	 */
	public static Bitmap flipBitmap(Bitmap source)
	{
	        Matrix matrix = new Matrix();
	        matrix.preScale(-1, 1);
	        return Bitmap.createBitmap(source ,0,0,source.getWidth(),source.getHeight(),matrix,true);
	}
	
	/**
	 * The view must already be laid out, since a zero width or height makes createBitmap throw; a
	 * fully transparent view yields null from the crop.
	 */
	Bitmap captureView(View view) {
		Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),Config.ARGB_8888);
		Canvas canvas = new Canvas(returnedBitmap);
		view.draw(canvas);
		returnedBitmap = cropToContent(returnedBitmap);
		return returnedBitmap;
	}

	private void bindViews() {

		faceView = (ImageView) findViewById(R.id.imgSuitFace);
		// The face bitmap is read from SharedState, so it must already be set when this screen
		// opens.
		faceView.setImageBitmap(SharedState.faceBitmap);
		faceView.setOnTouchListener(new TouchListener());
		suitUpperView = (ImageView) findViewById(R.id.imgSuitUpper);

		backSuitView = (ImageView) findViewById(R.id.imgBackSuit);
		backSuitView.setOnClickListener(this);

		forwardView = (ImageView) findViewById(R.id.imgForward123);
		forwardView.setOnClickListener(this);

		doneView = (ImageView) findViewById(R.id.imgAllDone);
		doneView.setOnClickListener(this);

		mainFrame = (FrameLayout) findViewById(R.id.frameMainSuit);
		mainFrame.setOnClickListener(this);
		
		flipView = (ImageView) findViewById(R.id.imgFlip);
		flipView.setOnClickListener(this);
	}

	/**
	 * index must lie within suitResources or the lookup throws.
	 */
	protected void showSuit(int index) {
		suitUpperView.setImageResource(SharedState.suitResources[index]);
	}
	
	// Crops the bitmap to the bounds of its non-transparent pixels; null if there are none.
	Bitmap cropToContent(Bitmap img) {
		// w and h start at the image size and shrink to the smallest opaque x and y, while ow and
		// ob start at -1 and grow to the largest; for a 10x10 image opaque only at (2,3) and (5,7)
		// this gives w=2, h=3, ow=5, ob=7 and a 4x5 crop at (2,3).
		int w = img.getWidth(), h = img.getHeight(), ow = -1, ob = -1;
		for (int y = 0; y < img.getHeight(); y++) {
			for (int x = 0; x < img.getWidth(); x++) {
				// The alpha byte is the top 8 bits of the ARGB pixel, and any alpha above 0 counts
				// as content.
				int alpha = (img.getPixel(x, y) >> 24) & 255;
				if (alpha > 0) {
					if (x < w)
						w = x;
					if (x > ow)
						ow = x;
					if (y < h)
						h = y;
					if (y > ob)
						ob = y;
				}
			}
		}
		// With no opaque pixel ow stays -1, below w, so null is returned.
		return (ow < w || ob < h) ? null : Bitmap.createBitmap(img, w, h, ow - w + 1, ob - h + 1);
	}

	@Override
	public void onClick(View child) {
		
			switch (child.getId()) {
			
			case R.id.imgAllDone:
				new SaveImageTask(this).execute();
				break;
			case R.id.imgFlip:
				// The flipped copy replaces the shared bitmap, so code that later reads
				// SharedState.faceBitmap gets the mirrored face.
				SharedState.faceBitmap = flipBitmap(SharedState.faceBitmap);
				faceView.setImageBitmap(SharedState.faceBitmap);
				faceView.setOnTouchListener(new TouchListener());
				break;
				
			case R.id.imgBackSuit:
				
				// Index 0 is the lower bound, so stepping back stops there with a toast instead of
				// going negative.
				if (currentIndex == 0)
					Toast.makeText(this, "Please select next suit",
							Toast.LENGTH_SHORT).show();
				else {
					currentIndex--;
					suitUpperView.setImageResource(SharedState.suitResources[currentIndex]);
				}
				
				break;
				
			case R.id.imgForward123:
				
				// The last index is the upper bound; with the check above, currentIndex stays in
				// range provided it was in range before the click.
				if (currentIndex == SharedState.suitResources.length - 1)
					Toast.makeText(this, "Please select previous suit",
							Toast.LENGTH_SHORT).show();
				else {
					currentIndex++;
					suitUpperView.setImageResource(SharedState.suitResources[currentIndex]);
				}
				
				break;

			// Other ids, including the main frame, do nothing.
			default:
				break;
			}
		}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_adjust_face);

		bindViews();
		// The first suit image is set directly here while currentIndex starts at 0.
		suitUpperView.setImageResource(R.drawable.big_suit_1);

		suitThumb1 = (ImageView) findViewById(R.id.photoSuit1);
		suitThumb2 = (ImageView) findViewById(R.id.photoSuit2);
		suitThumb3 = (ImageView) findViewById(R.id.photoSuit3);
		suitThumb4 = (ImageView) findViewById(R.id.photoSuit4);
		suitThumb5 = (ImageView) findViewById(R.id.photoSuit5);
		suitThumb6 = (ImageView) findViewById(R.id.photoSuit6);
		suitThumb7 = (ImageView) findViewById(R.id.photoSuit7);
		suitThumb8 = (ImageView) findViewById(R.id.photoSuit8);
		suitThumb9 = (ImageView) findViewById(R.id.photoSuit9);
		suitThumb10 = (ImageView) findViewById(R.id.photoSuit10);
		suitThumb11 = (ImageView) findViewById(R.id.photoSuit11);
		suitThumb12 = (ImageView) findViewById(R.id.photoSuit12);
		suitThumb13 = (ImageView) findViewById(R.id.photoSuit13);
		suitThumb14 = (ImageView) findViewById(R.id.photoSuit14);

		// Each thumbnail has its own click class that receives this activity.
		suitThumb1.setOnClickListener(new SuitThumbClick1(this));
		suitThumb2.setOnClickListener(new SuitThumbClick2(this));
		suitThumb3.setOnClickListener(new SuitThumbClick3(this));
		suitThumb4.setOnClickListener(new SuitThumbClick4(this));
		suitThumb5.setOnClickListener(new SuitThumbClick5(this));
		suitThumb6.setOnClickListener(new SuitThumbClick6(this));
		suitThumb7.setOnClickListener(new SuitThumbClick7(this));
		suitThumb8.setOnClickListener(new SuitThumbClick8(this));
		suitThumb9.setOnClickListener(new SuitThumbClick9(this));
		suitThumb10.setOnClickListener(new SuitThumbClick10(this));
		suitThumb11.setOnClickListener(new SuitThumbClick11(this));
		suitThumb12.setOnClickListener(new SuitThumbClick12(this));
		suitThumb13.setOnClickListener(new SuitThumbClick13(this));
		suitThumb14.setOnClickListener(new SuitThumbClick14(this));
	}
}
