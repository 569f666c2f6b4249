package com.lib.touch;

import android.view.MotionEvent;
import android.view.View;

// One finger drags the view, two fingers scale it, from where the view already is.
public class TouchListener implements View.OnTouchListener {
	private float lastX = Float.NaN, lastY, startSpacing, startScale;

	private static float spacing(MotionEvent event) {
		return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_POINTER_DOWN:
			startSpacing = spacing(event);
			startScale = view.getScaleX();
			break;
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_UP:
			// The finger that stays may be another one, so the drag restarts from its next move.
			lastX = Float.NaN;
			break;
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			if (event.getPointerCount() > 1) {
				float scale = startScale * spacing(event) / startSpacing;
				view.setScaleX(scale);
				view.setScaleY(scale);
				break;
			}
			if (!Float.isNaN(lastX)) {
				view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
				view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
			}
			lastX = event.getRawX();
			lastY = event.getRawY();
			break;
		}
		return true;
	}
}
