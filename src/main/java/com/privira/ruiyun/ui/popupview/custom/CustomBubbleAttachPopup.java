/*
 * Shows an attached bubble popup with the fixed text 正在建设中 and the layout's arrow_view image
 * hidden, drawn with small rounded corners and a small arrow. Tapping the text closes it.
 */
package com.privira.ruiyun.ui.popupview.custom;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.wuhanyixing.ruiyun.R;

public class CustomBubbleAttachPopup extends BubbleAttachPopupView {
    @Override
    public int getImplLayoutId() {
        return R.layout.custom_bubble_attach_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // dp2px converts each dp size to pixels for the current screen, so the bubble and arrow
        // keep the same physical size on every screen density.
        setBubbleRadius(XPopupUtils.dp2px(getContext(), 4));
        setArrowWidth(XPopupUtils.dp2px(getContext(), 5));
        setArrowHeight(XPopupUtils.dp2px(getContext(), 6));
        setArrowRadius(XPopupUtils.dp2px(getContext(), 3));
        TextView tv = findViewById(R.id.contentText);
        ImageView image = findViewById(R.id.arrow_view);
        image.setVisibility(View.GONE);
        tv.setText("正在建设中");
        // The text view is the only view given a click handler here, and it closes the popup.
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public CustomBubbleAttachPopup(@NonNull Context context) {
        super(context);
    }
}
