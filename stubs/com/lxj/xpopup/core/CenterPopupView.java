// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup, not served): its content sits in the middle of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;
    /** The content layout a subclass binds (ConfirmPopupView's bindLayout); the stand-in reads only getImplLayoutId. */
    protected int bindLayoutId;
    protected View contentView;

    public CenterPopupView(Context context) {
        super(context);
        centerPopupContainer = new FrameLayout(context);
        centerPopupContainer.setClickable(true);
    }

    /** Inflates the content layout now, so subclasses may look views up before showing. */
    protected void addInnerContent() {
        if (contentView == null) {
            contentView = inflateContent(centerPopupContainer);
        }
    }

    @Override
    protected void onCreate() {
        addInnerContent();
    }

    /** The library's light-theme hook (the content's background); the stand-in paints nothing itself. */
    protected void applyLightTheme() {
    }

    @Override
    protected FrameLayout getContentContainer() {
        return centerPopupContainer;
    }

    @Override
    protected int getContainerGravity() {
        return Gravity.CENTER;
    }
}
