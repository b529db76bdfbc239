/*
 * Drives the detail screen under Robolectric, opened on folder Draw1, whose step label the tests
 * expect to count three steps. It checks the label and the pager's current page as the next and
 * back buttons, a one-finger swipe and a two-finger pinch act on them. Each test starts from a
 * fresh activity built by open.
 */
package com.zendator.draw.subwaysurf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ZendatorDetailTest {
	private Zendator_Detail detail;
	private TextView step;

	@Before
	public void open() {
		// "Folder" is the same extra key that Zendator_Main sends.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Zendator_Detail.class).putExtra("Folder", "Draw1");
		detail = Robolectric.buildActivity(Zendator_Detail.class, intent).setup().get();
		// The step label is read again after each action, so it must show the page the pager lands
		// on.
		step = (TextView) detail.findViewById(R.id.textView_stepsize);
	}

	@Test
	public void nextAndBackStepAndStopAtTheEnds() {
		assertEquals("Step:1/3", step.getText().toString());
		View next = detail.findViewById(R.id.next_image), back = detail.findViewById(R.id.prev_image);
		next.performClick();
		assertEquals("Step:2/3", step.getText().toString());
		// Two more clicks from step 2 go one past the last page, so the pager must stay at index
		// 2.
		next.performClick();
		next.performClick();
		assertEquals(2, detail.mViewPager.getCurrentItem());
		assertEquals("Step:3/3", step.getText().toString());
		// Three back clicks from index 2 go one past the first page, so the pager must stop at
		// index 0.
		back.performClick();
		back.performClick();
		back.performClick();
		assertEquals(0, detail.mViewPager.getCurrentItem());
		assertEquals("Step:1/3", step.getText().toString());
	}

	@Test
	public void swipeTurnsPageUnlessThePageIsZoomed() {
		Zendator_View pager = detail.mViewPager;
		swipeLeft(pager);
		assertEquals("Step:2/3", step.getText().toString());

		// The page is taken before the pinch, because the pinch must zoom this same page.
		Zendator_Touch page = currentPage(pager);
		assertFalse(page.canScrollHorizontally(1));
		// Zendator_View does not intercept events that carry two pointers, so the pinch reaches
		// the page's scale detector, which raises zoom above 1.
		pinch(pager);
		assertTrue(page.canScrollHorizontally(1));
		// The zoomed page now reports that it can scroll sideways, so the same swipe leaves the
		// pager on index 1.
		swipeLeft(pager);
		assertEquals(1, pager.getCurrentItem());
		assertEquals("Step:2/3", step.getText().toString());
	}

	/**
	 * The page in view is the child whose left edge equals the pager's horizontal scroll.
	 */
	private static Zendator_Touch currentPage(Zendator_View pager) {
		for (int i = 0; i < pager.getChildCount(); i++)
			if (pager.getChildAt(i).getLeft() == pager.getScrollX())
				return (Zendator_Touch) pager.getChildAt(i);
		throw new AssertionError("no page in view");
	}

	/** One finger across most of the width, right to left. */
	private static void swipeLeft(View view) {
		long t = SystemClock.uptimeMillis();
		float w = view.getWidth(), y = view.getHeight() / 2f;
		// Eleven events 20 ms apart: DOWN at 0.8 of the width, nine MOVEs that each step 0.07 of
		// the width to the left, and UP at 0.1 of the width, a travel of 0.7 of the width.
		for (int i = 0; i <= 10; i++)
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, w * (0.8f - 0.07f * i), y, 0));
		// Two frames settle the page: the last step of its scroll, then its end.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		view.computeScroll();
		view.computeScroll();
	}

	/** Two fingers moving apart sideways. */
	private static void pinch(View view) {
		long t = SystemClock.uptimeMillis();
		float c = view.getWidth() / 2f, y = view.getHeight() / 2f;
		// Pointer ids 0 and 1 stay the same on every event, so the detector follows the same two
		// fingers.
		MotionEvent.PointerProperties[] ids = { new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties() };
		ids[0].id = 0;
		ids[1].id = 1;
		// First finger down, second finger down at index 1, four moves, second finger up, then the
		// last finger up.
		int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT,
				MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE,
				MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, MotionEvent.ACTION_UP };
		// Each value is half the gap between the fingers, so the gap grows from 100 to 220 px in
		// steps of 30.
		float[] spans = { 50, 50, 65, 80, 95, 110, 110, 110 };
		for (int i = 0; i < actions.length; i++) {
			MotionEvent.PointerCoords a = new MotionEvent.PointerCoords(), b = new MotionEvent.PointerCoords();
			a.x = c - spans[i];
			b.x = c + spans[i];
			a.y = b.y = y;
			// The first and last events carry only the first finger, and the rest carry both.
			int n = i == 0 || i == actions.length - 1 ? 1 : 2;
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, actions[i], n, ids, new MotionEvent.PointerCoords[] { a, b }, 0, 0, 1, 1, 0, 0, 0, 0));
		}
	}
}
