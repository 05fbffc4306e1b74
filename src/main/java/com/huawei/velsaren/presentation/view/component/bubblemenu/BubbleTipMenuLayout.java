/*
 * Wraps an inflated layout holding a menu image button and a tip bubble (text plus arrow), and
 * shows the bubble for a limited time. initViews must run first, because every other method uses
 * the views it looks up, and both bubble parts start hidden. setBubbleVisible shows or hides the
 * bubble and schedules hideTipRunnable on a main-looper handler; detaching from the window drops
 * anything still queued there.
 */
package com.huawei.velsaren.presentation.view.component.bubblemenu;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hwmsdk.R;

import app.conference.util.AppUtils;

public class BubbleTipMenuLayout extends LinearLayout {
    public TextView tipsText;

    public ImageView menuButton;

    /**
     * Bound to the main looper, so hideTipRunnable runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public LinearLayout bubbleContainer;

    public View arrowView;

    public ViewGroup breakoutBtnContainer;

    public Runnable hideTipRunnable = new Runnable() {
        @Override
        public void run() {
            tipsText.setVisibility(GONE);
            arrowView.setVisibility(GONE);
        }
    };

    public BubbleTipMenuLayout(Context context) {
        super(context);
        initViews(context);
    }

    public final void initViews(Context context) {
        // Inflated with attachToRoot false and then added explicitly, so the layout's root becomes
        // a single child of this LinearLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.velsaren_velsaren_bubble_tip_menu_layout,
                this, false);
        addView(view);
        bubbleContainer = view.findViewById(R.id.velsaren_bubble_container);
        arrowView = view.findViewById(R.id.velsaren_bubble_arrow_view);
        arrowView.setVisibility(GONE);
        tipsText = view.findViewById(R.id.velsaren_bubble_textView);
        tipsText.setVisibility(View.GONE);
        menuButton = view.findViewById(R.id.velsaren_breakout_conf_entrance_btn);
        breakoutBtnContainer = view.findViewById(R.id.velsaren_breakout_btn_container);
    }

    public void setBubbleVisible(boolean visible) {
        // Cancelling first makes repeated calls restart the timer: showing at 0 ms and again at
        // 2000 ms hides the bubble at 5000 ms, not 3000 ms; hiding also cancels any pending
        // auto-hide.
        handler.removeCallbacks(hideTipRunnable);
        tipsText.setVisibility(visible ? VISIBLE : GONE);
        arrowView.setVisibility(visible ? VISIBLE : GONE);
        if (visible) {
            handler.postDelayed(hideTipRunnable, 3000);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        // Clears every pending hide, so a bubble that is visible at detach stays visible until
        // setBubbleVisible is called again.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    public void setClickListener(OnClickListener listener) {
        menuButton.setOnClickListener(listener);
    }

    public void setMenuBtnRes(int drawable) {
        menuButton.setImageResource(drawable);
    }

    public void setTipsText(int tipResId) {
        // Zero or a negative value clears the text; a positive id is resolved through the
        // application context, not this view's context.
        if (tipResId > 0) {
            tipsText.setText(AppUtils.getAppContext().getString(tipResId));
        } else {
            tipsText.setText("");
        }
    }
}
