/* Stand-in for the outside pull-to-refresh library's scroll view: children from XML go into its ScrollView. */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

public class PullToRefreshScrollView extends d {
	private final ScrollView scrollView;

	public PullToRefreshScrollView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		scrollView = new ScrollView(context);
		super.addView(scrollView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	@Override
	public void addView(final View child, final int index, final ViewGroup.LayoutParams params) {
		scrollView.addView(child, index, params);
	}

	@Override
	protected View refreshable() {
		return scrollView;
	}

	public final ScrollView getRefreshableView() {
		return scrollView;
	}
}
