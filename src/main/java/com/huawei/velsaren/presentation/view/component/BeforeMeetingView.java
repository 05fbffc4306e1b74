/*
 * A frame layout for the webinar screen shown before the meeting starts. It inflates its layout
 * and routes the enable button's click to an OnViewClickListener. For a host in a meeting that
 * does not yet allow audience join, it also fills the tip text with the current audience count
 * from the native conference state.
 */
package com.huawei.velsaren.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.conference.util.AppUtils;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ConfRole;

public class BeforeMeetingView extends FrameLayout {
    public TextView tipText;
    public Button enableButton;
    public OnViewClickListener clickListener;

    public BeforeMeetingView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public BeforeMeetingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public BeforeMeetingView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public BeforeMeetingView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    public final void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated without attaching it, then added as the only child, so the
        // parent's layout params are applied.
        View rootView = inflater.inflate(R.layout.velsaren_webinar_before_meeting_view, this, false);
        addView(rootView);
        tipText = findViewById(R.id.velsaren_webinar_enable_and_text);
        enableButton = findViewById(R.id.velsaren_webinar_enable_view);
        // Clicks are forwarded through a method reference, so clickListener is read at click time
        // rather than when the views are set up.
        enableButton.setOnClickListener(this::onEnableButtonClick);

        // The count is set once here; later changes need a call to setAudienceCountText.
        ConfRole selfRole = NativeSDK.getConfStateApi().getSelfRole();
        // 主持人且未允许观众入会时显示观众人数
        if (!NativeSDK.getConfStateApi().getConfIsAllowAudienceJoin() &&
            selfRole == ConfRole.ROLE_HOST) {
            int actualAudienceSize = NativeSDK.getConfStateApi()
                    .getAudienceSizeInfo().getActualAudienceSize();
            setAudienceCountText(actualAudienceSize);
        }
    }

    /**
     * setAudienceCountText
     *
     * @param count count
     */
    public void setAudienceCountText(int count) {
        if (tipText != null) {
            // The count is inserted into the format string resource as an integer argument.
            tipText.setText(String.format(
                    AppUtils.getContext().getString(R.string.velsaren_weninar_enable_attendee_view_and_view), count));
        }
    }

    private void onEnableButtonClick(View view) {
        // Requires a listener to have been set through setBeforeMeetingClickListener before the
        // button is clicked, since it is called without a check.
        clickListener.onViewClick();
    }

    public void setBeforeMeetingClickListener(OnViewClickListener listener) {
        clickListener = listener;
    }

    public interface OnViewClickListener {
        void onViewClick();
    }
}
