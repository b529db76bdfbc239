package com.zendator.draw.subwaysurf;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * A step image that a pinch zooms (from its fitted size up to four times it) and a drag pans while
 * it is zoomed.
 */
public class Zendator_Touch extends ImageView {
	private float zoom = 1, panX, panY, lastX, lastY;
	private ScaleGestureDetector scaler;

	public Zendator_Touch(Context context) {
		super(context);
		scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				zoom = Math.max(1, Math.min(4, zoom * detector.getScaleFactor()));
				pan(0, 0);
				return true;
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaler.onTouchEvent(event);
		// After a finger lifts, the drag follows a finger that stays.
		int index = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
		if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1)
			pan(event.getX() - lastX, event.getY() - lastY);
		lastX = event.getX(index);
		lastY = event.getY(index);
		return true;
	}

	/** Moves the image, keeping the view covered by it. */
	private void pan(float dx, float dy) {
		float maxX = (zoom - 1) * getWidth() / 2, maxY = (zoom - 1) * getHeight() / 2;
		panX = Math.max(-maxX, Math.min(maxX, panX + dx));
		panY = Math.max(-maxY, Math.min(maxY, panY + dy));
		invalidate();
	}

	/** While zoomed, a sideways drag pans the image and the pager does not turn the page. */
	@Override
	public boolean canScrollHorizontally(int direction) {
		return zoom > 1;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.translate(panX, panY);
		canvas.scale(zoom, zoom, getWidth() / 2f, getHeight() / 2f);
		super.onDraw(canvas);
	}
}
