package com.zendator.draw.subwaysurf;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class Zendator_View extends ViewPager {

	public Zendator_View(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** A pinch goes to the page, to zoom it, and never turns the page. */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return ev.getPointerCount() == 1 && super.onInterceptTouchEvent(ev);
	}
}
