// Stand-in for the meeting SDK's common UI widget com.huawei.hwmcommonui.ui.view.NewFeatureRedTipView (the SDK is not served): a plain View.
package com.huawei.hwmcommonui.ui.view;

import android.content.Context;
import android.util.AttributeSet;

public class NewFeatureRedTipView extends android.view.View {
    public NewFeatureRedTipView(Context context) {
        super(context);
    }

    public NewFeatureRedTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
