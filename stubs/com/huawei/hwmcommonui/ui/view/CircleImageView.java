// Stand-in for the meeting SDK's common UI widget com.huawei.hwmcommonui.ui.view.CircleImageView (the SDK is not served): a plain ImageView.
package com.huawei.hwmcommonui.ui.view;

import android.content.Context;
import android.util.AttributeSet;

public class CircleImageView extends android.widget.ImageView {
    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
