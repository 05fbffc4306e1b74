package com.privira.ruiyun.ui.popupview.custom;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.util.h_2;
import com.wuhanyixing.ruiyun.R;

/**
 * Bubble popup showing a fixed "正在建设中" notice.
 */
public class CustomBubbleAttachPopup extends BubbleAttachPopupView {
    @Override
    public int getImplLayoutId() {
        return R.layout.custom_bubble_attach_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        i(h_2.o(getContext(), 4));
        g(h_2.o(getContext(), 5));
        e(h_2.o(getContext(), 6));
        f(h_2.o(getContext(), 3));
        TextView tv = (TextView) findViewById(R.id.tv);
        ImageView image = findViewById(androidx.transition.R.id.image);
        // The image is hidden, so only the text shows.
        image.setVisibility(View.GONE);
        tv.setText("正在建设中");
        // Tapping the text is the popup's own dismiss action.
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
