// Stand-in for the meeting SDK's common UI widget com.huawei.hwmchat.view.widget.pulltorefresh.SoftDownListView (the SDK is not served): a plain ListView.
package com.huawei.hwmchat.view.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

public class SoftDownListView extends android.widget.ListView {
    public SoftDownListView(Context context) {
        super(context);
    }

    public SoftDownListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnSizeChangeListener {
        void onSizeChanged();
    }

    public interface OnXScrollListener extends OnScrollListener {
    }

    private OnSizeChangeListener onSizeChangeListener;
    private OnScrollListener onScrollListener;
    private boolean pullRefreshEnable;

    public void setOnSizeChangeListener(OnSizeChangeListener onSizeChangeListener) {
        this.onSizeChangeListener = onSizeChangeListener;
    }

    public void setOnXScrollListener(OnXScrollListener onXScrollListener) {
        setOnScrollListener(onXScrollListener);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        this.onScrollListener = l;
        super.setOnScrollListener(l);
    }

    public OnScrollListener getOnScrollListener() {
        return onScrollListener;
    }

    public void setPullRefreshEnable(boolean pullRefreshEnable) {
        this.pullRefreshEnable = pullRefreshEnable;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (onSizeChangeListener != null) {
            onSizeChangeListener.onSizeChanged();
        }
    }
}
