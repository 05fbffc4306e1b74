/*
 * Builds an inflated settings panel with two optional switches, one for whether everyone may
 * annotate and one for hiding annotator names; each is hidden when the SDK reports it unavailable.
 * Every constructor ends in initView, which looks up the views and loads the current state from
 * the conference and data-conference APIs before wiring listeners. A user tap sends the new
 * setting to the SDK. A failure flips the switch back and reports a message through the
 * ErrorTipListener, if one is set. While the view is attached to a window, stateCallback keeps the
 * permission switch in step with changes pushed by the conference state API.
 */
package com.huawei.velsaren.presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.huawei.hwmsdk.DataConfSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.PrivateConfStateNotifyCallback;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.enums.AnnotationPermission;
import com.huawei.hwmsdk.enums.SDKERR;

import conference.model.AnnotationHelper;

import org.json.JSONException;
import org.json.JSONObject;

import app.conference.util.AppUtils;

import app.log3.CrashReporter;

import app.conf.PrivateApiFactory;

import app.dao.holder.Injection;

public class AnnotationSettingMenus extends LinearLayout {
    /**
     * tag.
     */
    public static final String TAG = AnnotationSettingMenus.class.getSimpleName();

    /**
     * 允许他人标注开关.
     */
    public Switch annotationSwitch;

    //允许他人标注文本.
    public TextView annotationPermissionText;

    /**
     * 隐藏标注者姓名开关.
     */
    public Switch hideAnnotatorNameSwitch;

    //隐藏标注者姓名文本.
    public TextView hideAnnotatorNameText;

    /**
     * 错误tip展示相关.
     */
    public ErrorTipListener settingListener;

    /**
     * Added in onAttachedToWindow and removed in onDetachedFromWindow. Its setChecked call is not
     * a press, so onAnnotationSwitchChecked ignores it and no request is echoed back to the SDK.
     */
    public PrivateConfStateNotifyCallback stateCallback = new PrivateConfStateNotifyCallback() {
        @Override
        public void onAnnotationPermissionChanged(
            AnnotationPermission annotationPermission) {
            // annotationSwitch stays null when initAnnotationSwitch hid the permission section.
            if (null != annotationSwitch) {
                annotationSwitch.setChecked(annotationPermission == AnnotationPermission.ANNOTATION_PERMISSION_ALL);
            }
        }
    };

    public AnnotationSettingMenus(Context context) {
        this(context, null);
    }

    public AnnotationSettingMenus(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnnotationSettingMenus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 设置允许他人标注切换后的响应事件.
     *
     * @param buttonView 按钮名称
     * @param isChecked 是否勾选
     */
    private void onAnnotationSwitchChecked(CompoundButton buttonView, boolean isChecked) {
        // Only presses count. setChecked calls from stateCallback, or from a failed request's
        // rollback, also fire this listener, and without the check each would send a new request.
        if (!buttonView.isPressed()) {
            CrashReporter.reportInfo(TAG, "setAnnotationPermission switch isPressed  " + buttonView.isPressed());
            return;
        }
        setAnnotationPermission(isChecked);
    }

    /**
     * 发起设置标注权限.
     *
     * @param isChecked 已勾选
     */
    private void setAnnotationPermission(boolean isChecked) {
        // Checked maps to everyone may annotate; unchecked narrows it to sharer and host.
        AnnotationPermission rightType = isChecked
            ? AnnotationPermission.ANNOTATION_PERMISSION_ALL
            : AnnotationPermission.ANNOTATION_PERMISSION_SHARER_AND_HOST;
        PrivateApiFactory.getConfCtrlApi().setAnnotationPermission(rightType, new SdkCallback<Void>() {
            @Override
            public void onFailed(SDKERR error) {
                CrashReporter.reportWarning(TAG,  "setAnnotationPermission failed: " + error);
                if (null != annotationSwitch) {
                    // Restores the state from before the tap; this setChecked is not a press, so
                    // it triggers no second request.
                    annotationSwitch.setChecked(!isChecked);
                }
                showSetError(error);
            }

            @Override
            public void onSuccess(Void result) {
                CrashReporter.reportInfo(TAG, "setAnnotationPermission success, new Permission is " + rightType);
            }
        });
    }

    private void setAnnotatorName(boolean isChecked) {
        // 0 hides the annotator name, 1 shows it
        int showAnnotatorName = isChecked ? 0 : 1;
        // This call returns its result directly, unlike the callback-based permission request.
        SDKERR result = DataConfSDK.getPrivateDataConfApi().setDataShareMode(showAnnotatorName);
        if (result != SDKERR.SDKERR_SUCCESS) {
            // Reverts the tap: a checked switch sent 0 and goes back to unchecked, and an
            // unchecked one sent 1 and goes back to checked.
            hideAnnotatorNameSwitch.setChecked(showAnnotatorName != 0);
            showSetError(result);
        }
    }

    public final void reportHideAnnotatorName(boolean isChecked) {
        try {
            JSONObject hideAnnotatorObj = new JSONObject();
            // Status is 1 when the user chose to hide names and 0 otherwise; on a JSONException
            // only a warning is logged and no click is recorded.
            hideAnnotatorObj.put("status", isChecked ? 1 : 0);
            Injection.getNotificationProvider()
                .addUserClick("InMeeting", "hide_annotator_name_switch", hideAnnotatorObj);
        } catch (JSONException e) {
            CrashReporter.reportWarning(TAG, "addUTSetAnnotatorName JSONException");
        }
    }

    public final void showSetError(SDKERR error) {
        // Without a listener, errors are dropped without a message. A timeout shows the general
        // error text, and every other error shows the control-failure text.
        if (settingListener != null) {
            String errorMsg = AppUtils.getContext().getString(R.string.velsaren_projection_control_fail);
            errorMsg = (error == SDKERR.SDK_CONFCTRL_TIMEOUT) ?
                AppUtils.getContext().getString(R.string.velsaren_general_errors_tips) : errorMsg;
            settingListener.showTip(errorMsg);
        }
    }

    public final void initView(Context context) {
        // Inflates into this layout itself, then sets up the name switch before the permission
        // switch.
        LayoutInflater.from(context).inflate(R.layout.velsaren_float_annotation_setting, this);
        initHideAnnotatorNameSwitch();
        initAnnotationSwitch();
    }

    public final void initAnnotationSwitch() {
        if (!AnnotationHelper.isSupportAnnotationPermissionOnAnnoBar()) {
            findViewById(R.id.velsaren_support_annotation_permission).setVisibility(GONE);
            return;
        }
        annotationSwitch = findViewById(R.id.velsaren_annotation_setting_permission);
        annotationPermissionText = findViewById(R.id.velsaren_annotation_setting_permission_text);
        // The initial state comes from the current permission: the switch is checked only for
        // ANNOTATION_PERMISSION_ALL.
        AnnotationPermission permission = PrivateApiFactory.getConfStateApi().getAnnotationPermission();
        boolean showFlag = (permission == AnnotationPermission.ANNOTATION_PERMISSION_ALL);
        annotationSwitch.setChecked(showFlag);
        annotationSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onAnnotationSwitchChecked(buttonView, isChecked);
        });
    }

    public final void initHideAnnotatorNameSwitch() {
        if (DataConfSDK.getPrivateDataConfApi().isAnnotatorNameDisabled()) {
            findViewById(R.id.velsaren_hide_annotator_name_setting).setVisibility(GONE);
            return;
        }
        hideAnnotatorNameSwitch = findViewById(R.id.velsaren_hide_annotator_name_switch);
        hideAnnotatorNameText = findViewById(R.id.velsaren_hide_annotator_name_text);
        // The switch has no listener until this query succeeds, so after a failure taps change
        // nothing in the SDK.
        DataConfSDK.getPrivateDataConfApi().getSharerCount(new SdkCallback<Integer>() {
            @Override
            public void onFailed(SDKERR error) {
                CrashReporter.reportWarning(TAG, "getShowAnnotatorName failed: " + error);
            }

            @Override
            public void onSuccess(Integer showAnnotatorName) {
                // A value of 0 means names are hidden, matching the 0 that setAnnotatorName sends
                // for a checked switch.
                hideAnnotatorNameSwitch.setChecked(showAnnotatorName == 0);
                hideAnnotatorNameSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    // Same press filter as the permission switch, so the rollback in
                    // setAnnotatorName does not loop back here.
                    if (!buttonView.isPressed()) {
                        CrashReporter.reportInfo(TAG, "setAnnotationPermission switch isPressed  " + buttonView.isPressed());
                        return;
                    }
                    setAnnotatorName(isChecked);
                    // The click is reported even when setAnnotatorName fails and reverts the
                    // switch.
                    reportHideAnnotatorName(isChecked);
                });
            }
        });
    }

    public void setOnSettingListener(ErrorTipListener listener) {
        this.settingListener = listener;
    }

    public void refreshTexts() {
        // Each text view is null when its section was hidden, so each is checked; the strings are
        // read again from the application context.
        if (null != annotationPermissionText) {
            annotationPermissionText.setText(AppUtils.getContext().getString(R.string.velsaren_allow_others_annotate));
        }
        if (null != hideAnnotatorNameText) {
            hideAnnotatorNameText.setText(AppUtils.getContext().getString(R.string.velsaren_annotator_name_hide));
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Pairs with the removal in onDetachedFromWindow, so the SDK stops calling into the view
        // once it is detached.
        PrivateApiFactory.getConfStateApi().addNotifyCallback(stateCallback);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        PrivateApiFactory.getConfStateApi().removeNotifyCallback(stateCallback);
    }

    /**
     * 错误提示回调.
     */
    public interface ErrorTipListener {
        /**
         * 错误提示.
         *
         * @param msg 错误提示详细内容
         */
        void showTip(String msg);
    }
}
