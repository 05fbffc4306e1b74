// Stand-in for the meeting SDK's common UI widget com.huawei.hwmcommonui.ui.swiperefreshlayout.HWMSwipeRefreshLayout (the SDK is not served): a plain SwipeRefreshLayout.
package com.huawei.hwmcommonui.ui.swiperefreshlayout;

import android.content.Context;
import android.util.AttributeSet;

public class HWMSwipeRefreshLayout extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout {
    public HWMSwipeRefreshLayout(Context context) {
        super(context);
    }

    public HWMSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
