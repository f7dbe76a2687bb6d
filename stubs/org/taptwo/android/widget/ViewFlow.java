/*
 * Stand-in for the outside ViewFlow library's pager: every page of the adapter is added at once,
 * one is shown, and a horizontal swipe turns to the next or previous page.
 */
package org.taptwo.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.FrameLayout;

/**
 * Switches pages by visibility when a swipe is released, with every adapter page built at once.
 * The ViewFlow library instead scrolls between pages and keeps only a few views around the current
 * one.
 */
public class ViewFlow extends FrameLayout {
	private final int touchSlop;
	private float downX;
	private int current;
	private TitleFlowIndicator indicator;

	public ViewFlow(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setAdapter(final Adapter adapter) {
		setAdapter(adapter, 0);
	}

	public void setAdapter(final Adapter adapter, final int position) {
		removeAllViews();
		for (int i = 0; i < adapter.getCount(); i++) {
			addView(adapter.getView(i, null, this));
		}
		setSelection(position);
	}

	public void setSelection(final int position) {
		current = position;
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
		}
		if (indicator != null) {
			indicator.onSwitched(position);
		}
	}

	public void setFlowIndicator(final TitleFlowIndicator flowIndicator) {
		indicator = flowIndicator;
		flowIndicator.onSwitched(current);
	}

	@Override
	public boolean onInterceptTouchEvent(final MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downX = event.getX();
		}
		return event.getActionMasked() == MotionEvent.ACTION_MOVE
				&& Math.abs(event.getX() - downX) > touchSlop;
	}

	@Override
	public boolean onTouchEvent(final MotionEvent event) {
		final float dx = event.getX() - downX;
		if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dx) > touchSlop) {
			final int next = current + (dx < 0 ? 1 : -1);
			if (next >= 0 && next < getChildCount()) {
				setSelection(next);
			}
		}
		return true;
	}
}
