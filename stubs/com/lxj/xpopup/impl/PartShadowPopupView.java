// Stand-in for XPopup's PartShadowPopupView (com.lxj.xpopup, not served): an attached popup that dims what lies below its anchor.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.AttachPopupView;

public class PartShadowPopupView extends AttachPopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }
}
