// Stand-in for SmartRefreshLayout 1.x (not served here): a frame around the page's list that keeps its load-more
// switch and refreshing state; it draws no pull header.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmartRefreshLayout extends FrameLayout {
    public boolean enableLoadMore = true;
    public boolean refreshing;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Switches load-more on or off. */
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /** Ends the refresh. */
    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }
}
