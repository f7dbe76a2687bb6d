/*
 * Stand-in for the outside pull-to-refresh library's view (shortened name): a pull down while the
 * refreshable view is at its top calls the listener once, until d() ends the refresh.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public abstract class d extends LinearLayout {
	private final int touchSlop;
	private j listener;
	private float downY;
	private boolean refreshing;

	protected d(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	protected abstract View refreshable();

	public final void setOnRefreshListener(final j listener) {
		this.listener = listener;
	}

	/** Ends the refresh, so that the next pull refreshes again. */
	public final void d() {
		refreshing = false;
	}

	private boolean pulled(final MotionEvent event) {
		return event.getY() - downY > touchSlop && !refreshable().canScrollVertically(-1);
	}

	@Override
	public boolean onInterceptTouchEvent(final MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downY = event.getY();
		}
		return event.getActionMasked() == MotionEvent.ACTION_MOVE && pulled(event);
	}

	@Override
	public boolean onTouchEvent(final MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_UP && pulled(event) && !refreshing
				&& listener != null) {
			refreshing = true;
			listener.a(this);
		}
		return true;
	}
}
