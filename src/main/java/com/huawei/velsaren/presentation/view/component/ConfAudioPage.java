/*
 * Builds the audio-conference page as a LinearLayout that inflates its layout once during
 * construction and caches the child views it later updates. Its setters change the text and
 * visibility of those children, and each skips the work when its view was not found. Touches on
 * the top and bottom background views feed a GestureDetector, and a confirmed single tap posts
 * message 900002 through ConfMsgHandler. The info container's position follows screen orientation:
 * it is set once from the current configuration at the end of initView and again on every
 * configuration change.
 */
package com.huawei.velsaren.presentation.view.component;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.velsaren.presentation.view.AutoSizeTextView;
import com.huawei.hwmsdk.R;

import app.util3.ScreenLayoutUtils;

import app.conference.util.ConfMsgHandler;
import app.conference.util.AppUtils;

import app.ui.DensityUtil;
import app.ui.TextViewUtil;

public class ConfAudioPage extends LinearLayout implements View.OnTouchListener, GestureDetector.OnDoubleTapListener {
    /**
     * Inflated content is added as a child of this layout in initView, and every findViewById
     * below searches beneath it.
     */
    public View rootView;

    public TextView audioConfDescView;
    public TextView encryptConfDescView;
    public TextView encryptDescView;
    public RelativeLayout encryptInfoLayout;
    public TextView titleView;
    /**
     * Created in initView with a no-op SimpleOnGestureListener. The double-tap listener set on it
     * is this page, which is where the single-tap callback comes from.
     */
    public GestureDetector gestureDetector;
    public View bottomBackgroundView;

    public ViewGroup confInfoContainer;
    public ViewGroup audioDescArea;
    public ViewGroup encryptionArea;
    public ImageView encryptionImageView;

    public ConfAudioPage(Context context) {
        super(context);
        initView(context);
    }

    public ConfAudioPage(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ConfAudioPage(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ConfAudioPage(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    // Portrait pins the info container to the top, landscape centres it vertically.
    private void setConfInfoContainerLayout(Configuration newConfig) {
        boolean isVertical = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;
        if (confInfoContainer != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)confInfoContainer.getLayoutParams();
            // Landscape drops the top margin to 0 so the vertical centring is not offset, while
            // portrait uses 251 dp converted to pixels.
            layoutParams.topMargin = isVertical ? DensityUtil.dp2px(AppUtils.getAppContext(), 251.0F) : 0;
            // Adding one rule and removing the other keeps exactly one vertical rule after each
            // rotation. Without the removal, ALIGN_PARENT_TOP and CENTER_VERTICAL would both stay
            // set once the orientation had flipped.
            layoutParams.addRule(isVertical ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.CENTER_VERTICAL);
            layoutParams.removeRule(isVertical ? RelativeLayout.CENTER_VERTICAL : RelativeLayout.ALIGN_PARENT_TOP);
            // Setting the params back requests a new layout pass with the changed rules.
            confInfoContainer.setLayoutParams(layoutParams);
        }
    }

    public final void initView(Context context) {
        // Inflated with attachToRoot false so the returned view is the layout root, then attached
        // by addView. The lookups below depend on that attachment happening first.
        rootView = LayoutInflater.from(context).inflate(R.layout.velsaren_audio_conf_layout, this, false);
        addView(rootView);
        LinearLayout statusBarLayout = findViewById(R.id.conf_audio_conf_status_bar_layout);
        if (statusBarLayout != null) {
            ViewGroup.LayoutParams layoutParams = statusBarLayout.getLayoutParams();
            if (layoutParams != null) {
                // Sizes the status-bar spacer to the device status bar height so the content below
                // starts beneath it.
                layoutParams.height = ScreenLayoutUtils.getStatusBarHeight(AppUtils.getApplication());
                statusBarLayout.setLayoutParams(layoutParams);
            }
        }
        // Touches reach the detector only through onTouch, so the page reacts to taps only on the
        // two background views registered here.
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener());
        gestureDetector.setOnDoubleTapListener(this);
        bottomBackgroundView = findViewById(R.id.conf_bottom_background);
        if (bottomBackgroundView != null) {
            bottomBackgroundView.setOnTouchListener(this);
        }
        View topBackground = findViewById(R.id.conf_top_background);
        if (topBackground != null) {
            topBackground.setOnTouchListener(this);
        }
        titleView = findViewById(R.id.conf_audio_conf_title);
        audioConfDescView = findViewById(R.id.conf_audio_conf_desc);
        audioDescArea = findViewById(R.id.conf_audio_desc_area);
        encryptionArea = findViewById(R.id.conf_encryption_area);
        encryptDescView = findViewById(R.id.conf_encryption_desc);
        encryptionImageView = findViewById(R.id.conf_encryption_image);
        encryptInfoLayout = findViewById(R.id.conf_audio_conf_encryptinfo);
        encryptConfDescView = findViewById(R.id.conf_encryption_conf_desc);
        confInfoContainer = findViewById(R.id.conf_audio_info_container);
        // Must run after confInfoContainer is assigned, otherwise the null check skips the initial
        // orientation layout.
        setConfInfoContainerLayout(context.getResources().getConfiguration());
    }

    /**
     * With isAudio true the audio description area is hidden while the encryption description and
     * area are shown; with false it is the reverse.
     */
    public void setAudioOrEncryptVisibility(boolean isAudio) {
        if (audioDescArea != null) {
            audioDescArea.setVisibility(isAudio ? View.GONE : View.VISIBLE);
        }

        if (encryptDescView != null) {
            encryptDescView.setVisibility(isAudio ? View.VISIBLE : View.GONE);
        }

        if (encryptionArea != null) {
            encryptionArea.setVisibility(isAudio ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Asks the gradient background to lay out again after a rotation; its gradient size is not
        // changed here.
        if (bottomBackgroundView != null) {
            bottomBackgroundView.requestLayout();
        }
        setConfInfoContainerLayout(newConfig);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }

        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // Returning false leaves double taps unhandled, but registering as the double-tap listener
        // is still needed to receive onSingleTapConfirmed.
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // Fires only after the detector has ruled out a double tap, so a double tap sends nothing.
        ConfMsgHandler.getInstance().dispatchMessage(900002, null);
        return true;
    }

    public void setAudioConfDesc(String confDesc) {
        // Null or empty text is ignored and the previous description stays shown.
        if (audioConfDescView != null && !TextUtils.isEmpty(confDesc)) {
            audioConfDescView.setText(confDesc);
        }
    }

    public void setAudioConfDescVisibility(int visibility) {
        if (audioConfDescView != null) {
            audioConfDescView.setVisibility(visibility);
        }
    }

    public void setAudioConfTitle(String confDesc) {
        // The title view must be an AutoSizeTextView from the layout, otherwise the cast throws.
        // Null or empty titles leave the current title unchanged.
        if (titleView != null && !TextUtils.isEmpty(confDesc)) {
            ((AutoSizeTextView)titleView).setAutoText(confDesc);
            TextViewUtil.attachEllipsizeListener(titleView, confDesc);
        }
    }

    public void setEncryptConfDesc(String desc) {
        if (encryptDescView != null) {
            // Unlike the other text setters there is no empty check, so null or empty text
            // replaces the current description.
            encryptDescView.setText(desc);
        }
    }

    public void setEncryptionConfImageVisibility(int visibility) {
        if (encryptionImageView != null) {
            encryptionImageView.setVisibility(visibility);
        }
    }
}
