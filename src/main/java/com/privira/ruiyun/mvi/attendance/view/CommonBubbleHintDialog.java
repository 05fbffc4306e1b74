/*
 * Shows a short text hint in a bubble popup anchored to another view. The text comes in through
 * the constructor and is copied into the layout's tv_hint view when onCreate runs, so setHint only
 * changes the field; the shown text is whatever the field held at that point.
 */
package com.privira.ruiyun.mvi.attendance.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.wuhanyixing.ruiyun.R;

public final
class CommonBubbleHintDialog extends BubbleAttachPopupView {

    public String hint;

    public CommonBubbleHintDialog(Context context, String hint) {
        super(context);
        this.hint = hint;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_common_bubble_hint;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Arrow sizes are given in dp and turned into pixels with dp2px, so the arrow keeps the
        // same look across screen densities.
        setBubbleBgColor(Color.parseColor("#041627"));
        setArrowWidth(XPopupUtils.dp2px(getContext(), 8));
        setArrowHeight(XPopupUtils.dp2px(getContext(), 9));
        setArrowRadius(XPopupUtils.dp2px(getContext(), 2));

        ( (TextView)findViewById(R.id.tv_hint)).setText(hint);
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }
}
