/*
 * Bubble popup that shows only the fixed content of its own layout; it carries no data and no
 * click handling, and onCreate just styles the bubble and its arrow.
 */
package com.privira.ruiyun.mvi.attendance.view;

import android.content.Context;
import android.graphics.Color;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.wuhanyixing.ruiyun.R;

public final class EquipmentHintDialog extends BubbleAttachPopupView {

    public EquipmentHintDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_equipment_hint;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setBubbleBgColor(Color.parseColor("#041627"));
        // Arrow width, height and corner radius are dp values converted to pixels for the current
        // screen.
        setArrowWidth(XPopupUtils.dp2px(getContext(), 8));
        setArrowHeight(XPopupUtils.dp2px(getContext(), 9));
        setArrowRadius(XPopupUtils.dp2px(getContext(), 2));
    }
}
