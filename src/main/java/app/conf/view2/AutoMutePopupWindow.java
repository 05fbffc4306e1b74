/*
 * Popup with two switches that turn auto-mute on or off for personal clients and for meeting-room
 * devices. Starting values come from the constructor flags or, when loadFromSdk is set, from the
 * SDK's meeting info. initView shows the values, attaches the switch handlers and registers a
 * meeting-info callback. User toggles update the fields, go to the SwitchListener and are reported
 * as user clicks, while programmatic setChecked calls only update the fields. Closing through the
 * gray area or the close button calls onMenuDismissed, which hands the final values to the
 * AutoMuteChangeListener and unregisters the callback.
 */
package app.conf.view2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import app.conference.util.ConfRoleUtil;
import app.dao.holder.Injection;
import app.log3.CrashReporter;
import app.popup2.BasePopupWindow;
import app.ui.OnCompoundButtonCheckChangeListener;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmsdk.enums.AutoMuteType;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;
import com.huawei.hwmsdk.model.result.MeetingInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 入会自动静音功能界面
 */
public class AutoMutePopupWindow extends BasePopupWindow
{
    private static final String MODULE_NAME = "PrinoVia";
    private static final String TAG = "AutoMutePopupWindow";

    /**
     * Copies meeting-info pushes onto the switches, but only while the local user is host or
     * cohost. The setChecked calls run the switch handlers, so the fields follow the new values.
     * Unless the button is pressed at that moment, the change is not sent to the listener or
     * reported.
     */
    private final ConfStateNotifyCallback stateCallback = new ConfStateNotifyCallback() {
        @Override
        public void onMeetingInfoChanged(MeetingInfo meetingInfo) {
            if (!ConfRoleUtil.isSelfHostOrCohost()) {
                return;
            }
            boolean newPersonalAutoMute =
                    meetingInfo.getAutoMuteMode() == AutoMuteType.AUTO_MUTE_TYPE_MUTE;
            if (personalSwitch != null) {
                personalSwitch.setChecked(newPersonalAutoMute);
            }

            boolean newHardAutoMute =
                    meetingInfo.getHardTerminalAutoMuteMode() == AutoMuteType.AUTO_MUTE_TYPE_MUTE;
            if (meetingRoomSwitch != null) {
                meetingRoomSwitch.setChecked(newHardAutoMute);
            }
        }
    };

    /**
     * Receives user-initiated switch changes; it may be null, and every use checks for that.
     */
    private final SwitchListener listener;
    /**
     * Null for the first two constructors, and then dismissal reports no final state.
     */
    private final AutoMuteChangeListener dismissListener;

    private View containerView;
    private View popupView;

    private Switch personalSwitch;
    private Switch meetingRoomSwitch;

    /**
     * Current switch values, kept in step by the switch handlers and handed to dismissListener on
     * dismissal.
     */
    private boolean personalAutoMute;
    private boolean hardAutoMute;
    private boolean loadFromSdk;

    /**
     * Module key for every user-click report from this window; changing it after construction
     * affects the next show and all later reports.
     */
    private String moduleName = MODULE_NAME;

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    /**
     * Both flags start false and are replaced only if loadFromSdk is true and the SDK returns
     * meeting info. loadFromSdk must be assigned before initView, which reads it.
     */
    public AutoMutePopupWindow(Context context, boolean loadFromSdk, SwitchListener listener) {
        super(context);
        this.listener = listener;
        this.dismissListener = null;

        this.loadFromSdk = loadFromSdk;
        initView(context);
    }

    /**
     * loadFromSdk stays false, so the given flags are shown unchanged.
     */
    public AutoMutePopupWindow(Context context, boolean personalAutoMute, boolean meetingRoomAutoMute, SwitchListener listener) {
        super(context);

        this.personalAutoMute = personalAutoMute;
        this.hardAutoMute = meetingRoomAutoMute;
        this.listener = listener;
        this.dismissListener = null;
        initView(context);
    }

    public AutoMutePopupWindow(Context context, boolean personalAutoMute, boolean meetingRoomAutoMute, SwitchListener listener, AutoMuteChangeListener dismissListener) {
        super(context);
        this.personalAutoMute = personalAutoMute;
        this.hardAutoMute = meetingRoomAutoMute;
        this.listener = listener;
        this.dismissListener = dismissListener;
        initView(context);
    }

    @Override
    public void onHide() {
        containerView.startAnimation(exitAlphaAnim);
        popupView.startAnimation(exitAnim);
    }

    /**
     * Records the open as a user click under moduleName before the base class shows the window.
     */
    @Override
    public void show() {
        Injection.getNotificationProvider().addUserClick(moduleName, "auto_mute_item", null);
        super.show();
    }

    @Override
    public void onShow() {
        containerView.startAnimation(enterAlphaAnim);
        popupView.startAnimation(enterAnim);
    }

    /**
     * Both close listeners run this right after dismiss. It reports the final flags, removes the
     * callback added in initView so meeting-info pushes stop reaching these switches, and records
     * the dismissal.
     */
    void onMenuDismissed() {
        if (dismissListener != null) {
            dismissListener.onAutoMuteChanged(personalAutoMute, hardAutoMute);
        }

        NativeSDK.getConfStateApi().removeConfStateNotifyCallback(stateCallback);
        Injection.getNotificationProvider().addUserClick(moduleName, "auto_mute_menu_dismiss", null);
    }

    /**
     * Status is sent as 1 for on and 0 for off; if building the JSON fails, only a warning is
     * logged and no click is recorded.
     */
    private void reportSwitchResult(String componentId, boolean status) {
        try {
            JSONObject jsonMsg = new JSONObject();
            jsonMsg.put("status", status ? 1 : 0);
            Injection.getNotificationProvider().addUserClick(moduleName, componentId, jsonMsg);
        } catch (JSONException e) {
            CrashReporter.reportWarning(TAG, "addSwitchResultUT jsonException");
        }
    }

    /**
     * Order matters: the state is loaded before the switches are set, the switches are set before
     * their handlers exist, and the callback is registered last, once both switch fields are
     * assigned.
     */
    private void initView(Context context) {
        final View view =
                LayoutInflater.from(context).inflate(R.layout.velsaren_component_auto_mute, null);
        setContentView(view);

        containerView = view.findViewById(R.id.velsaren_auto_mute_container);
        popupView = view.findViewById(R.id.velsaren_auto_mute_popup);
        bindCloseListeners(view.findViewById(R.id.velsaren_auto_mute_menu_gray_area),
                view.findViewById(R.id.velsaren_auto_mute_menu_close_button));
        personalSwitch = view.findViewById(R.id.velsaren_personal_client_switch);
        meetingRoomSwitch = view.findViewById(R.id.velsaren_meeting_room_device_switch);

        loadAutoMuteState();
        bindSwitchListeners(personalSwitch, meetingRoomSwitch);
        NativeSDK.getConfStateApi().addConfStateNotifyCallback(stateCallback);
    }

    /**
     * Skipped unless loadFromSdk is true. With no meeting info the flags keep their false
     * defaults, and any mode other than AUTO_MUTE_TYPE_MUTE reads as off.
     */
    private void loadAutoMuteState() {
        if (!loadFromSdk) {
            return;
        }
        ConfBaseInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        if (meetingInfo == null) {
            return;
        }
        personalAutoMute = meetingInfo.getAutoMuteMode() == AutoMuteType.AUTO_MUTE_TYPE_MUTE;
        hardAutoMute =
                meetingInfo.getHardTerminalAutoMuteMode() == AutoMuteType.AUTO_MUTE_TYPE_MUTE;
    }

    /**
     * Both targets dismiss the window and then call onMenuDismissed.
     */
    private void bindCloseListeners(View grayArea, View close) {
        grayArea.setOnClickListener(new GrayAreaClickListener(this));
        close.setOnClickListener(new CloseClickListener(this));
    }

    /**
     * The initial setChecked calls come before the listeners are attached, so showing the starting
     * values triggers no handler.
     */
    private void bindSwitchListeners(final Switch personalSwitch, final Switch meetingRoomSwitch) {
        personalSwitch.setChecked(personalAutoMute);
        meetingRoomSwitch.setChecked(hardAutoMute);
        personalSwitch.setOnCheckedChangeListener(new OnCompoundButtonCheckChangeListener() {
            @Override
            public void handleCheckChanged(CompoundButton buttonView, boolean isChecked) {
                // The field is updated before the pressed check, so programmatic changes such as
                // meeting-info pushes still keep it current.
                personalAutoMute = isChecked;
                // 防止主动setChecked触发
                if (!buttonView.isPressed()) {
                    return;
                }
                if (listener != null) {
                    listener.onPersonalSwitchChanged(personalSwitch, isChecked);
                }
                reportSwitchResult("soft_terminal_auto_mute", isChecked);
            }
        });
        meetingRoomSwitch.setOnCheckedChangeListener(new OnCompoundButtonCheckChangeListener() {
            @Override
            public void handleCheckChanged(CompoundButton buttonView, boolean isChecked) {
                hardAutoMute = isChecked;
                // 防止主动setChecked触发
                if (!buttonView.isPressed()) {
                    return;
                }
                if (listener != null) {
                    listener.onMeetingRoomSwitchChanged(meetingRoomSwitch, isChecked);
                }
                reportSwitchResult("hard_terminal_auto_mute", isChecked);
            }
        });
    }

    /**
     * Told only about presses on a switch, with the switch and its new state.
     */
    public interface SwitchListener {
        void onPersonalSwitchChanged(Switch aSwitch, boolean isChecked);

        void onMeetingRoomSwitchChanged(Switch aSwitch, boolean isChecked);
    }

    public interface AutoMuteChangeListener {
        void onAutoMuteChanged(boolean personalAutoMute, boolean hardAutoMute);
    }
}
