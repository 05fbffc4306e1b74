// Stand-in for XPopup's CenterListPopupView (com.lxj.xpopup, not served): a titled list with the checked item marked.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class CenterListPopupView extends CenterPopupView {
    private final LinearLayout box;

    public CenterListPopupView(Context context) {
        super(context);
        box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        centerPopupContainer.addView(box);
    }

    public CenterListPopupView setStringData(CharSequence title, String[] data, int checkedPosition,
                                             OnSelectListener listener) {
        box.removeAllViews();
        int pad = (int) (14 * getContext().getResources().getDisplayMetrics().density);
        if (title != null && title.length() > 0) {
            TextView titleView = new TextView(getContext());
            titleView.setText(title);
            titleView.setPadding(pad, pad, pad, pad);
            box.addView(titleView);
        }
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView item = new TextView(getContext());
            item.setText(data[i]);
            item.setPadding(pad, pad, pad, pad);
            item.setSelected(i == checkedPosition);
            item.setTextColor(i == checkedPosition ? Color.parseColor("#1B92FF") : Color.BLACK);
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSelect(position, data[position]);
                }
                if (popupInfo == null || Boolean.TRUE.equals(popupInfo.autoDismiss)) {
                    dismiss();
                }
            });
            box.addView(item);
        }
        return this;
    }
}
