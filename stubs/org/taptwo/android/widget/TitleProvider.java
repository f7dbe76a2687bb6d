/* Stand-in for the outside ViewFlow library's title source: a title for each page. */
package org.taptwo.android.widget;

public interface TitleProvider {
	String getTitle(int position);
}
