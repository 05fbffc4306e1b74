// Stand-in for the meeting SDK's common UI widget com.huawei.hwmchat.view.widget.BulletScreenItemView (the SDK is not served): a plain LinearLayout.
package com.huawei.hwmchat.view.widget;

import android.content.Context;
import android.util.AttributeSet;

public class BulletScreenItemView extends android.widget.LinearLayout {
    public BulletScreenItemView(Context context) {
        super(context);
    }

    public BulletScreenItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class ItemClickListener implements OnClickListener {
        private final OnClickListener target;

        public ItemClickListener(OnClickListener target) {
            this.target = target;
        }

        @Override
        public void onClick(android.view.View view) {
            handleOnClick(this, view, null);
        }

        public static void handleOnClick(ItemClickListener listener, android.view.View view,
                org.aspectj.lang.JoinPoint joinPoint) {
            if (listener.target != null) {
                listener.target.onClick(view);
            }
        }
    }
}
