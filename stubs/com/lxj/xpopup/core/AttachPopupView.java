// Stand-in for XPopup's AttachPopupView (com.lxj.xpopup, not served): its content sits below the view it is attached to.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;
    protected View contentView;

    public AttachPopupView(Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
        attachPopupContainer.setClickable(true);
    }

    protected void addInnerContent() {
        if (contentView == null) {
            contentView = inflateContent(attachPopupContainer);
        }
    }

    @Override
    protected void onCreate() {
        addInnerContent();
    }

    @Override
    protected void onShow() {
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (anchor != null) {
            int[] anchorAt = new int[2];
            int[] selfAt = new int[2];
            anchor.getLocationInWindow(anchorAt);
            getLocationInWindow(selfAt);
            attachPopupContainer.setTranslationX(anchorAt[0] - selfAt[0]);
            attachPopupContainer.setTranslationY(anchorAt[1] - selfAt[1] + anchor.getHeight() + popupInfo.offsetY);
        }
    }

    @Override
    protected FrameLayout getContentContainer() {
        return attachPopupContainer;
    }

    @Override
    protected int getContainerGravity() {
        return Gravity.TOP | Gravity.START;
    }
}
