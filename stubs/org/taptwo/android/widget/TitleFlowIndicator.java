/* Stand-in for the outside ViewFlow library's title indicator: shows the current page's title. */
package org.taptwo.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TitleFlowIndicator extends TextView {
	private TitleProvider titleProvider;

	public TitleFlowIndicator(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTitleProvider(final TitleProvider provider) {
		titleProvider = provider;
	}

	void onSwitched(final int position) {
		if (titleProvider != null) {
			setText(titleProvider.getTitle(position));
		}
	}
}
