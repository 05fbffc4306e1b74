package com.privira.ruiyun.mvi.attendance.view;

import android.content.Context;
import android.graphics.Color;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.wuhanyixing.ruiyun.R;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Bubble popup with one entry that opens the attendance settings route.
 */
public final class CheckInSettingDialog extends BubbleAttachPopupView {
    public CheckInSettingDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_checkin_setting;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setBubbleBgColor(Color.parseColor("#ffffff"));
        setArrowWidth(XPopupUtils.dp2px(getContext(), 5));
        setArrowHeight(XPopupUtils.dp2px(getContext(), 6));
        setArrowRadius(XPopupUtils.dp2px(getContext(), 1));

        // The entry is the layout's one view (textView, as DialogCheckinSettingBinding holds it).
        // Dismisses right after starting navigation so the popup is not left open behind the new
        // screen.
        findViewById(R.id.textView).setOnClickListener(v -> {
            ARouter.getInstance().build("/App/attendance_setting").navigation(getContext());
            dismiss();
        });
    }
}
