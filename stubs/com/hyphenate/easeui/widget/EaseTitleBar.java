// Stand-in for the chat kit's EaseTitleBar (easeui, not in the tree): a back button, a title and a
// right-hand action.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.easeui.R;

public class EaseTitleBar extends RelativeLayout {
    public interface OnBackPressListener {
        void onBackPress(View view);
    }

    public interface OnRightClickListener {
        void onRightClick(View view);
    }

    private final ImageView leftImage;
    private final TextView titleView;
    private final TextView rightText;

    public EaseTitleBar(Context context) {
        this(context, null);
    }

    public EaseTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EaseTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        leftImage = new ImageView(context);
        leftImage.setId(R.id.left_image);
        leftImage.setImageResource(R.drawable.app_icon_back);
        leftImage.setPadding(pad, pad, pad, pad);
        leftImage.setContentDescription("back");
        LayoutParams left = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        left.addRule(ALIGN_PARENT_START);
        left.addRule(CENTER_VERTICAL);
        addView(leftImage, left);
        titleView = new TextView(context);
        titleView.setId(R.id.title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(17);
        LayoutParams title = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        title.addRule(CENTER_IN_PARENT);
        addView(titleView, title);
        rightText = new TextView(context);
        rightText.setId(R.id.right_title);
        rightText.setPadding(pad, pad, pad, pad);
        rightText.setVisibility(GONE);
        LayoutParams right = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        right.addRule(ALIGN_PARENT_END);
        right.addRule(CENTER_VERTICAL);
        addView(rightText, right);
        setMinimumHeight((int) (48 * context.getResources().getDisplayMetrics().density));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public TextView getTitle() {
        return titleView;
    }

    public void setRightTitle(CharSequence text) {
        rightText.setText(text);
        rightText.setVisibility(VISIBLE);
    }

    public TextView getRightText() {
        return rightText;
    }

    public void setOnBackPressListener(OnBackPressListener listener) {
        leftImage.setOnClickListener(listener == null ? null : listener::onBackPress);
    }

    public void setLeftLayoutClickListener(OnClickListener listener) {
        leftImage.setOnClickListener(listener);
    }

    public void setOnRightClickListener(OnRightClickListener listener) {
        rightText.setOnClickListener(listener == null ? null : listener::onRightClick);
    }
}
