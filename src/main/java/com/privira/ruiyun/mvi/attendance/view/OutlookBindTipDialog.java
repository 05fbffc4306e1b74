/*
 * Bubble tip whose button opens the calendar-sync screen through an ARouter path and then closes
 * the popup. It uses the same layout as the two other tip dialogs and keeps that layout's default
 * tip and button text.
 */
package com.privira.ruiyun.mvi.attendance.view;

import android.content.Context;
import android.graphics.Color;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.wuhanyixing.ruiyun.R;

import com.alibaba.android.arouter.launcher.ARouter;

public final class OutlookBindTipDialog extends BubbleAttachPopupView {
    public OutlookBindTipDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_schdule_tip;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.btn).setOnClickListener(v -> {
            // Navigation uses the clicked view's context, and dismiss comes after the call so the
            // popup closes once the route has been started.
            ARouter.getInstance().build("/App/schedule_outlook").navigation(v.getContext());
            dismiss();
        });
        // In the eight-digit form Color.parseColor reads the first two hex digits as alpha, so the
        // bubble is partly see-through.
        setBubbleBgColor(Color.parseColor("#CC041627"));
        setArrowWidth(XPopupUtils.dp2px(getContext(), 8));
        setArrowHeight(XPopupUtils.dp2px(getContext(), 4));
        setArrowRadius(XPopupUtils.dp2px(getContext(), 1));
    }
}
