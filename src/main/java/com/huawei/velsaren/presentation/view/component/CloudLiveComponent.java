/*
 * A container for a cloud-live layout whose visibility follows the native conference state. Every
 * setVisibility call asks NativeSDK for the cloud-live status and forces GONE unless the status is
 * CLOUD_LIVE_RUNNING. The layout is inflated once in initView and attached directly under this
 * view.
 */
package com.huawei.velsaren.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.log3.CrashReporter;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.CloudLiveStatus;

public class CloudLiveComponent extends LinearLayout {
    public static final String TAG = CloudLiveComponent.class.getSimpleName();

    public CloudLiveComponent(Context context) {
        super(context);
        initView(context);
    }

    public CloudLiveComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CloudLiveComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Queries the SDK and logs the status on every call, so the result reflects the moment of the
     * call.
     */
    public final boolean isCloudLiveRunning() {
        // 查询直播状态
        CloudLiveStatus cloudLiveStatus = NativeSDK.getConfStateApi().getConfCloudLive();
        CrashReporter.reportInfo(TAG, "cloud live status:" + cloudLiveStatus);
        return cloudLiveStatus == CloudLiveStatus.CLOUD_LIVE_RUNNING ;
    }


    /**
     * @param visibility The visibility of the view. It can be {@link #VISIBLE},
     *                   {@link #INVISIBLE}, or {@link #GONE}.
     */
    @Override
    public void setVisibility(int visibility) {
        // A VISIBLE request while live is not running still ends up GONE, so callers cannot force
        // the view on.
        if (isCloudLiveRunning()) {
            super.setVisibility(visibility);
        } else {
            super.setVisibility(GONE);
        }
    }

    public final void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot true adds the inflated layout under this view in one step, with no separate
        // addView.
        inflater.inflate(R.layout.velsaren_component_cloud_live_layout, this, true);
    }
}
