/*
 * Information-only tip on the shared layout: it replaces the tip text with a note to ask local IT
 * for a company mailbox before syncing, and hides the button, so the popup offers no action of its
 * own.
 */
package com.privira.ruiyun.mvi.attendance.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.wuhanyixing.ruiyun.R;

public final class OutlookEmailTipDialog extends BubbleAttachPopupView {
    public OutlookEmailTipDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_schdule_tip;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((TextView)findViewById(R.id.tip)).setText("请联系属地IT分配企业邮箱后同步");
        // GONE also drops the button from the layout, so the bubble is sized to the text alone.
        findViewById(R.id.btn).setVisibility(View.GONE);
        setBubbleBgColor(Color.parseColor("#CC041627"));
        setArrowWidth(XPopupUtils.dp2px(getContext(), 8));
        setArrowHeight(XPopupUtils.dp2px(getContext(), 4));
        setArrowRadius(XPopupUtils.dp2px(getContext(), 1));
    }
}
