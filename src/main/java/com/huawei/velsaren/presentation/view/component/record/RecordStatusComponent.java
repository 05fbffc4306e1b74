/*
 * Shows an indicator of whether the conference is being recorded in the cloud, locally, both or
 * not at all, and posts a record control panel event or shows a tip when tapped. updateRecordViews
 * reads both record states and the cloud icon, logo and text supplied through ConfUI, then sets
 * which child views show. It runs when the view is attached and from a conference state callback
 * that is registered only while attached. Clicks go through onClick, which packages the click with
 * an AspectJ join point and hands it to AspectManager, and handleWrapperClick routes wrapper taps
 * to onWrapperTapped.
 */
package com.huawei.velsaren.presentation.view.component.record;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmsdk.enums.CloudRecordState;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.LocalRecordState;
import com.huawei.hwmsdk.model.result.CloudRecordInfo;
import com.huawei.hwmsdk.model.result.LocalRecordInfo;

import app.confinfo.IntTriple;
import app.confinfo.CloudRecordIconScene;
import app.confinfo.CloudRecordTextScene;

import app.avatar.RecordStateUtil;

import app.toast.ToastBuilder;

import app.util3.ScreenLayoutUtils;

import org.greenrobot.eventbus.EventBus;

import app.conference.util.ConfRoleUtil;
import app.conference.util.AppUtils;

import app.dao.holder.MainThreadHandler;

import app.log3.CrashReporter;

import app.ui.DensityUtil;

import app.dialog2.ConfUI;

import event.RecordControlPanelEvent;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;

import aspect.AspectManager;

import record.task.RecordStatusComponentTask;

public class RecordStatusComponent extends LinearLayout implements View.OnClickListener {
    public static final String TAG;
    public View wrapperView;
    public LinearLayout subLayout;
    public ImageView recordingImage;
    public ImageView localRecordingImage;
    public ImageView logoImage;
    public TextView recordingText;
    /**
     * Whether the text label may show; setVisible applies it, and so does each branch of
     * updateRecordViews that shows text.
     */
    public boolean visible = true;

    public RecordStatusComponent(Context context) {
        super(context);
        initViews(context);
    }

    public RecordStatusComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public RecordStatusComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void setCloudRecordImage(IntTriple triple) {
        // A null triple or a zero first value keeps whatever image recordingImage already has.
        if (triple != null && triple.getFirst() != 0) {
            recordingImage.setImageResource(triple.getFirst());
        }
    }

    /**
     * Callers pass only a non-null triple whose first value is non-zero. Width and height are
     * applied only when both are non-zero; otherwise the logo keeps its size from the layout.
     */
    private void setCloudRecordLogo(IntTriple triple) {
        logoImage.setImageResource(triple.getFirst());
        if (triple.getSecond() != 0 && triple.getThird() != 0) {
            LinearLayout.LayoutParams layoutParams = (LayoutParams) logoImage.getLayoutParams();
            layoutParams.width = triple.getSecond();
            layoutParams.height = triple.getThird();
            logoImage.setLayoutParams(layoutParams);
        }
        logoImage.setVisibility(View.VISIBLE);
    }

    public static JoinPoint.StaticPart clickJoinPoint;

    static {
        // Builds clickJoinPoint while the class initializes, so it is set before any instance can
        // be clicked.
        ajc$preClinit();
        TAG = RecordStatusComponent.class.getSimpleName();
    }

    @Override
    public void onClick(View v) {
        try {
            // The join point records this component as this and target, and v as the argument.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            AspectManager.getInstance().handleJoinPoint(new RecordStatusComponentTask(
                new Object[] { this, v, joinPoint })
                .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only lets the compiler see that this
            // path ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Receives the component, the clicked view and the join point, the same three values onClick
     * places in the task's array; only a view with the wrapper id leads to onWrapperTapped.
     */
    public static final void handleWrapperClick(RecordStatusComponent clickId, View view, JoinPoint joinPoint) {
        if (view == null) {
            return;
        }

        if (view.getId() == R.id.recording_component_wrapper) {
            clickId.onWrapperTapped();
        }
    }

    public final void onWrapperTapped() {
        // A host or cohost, or anyone while cloud recording runs, gets the panel event on the
        // default EventBus. Otherwise local recording alone only yields a tip, and with neither
        // nothing happens.
        if (ConfRoleUtil.isSelfHostOrCohost() || RecordStateUtil.isCloudRecording()) {
            RecordControlPanelEvent ev = new RecordControlPanelEvent(true);
            EventBus.getDefault().post(ev);
        } else if (RecordStateUtil.isLocalRecording()) {
            showTip(AppUtils.getAppContext().getString(R.string.velsaren_someone_in_localrecord));
        }
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("RecordStatusComponent.java", RecordStatusComponent.class);
        // Describes the public onClick(View) method of this class, returning void, which onClick
        // later passes to Factory.makeJP.
        clickJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "onClick", "com.huawei.velsaren.presentation.view.component.record.RecordStatusComponent",
            "android.view.View", "v", "", "void"), 132);
    }


    public final void initViews(Context context) {
        LayoutInflater.from(context)
            .inflate(R.layout.velsaren_component_record_layout, this, true);
        wrapperView = findViewById(R.id.recording_component_wrapper);
        recordingImage = findViewById(R.id.recording_component_image);
        subLayout = findViewById(R.id.record_sub_layout);
        logoImage = findViewById(R.id.record_logo_image);
        localRecordingImage = findViewById(R.id.local_recording_component_image);
        recordingText = findViewById(R.id.recording_component_text);
        // Caps the label at half the smaller screen dimension minus 54dp. For example, if
        // dpToPx(54) is 162px, a 1080px short side gives 540 - 162 = 378px.
        recordingText.setMaxWidth(ScreenLayoutUtils.getMinScreenSize(context)/2 - DensityUtil.dpToPx(54.0F));

        // Raised above its siblings in the inflated layout and given this component as click
        // listener, so taps on it reach onClick.
        wrapperView.bringToFront();
        wrapperView.setOnClickListener(this);
    }

    public final void showTip(String tip) {
        // Posted to the main thread so the toast is shown from there, whichever thread calls
        // showTip.
        MainThreadHandler.getInstance().post(() -> {
            ToastBuilder.showMessage(tip, Toast.LENGTH_SHORT, Gravity.CENTER);
        });
    }

    public void setVisible(boolean visibility) {
        visible = visibility;
        // An activated wrapper keeps its selected state untouched.
        if (!wrapperView.isActivated()) {
            wrapperView.setSelected(visibility);
        }
        // While the wrapper is hidden only the flag is stored, and the next updateRecordViews
        // applies it.
        if (wrapperView.getVisibility() == View.VISIBLE) {
            recordingText.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }


    public final void updateRecordViews() {
        LocalRecordState localRecordState = RecordStateUtil.getLocalRecordState();
        CloudRecordState cloudRecordState = RecordStateUtil.getCloudRecordState();
        boolean isCloudRecording = cloudRecordState == CloudRecordState.CLOUD_RECORD_RUNNING;
        boolean isLocalRecording = localRecordState == LocalRecordState.LOCAL_RECORD_RUNNING;
        IntTriple cloudRecordImage = ConfUI.getCloudRecordIconProvider().iconFor(CloudRecordIconScene.MAIN_WINDOW_CLOUD_RECORD_ICON_SCENE);
        IntTriple cloudLogoImage = ConfUI.getCloudRecordIconProvider().iconFor(CloudRecordIconScene.MAIN_WINDOW_CLOUD_RECORD_LOGO_SCENE);
        // Runs before the branches so the cloud icon is current in both cloud cases.
        setCloudRecordImage(cloudRecordImage);
        // Both running: the cloud logo replaces the cloud icon when the provider gives one, the
        // local icon also shows, and the label uses the shared record tip.
        if (isCloudRecording && isLocalRecording) {
            if (cloudLogoImage == null || cloudLogoImage.getFirst() == 0) {
                recordingImage.setVisibility(VISIBLE);
            } else {
                setCloudRecordLogo(cloudLogoImage);
                recordingImage.setVisibility(GONE);
            }
            subLayout.setVisibility(View.VISIBLE);
            wrapperView.setVisibility(VISIBLE);
            localRecordingImage.setVisibility(View.VISIBLE);
            recordingText.setText(R.string.velsaren_record_tip);
            recordingText.setVisibility(visible ? View.VISIBLE : View.GONE);
        } else if (isCloudRecording) {
            String cloudText = ConfUI.getCloudRecordTextProvider().textFor(CloudRecordTextScene.MAIN_WINDOW_CLOUD_RECORD_DES_TEXT_SCENE);
            // Cloud only without a logo: the icon and the provider's text show in the sub layout.
            // With a logo, the sub layout turns INVISIBLE, which keeps its space, and the logo
            // shows.
            if (cloudLogoImage == null || cloudLogoImage.getFirst() == 0) {
                subLayout.setVisibility(View.VISIBLE);
                logoImage.setVisibility(GONE);
                recordingText.setText(cloudText);
                recordingImage.setVisibility(VISIBLE);
                localRecordingImage.setVisibility(GONE);
                recordingText.setVisibility(visible ? View.VISIBLE : View.GONE);
            } else {
                subLayout.setVisibility(View.INVISIBLE);
                setCloudRecordLogo(cloudLogoImage);
            }
            wrapperView.setVisibility(VISIBLE);
        } else if (isLocalRecording) {
            // Local only: the local icon shows with the record tip, and the cloud icon and logo
            // are hidden.
            recordingText.setText(R.string.velsaren_record_tip);
            subLayout.setVisibility(View.VISIBLE);
            logoImage.setVisibility(GONE);
            wrapperView.setVisibility(VISIBLE);
            recordingImage.setVisibility(GONE);
            localRecordingImage.setVisibility(View.VISIBLE);
            recordingText.setVisibility(visible ? View.VISIBLE : View.GONE);
        } else {
            // Nothing recording: every child, including the wrapper, is hidden, while this
            // component's own visibility is left to setVisibility.
            subLayout.setVisibility(View.GONE);
            logoImage.setVisibility(GONE);
            wrapperView.setVisibility(GONE);
            recordingImage.setVisibility(GONE);
            localRecordingImage.setVisibility(GONE);
            recordingText.setVisibility(GONE);
        }
    }

    public final void refreshRecordViews() {
        updateRecordViews();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Refreshed before registering, so state changes made while detached are caught up on.
        refreshRecordViews();
        NativeSDK.getConfStateApi().addConfStateNotifyCallback(callback);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the same final callback instance that was added, so no further updates reach a
        // detached view.
        NativeSDK.getConfStateApi().removeConfStateNotifyCallback(callback);
    }

    /**
     * Record state changes and self role changes each re-run the full update rather than patching
     * single views.
     */
    public final ConfStateNotifyCallback callback = new ConfStateNotifyCallback() {
        @Override
        public void onConfCloudRecordChanged(CloudRecordInfo info) {
            CrashReporter.reportInfo(TAG, " onConfCloudRecordChanged CloudRecordState: " + info.getCloudRecordState());
            updateRecordViews();
        }

        @Override
        public void onConfLocalRecordChanged(LocalRecordInfo info) {
            CrashReporter.reportInfo(TAG, " onConfLocalRecordChanged LocalRecordState: " + info.getLocalRecordState());
            updateRecordViews();
        }

        @Override
        public void onSelfRoleChanged(ConfRole role) {
            refreshRecordViews();
        }
    };

    /**
     * Forces GONE while ConfUI.isShareWithSelf() returns false.
     */
    @Override
    public void setVisibility(int visibility) {
        // Applies to every call on this component; updateRecordViews changes only child views and
        // never calls it.
        if (!ConfUI.isShareWithSelf()) {
            visibility = View.GONE;
        }
        super.setVisibility(visibility);
    }

    /**
     * Rethrows any throwable from the dispatched click unchanged, without wrapping checked ones.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
