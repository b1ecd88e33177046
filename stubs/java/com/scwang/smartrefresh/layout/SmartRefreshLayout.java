// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): the served 2.x
// SmartRefreshLayout (com.scwang.smart.refresh.layout) does the work. The 1.x listeners are 2.x listeners too, so
// the inherited setters take them. The static setDefaultRefreshHeaderCreator/FooterCreator are the inherited 2.x
// ones (a 1.x overload would make Kotlin lambdas ambiguous); the 1.x ClassicsHeader/Footer fit their creators.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isEnableLoadMore() {
        return mEnableLoadMore;
    }
}
