/* Stand-in for the outside pull-to-refresh library's refresh listener (shortened name). */
package com.handmark.pulltorefresh.library;

public interface j {
	void a(d refreshView);
}
