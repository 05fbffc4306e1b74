/*
 * Same layout and route as the bind tip, used here to ask the user to log in again for calendar
 * sync. onCreate replaces the tip text and the button label at runtime, then wires the button to
 * open the sync screen and close the popup.
 */
package com.privira.ruiyun.mvi.attendance.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.wuhanyixing.ruiyun.R;

import com.alibaba.android.arouter.launcher.ARouter;

public final class OutlookChangeTipDialog extends BubbleAttachPopupView {
    public OutlookChangeTipDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_schdule_tip;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((TextView)findViewById(R.id.tip)).setText("因密码变更或其他原因，需重新登录outlook日历同步");
        // The tip and button texts are set in code and override the shared layout's defaults; the
        // button label becomes a log-in prompt.
        TextView btn = findViewById(R.id.btn);
        btn.setText("登录");
        btn.setOnClickListener(v -> {
            ARouter.getInstance().build("/App/schedule_outlook").navigation(v.getContext());
            dismiss();
        });
        setBubbleBgColor(Color.parseColor("#CC041627"));
        setArrowWidth(XPopupUtils.dp2px(getContext(), 8));
        setArrowHeight(XPopupUtils.dp2px(getContext(), 4));
        setArrowRadius(XPopupUtils.dp2px(getContext(), 1));
    }
}
