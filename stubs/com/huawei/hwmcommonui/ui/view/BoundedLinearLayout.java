// Stand-in for the meeting SDK's common UI widget com.huawei.hwmcommonui.ui.view.BoundedLinearLayout (the SDK is not served): a plain LinearLayout.
package com.huawei.hwmcommonui.ui.view;

import android.content.Context;
import android.util.AttributeSet;

public class BoundedLinearLayout extends android.widget.LinearLayout {
    public BoundedLinearLayout(Context context) {
        super(context);
    }

    public BoundedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
