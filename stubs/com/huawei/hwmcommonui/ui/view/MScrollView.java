// Stand-in for the meeting SDK's common UI widget com.huawei.hwmcommonui.ui.view.MScrollView (the SDK is not served): a plain ScrollView.
package com.huawei.hwmcommonui.ui.view;

import android.content.Context;
import android.util.AttributeSet;

public class MScrollView extends android.widget.ScrollView {
    public MScrollView(Context context) {
        super(context);
    }

    public MScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnScrollListener {
        void onScrollChanged(int x, int y, int oldX, int oldY);
    }

    private OnScrollListener onScrollListener;

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (onScrollListener != null) {
            onScrollListener.onScrollChanged(x, y, oldX, oldY);
        }
    }
}
