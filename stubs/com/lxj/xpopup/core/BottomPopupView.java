// Stand-in for XPopup's BottomPopupView (com.lxj.xpopup, not served): its content sits at the bottom of the screen, as wide as the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {
    protected FrameLayout bottomPopupContainer;
    protected View contentView;

    public BottomPopupView(Context context) {
        super(context);
        bottomPopupContainer = new FrameLayout(context);
        bottomPopupContainer.setClickable(true);
    }

    protected void addInnerContent() {
        if (contentView == null) {
            contentView = inflateContent(bottomPopupContainer);
        }
        // As the library's sheet: as wide as the screen unless a width is asked for.
        if (getPopupWidth() <= 0 && getMaxWidth() <= 0 && bottomPopupContainer.getLayoutParams() != null) {
            bottomPopupContainer.getLayoutParams().width = LayoutParams.MATCH_PARENT;
        }
    }

    @Override
    protected void onCreate() {
        addInnerContent();
    }

    @Override
    protected FrameLayout getContentContainer() {
        return bottomPopupContainer;
    }

    @Override
    protected int getContainerGravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }
}
