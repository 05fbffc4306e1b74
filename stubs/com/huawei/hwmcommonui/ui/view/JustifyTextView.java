// Stand-in for the meeting SDK's common UI widget com.huawei.hwmcommonui.ui.view.JustifyTextView (the SDK is not served): a plain TextView.
package com.huawei.hwmcommonui.ui.view;

import android.content.Context;
import android.util.AttributeSet;

public class JustifyTextView extends android.widget.TextView {
    public JustifyTextView(Context context) {
        super(context);
    }

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
