// Stand-in for the meeting SDK's common UI widget com.huawei.hwmcommonui.ui.view.webview.MobileWebView (the SDK is not served): a plain WebView.
package com.huawei.hwmcommonui.ui.view.webview;

import android.content.Context;
import android.util.AttributeSet;

public class MobileWebView extends android.webkit.WebView {
    public MobileWebView(Context context) {
        super(context);
    }

    public MobileWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
