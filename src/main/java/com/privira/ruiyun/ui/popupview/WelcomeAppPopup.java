/*
 * Shows a centered welcome dialog whose confirm button opens the app guide route through ARouter,
 * with guide_is_from_im set to false. The dialog width is 85% of the app width.
 */
package com.privira.ruiyun.ui.popupview;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.wuhanyixing.ruiyun.R;

public final class WelcomeAppPopup extends CenterPopupView {

    /**
     * The method is static and takes a View so it fits a click-listener method reference; the view
     * itself is not used.
     */
    public static final void openAppGuide(View view) {
        ARouter.getInstance().build("/App/guide_app1")
                .withBoolean("guide_is_from_im", false)
                .navigation();
    }

    public void onCreate() {
        super.onCreate();
        findViewById(R.id.dialog_sure_bt)
                .setOnClickListener(WelcomeAppPopup::openAppGuide);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_welcome_app;
    }

    @Override
    public int getMaxWidth() {
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.85f);
    }

    /**
     * Returns the same value as getMaxWidth, so an app width of 1080 gives 918.
     */
    public int getPopupWidth() {
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.85f);
    }

    public WelcomeAppPopup(Context context) {
        super(context);
    }
}
