/*
 * Builds the in-meeting settings list from the third menu group of ConfUI's selector and keeps
 * that list in step with meeting state. refreshItems clears containerLayout and hands each item to
 * a builder chosen by its class. Each builder checks role, server type, feature support or
 * preferences through NativeSDK and helper singletons, and attaches its row only when those checks
 * pass. Switch rows get a small per-setting listener that reports toggles through the
 * PrinoViaListener held in listener. Public setters later find rows by item id and change their
 * state, text or visibility; setSelfRoleChanged rebuilds the whole list.
 */
package com.huawei.velsaren.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import conference.model.AnnotationHelper;
import app.conf.PrivateApiFactory;
import conf.chat.ChatBubbleType;
import app.confinfo.ConfSummary;
import app.conference.util.AppUtils;
import app.conference.util.ConfRoleUtil;
import app.conference.util.ConfShareHelper;
import app.dialog2.ConfUI;
import app.dialog2.ConfUIConfig;
import app.chat.ImChatManager;
import app.log3.CrashReporter;
import menu.MenuItem;
import menu.item.CheckableMenuItem;
import menu.item.DualTextMenuItem;
import menu.item.ExpandableMenuItem;
import menu.item.TextMenuItem;
import app.ui.presenter.ActivityPresenter;
import app.avatar.RotationUtil;
import source.ResultListener;
import app.callback2.SdkFacade;
import app.dao.holder.Injection;
import app.ui.DensityUtil;
import app.ui.OnSingleClickListener;
import app.ui.TextViewUtil;
import app.util3.DeviceUtil;
import app.util3.MultiWindowModeUtils;
import app.util3.PreferenceUtils;
import nornerio.NorneRioManager;

import com.huawei.velsaren.presentation.view.component.subtitles.SubtitlesManager;
import com.huawei.hwmsdk.DataConfSDK;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.AnnotationPermission;
import com.huawei.hwmsdk.enums.ClientRecordMode;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.ConfServerType;
import com.huawei.hwmsdk.enums.DeviceStatus;
import com.huawei.hwmsdk.enums.InterruptSharePermission;
import com.huawei.hwmsdk.enums.OnlyOpenCameraShowState;
import com.huawei.hwmsdk.enums.TargetLanguageType;
import com.huawei.hwmsdk.model.result.AttendeeSizeInfo;
import com.huawei.hwmsdk.model.result.MeetingInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Settings panel built from ConfUI's setting menu. Each row view is tagged with its MenuItem and
 * each switch takes its item's id, so the setters below can find rows and switches by item id.
 */
public class PrinoVia extends FrameLayout implements View.OnClickListener {
    public static final String TAG = PrinoVia.class.getSimpleName();

    /**
     * Created in initView and passed to every row builder, so a rebuild inflates with the same
     * inflater.
     */
    public LayoutInflater inflater;

    /**
     * Parent of every row. findItemViewById scans only its direct children, so a row lookup fails
     * for any row that was never added here. It stays null until initView assigns it.
     */
    public LinearLayout containerLayout;

    /**
     * Set only when addRecordPermissionView builds the local-record row. setClientRecMode reads it
     * to re-fit the permission text, and the click popup receives it as the view to update.
     */
    public TextView localRecordPermissionView;

    public TextView localRecordText;

    /**
     * Set only by addRouteWithTextItem. updateCameraDirection changes them only after both have
     * been assigned.
     */
    public TextView cameraDirectionText;

    public View cameraDirectionBadge;

    /**
     * Set only by addCameraRestrictionItem. The show view is also handed to
     * showCameraRestrictionPopup, so the popup can write the chosen mode back into the row.
     */
    public TextView cameraRestrictionView;

    public TextView cameraRestrictionShowView;

    /**
     * Null until setListener is called. onMenuItemClicked, MenuItemClickListener and the
     * waiting-room question-mark handler skip the call when it is null.
     */
    public PrinoViaListener listener;

    /**
     * Built in a field initializer, so it already exists when the constructor body runs initView.
     * It wraps this whole frame and supplies the fixed title string.
     */
    public ActivityPresenter componentHelper = new FixedHeaderHelper(this);

    public ActivityPresenter getComponentHelper() {
        return componentHelper;
    }

    /**
     * Callbacks the panel raises for user actions. The settingSwitch passed to onSwitchChecked has
     * its id set to the menu item id, and popups receive the TextView to update plus a maximum
     * text width in pixels.
     */
    public interface PrinoViaListener {
        void onRouteClicked(int id, String text);

        void onSwitchChecked(PrinoViaSwitch settingSwitch, boolean isChecked);

        void onMenuTextChanged(int id, String text);

        void onAutoMuteItemClicked();

        void showRecordPermissionPopup(TextView restrictText, int maxWidth, Context context);

        void showCameraRestrictionPopup(TextView restrictText, int maxWidth, Context context);

        void onQuestionMarkClick();
    }

    /**
     * Every constructor ends in initView, so the rows exist however the view is created, whether
     * from code or from a layout.
     */
    public PrinoVia(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public PrinoVia(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PrinoVia(@NonNull Context context, @Nullable AttributeSet attrs,
        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public PrinoVia(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
        int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Static accessors used by the separate listener classes, which hold only a PrinoVia
     * reference.
     */
    public static PrinoViaListener getListener(PrinoVia setting) {
        return setting.listener;
    }

    public static TextView getCameraRestrictionShowView(PrinoVia setting) {
        return setting.cameraRestrictionShowView;
    }

    public static TextView getLocalRecordText(PrinoVia setting) {
        return setting.localRecordText;
    }

    public static void updateVideoMirrorTrack(PrinoVia setting, boolean isOpen) {
        setting.trackVideoMirrorSwitch(isOpen);
    }

    public final void initView(Context context) {
        inflater = LayoutInflater.from(context);
        // Inflated without attaching, so the rows can be built into containerLayout before the
        // root joins this frame.
        View rootView = inflater.inflate(R.layout.velsaren_setting_layout, this, false);
        containerLayout = rootView.findViewById(R.id.conf_setting_main_page);
        // containerLayout is assigned on the line above; if it were still null here, refreshItems
        // would return without building anything.
        refreshItems();
        addView(rootView);
    }

    /**
     * Builds the children of an expandable group in list order. The instanceof order decides which
     * builder runs when an item matches more than one type. Items of none of these three types are
     * skipped without a row.
     */
    public final void addItems(LayoutInflater inflater, List<MenuItem> items) {
        for (int i = 0; i < items.size(); i++) {
            MenuItem item = items.get(i);
            if (item instanceof CheckableMenuItem) {
                addSwitchItem(inflater, (CheckableMenuItem) item);
            } else if (item instanceof TextMenuItem) {
                addEntryItem(inflater, (TextMenuItem) item);
            } else if (item instanceof DualTextMenuItem) {
                addTextMenuItem(inflater, (DualTextMenuItem) item);
            }
        }
    }

    /**
     * Sends four specific ids to builders that apply their own visibility checks. Every other
     * plain text item becomes a routing row through setOnClickListenerForRouter.
     */
    public final void addEntryItem(LayoutInflater inflater, TextMenuItem item) {
        if (item.getId() == R.id.velsaren_prinovia_camera_direction) {
            addCameraDirectionItem(inflater, item);
        } else if (item.getId() == R.id.velsaren_prinovia_local_record_permission) {
            addLocalRecordPermissionItem(inflater, item);
        } else if (item.getId() == R.id.velsaren_prinovia_camera_restriction) {
            addCameraRestrictionItemIfAllowed(inflater, item);
        } else if (item.getId() == R.id.velsaren_subtitle_setting) {
            addSubtitleSettingIfEnabled(inflater, item);
        } else {
            setOnClickListenerForRouter(inflater, item);
        }
    }

    /**
     * Shows the camera direction row only while the camera device is on and the app is not in
     * multi-window mode.
     */
    public final void addCameraDirectionItem(LayoutInflater inflater, TextMenuItem item) {
        if (NativeSDK.getDeviceMgrApi().getCameraState() == DeviceStatus.DEVICE_ON
                && MultiWindowModeUtils.isNotInMultiWindowMode()) {
            addRouteWithTextItem(inflater, item);
        }
    }

    /**
     * RTC meetings never get this row, whatever the role. In other meetings, the row needs both a
     * host or cohost role and client-record support.
     */
    public final void addLocalRecordPermissionItem(LayoutInflater inflater, TextMenuItem item) {
        if (NativeSDK.getConfStateApi().getMeetingInfo() != null
                && NativeSDK.getConfStateApi().getMeetingInfo().getConfServerType() == ConfServerType.RTC) {
            CrashReporter.reportInfo(TAG, "rtc conf does not support local record");
            return;
        }
        // Stays false when no local-record info is available, which hides the row.
        boolean isSupportClientRecord = false;
        if (NativeSDK.getConfStateApi().getConfLocalRecord() != null) {
            isSupportClientRecord = NativeSDK.getConfStateApi().getConfLocalRecord().getIsSupportClientRecord();
        }
        ConfRole confRole = NativeSDK.getConfStateApi().getSelfRole();
        boolean isHostOrCohost = confRole == ConfRole.ROLE_COHOST || confRole == ConfRole.ROLE_HOST;
        if (isHostOrCohost && isSupportClientRecord) {
            addRecordPermissionView(inflater, item);
        }
    }

    /**
     * Shown only to a host or cohost when the camera-show state is anything other than
     * ONLY_OPEN_CAMERA_NOT. addAllowOpenCameraSwitch requires exactly that state, so the
     * restriction row and the allow-open-camera switch never both appear.
     */
    public final void addCameraRestrictionItemIfAllowed(LayoutInflater inflater, TextMenuItem item) {
        ConfRole confRole = NativeSDK.getConfStateApi().getSelfRole();
        boolean isHostOrCohost = confRole == ConfRole.ROLE_COHOST || confRole == ConfRole.ROLE_HOST;
        if (isHostOrCohost && NativeSDK.getConfStateApi().getOnlyOpenCameraShowState()
                != OnlyOpenCameraShowState.ONLY_OPEN_CAMERA_NOT) {
            addCameraRestrictionItem(inflater, item);
        }
    }

    /**
     * The subtitle setting row appears only while SubtitlesManager reports subtitles as available.
     */
    public final void addSubtitleSettingIfEnabled(LayoutInflater inflater, TextMenuItem item) {
        if (SubtitlesManager.getInstance().isSubtitleAvailable()) {
            addSubtitleSettingItem(inflater, item);
        }
    }

    /**
     * Mirror, noise reduction and enhanced video use the layout with a description line. All other
     * switches use the plain layout, and their per-id helper decides whether the row is attached.
     */
    public final void addSwitchItem(LayoutInflater inflater, CheckableMenuItem item) {
        if (item.getId() == R.id.velsaren_prinovia_video_mirror
                || item.getId() == R.id.velsaren_prinovia_noise_reduction
                || item.getId() == R.id.velsaren_prinovia_enable_brighten) {
            addSwitchWithTextItem(inflater, item, item.getId());
        } else {
            View rootView = inflater.inflate(R.layout.velsaren_activity_conf_setting_switch,
                    containerLayout, false);
            // The tag lets findItemViewById find this row later by item id.
            rootView.setTag(item);
            TextView textView = rootView.findViewById(R.id.conf_setting_switch_text);
            PrinoViaSwitch switchView = rootView.findViewById(R.id.conf_setting_switch_switch);
            textView.setText(item.getTextRes());
            switchView.setTextRes(item.getTextRes());
            // Giving the switch the item id lets the setters, and setConfLocked's findViewById,
            // reach this switch by that id.
            switchView.setId(item.getId());
            // The role is read once and shared by the helpers that need it, so it reflects the
            // role at the time of the build.
            ConfRole confRole = NativeSDK.getConfStateApi().getSelfRole();
            boolean isCohostOrHost = confRole == ConfRole.ROLE_COHOST || confRole == ConfRole.ROLE_HOST;
            if (item.getId() == R.id.velsaren_prinovia_whistle_detection) {
                addHowlAutoMuteSwitch(switchView, rootView);
            } else if (item.getId() == R.id.velsaren_prinovia_beauty) {
                addBeautySwitch(switchView, rootView);
            } else if (item.getId() == R.id.velsaren_prinovia_hide_self) {
                addPipMenuSwitch(switchView, rootView);
            } else if (item.getId() == R.id.velsaren_prinovia_high_resolution) {
                addHighResolutionSwitch(switchView, rootView);
            } else if (item.getId() == R.id.velsaren_prinovia_lock_meeting) {
                addLockMeetingSwitch(switchView, rootView, isCohostOrHost);
            } else if (item.getId() == R.id.velsaren_prinovia_allow_unmute) {
                addAllowUnmuteSwitch(switchView, rootView, isCohostOrHost);
            } else if (item.getId() == R.id.velsaren_prinovia_allow_open_camera) {
                addAllowOpenCameraSwitch(switchView, rootView, isCohostOrHost);
            } else if (item.getId() == R.id.velsaren_prinovia_allow_rename) {
                addAllowRenameSwitch(switchView, rootView, isCohostOrHost);
            } else if (item.getId() == R.id.velsaren_prinovia_enable_waiting_room) {
                addWaitingRoomSwitch(item, rootView, switchView);
            } else {
                // Any switch id not named above, including the allow-annotation switch, goes
                // through addDefaultSwitch.
                addDefaultSwitch(item, switchView, rootView, isCohostOrHost);
            }
        }
    }

    /**
     * Annotation is split off because its row depends on feature support and server permission.
     * Other switches start from the item's own checked flag.
     */
    public final void addDefaultSwitch(CheckableMenuItem item, PrinoViaSwitch switchView,
        View rootView, boolean isCohostOrHost) {
        if (item.getId() == R.id.velsaren_prinovia_allow_annotation) {
            addAnnotationSwitch(switchView, rootView);
        } else {
            // The initial state is set before the listener is attached, so building the row does
            // not report a toggle.
            switchView.setChecked(item.isChecked());
            switchView.setOnCheckedChangeListener(new DefaultSwitchListener(this, switchView));
            containerLayout.addView(rootView);
        }
    }

    /**
     * Builds the switch row with a description line. The id argument selects the tip text and the
     * helper that attaches the row; an id outside these three leaves the row unattached.
     */
    public final void addSwitchWithTextItem(LayoutInflater inflater, CheckableMenuItem item, int id) {
        View rootView = inflater.inflate(R.layout.velsaren_activity_conf_setting_switch_with_text,
                containerLayout, false);
        rootView.setTag(item);
        TextView textView = rootView.findViewById(R.id.conf_setting_switch_with_text_text);
        PrinoViaSwitch switchView =
                rootView.findViewById(R.id.conf_setting_switch_with_text_switch);
        textView.setText(item.getTextRes());
        switchView.setTextRes(item.getTextRes());
        switchView.setId(item.getId());
        TextView textViewDesc = rootView.findViewById(R.id.conf_setting_switch_with_text_desc);
        if (id == R.id.velsaren_prinovia_video_mirror) {
            textViewDesc.setText(AppUtils.getContext().getString(R.string.velsaren_mirror_tips));
            // The mirror helper may still refuse the row, for example for the audience role. The
            // description text set above is then discarded with the row.
            addMirrorSwitch(switchView, rootView);
        } else if (id == R.id.velsaren_prinovia_noise_reduction) {
            textViewDesc.setText(AppUtils.getContext().getString(R.string.velsaren_noise_reduction_tips));
            addNoiseReductionSwitch(switchView, rootView);
        } else if (item.getId() == R.id.velsaren_prinovia_enable_brighten) {
            textViewDesc.setText(AppUtils.getContext().getString(R.string.velsaren_enhance_video_quality_desc));
            addEnableBrightenSwitch(switchView, rootView);
        }
    }

    /**
     * Picture ratio and preempt-share rows use the layout with a description. All other dual-text
     * rows use the plain text-menu layout, and bindMenuRightText decides whether that row is
     * attached.
     */
    public final void addTextMenuItem(LayoutInflater inflater, DualTextMenuItem item) {
        if (item.getId() == R.id.velsaren_prinovia_picture_ratio) {
            addTextMenuWithDescItem(inflater, item, R.string.velsaren_picture_ratio_desc);
        } else if (item.getId() == R.id.velsaren_prinovia_preempt_share_type) {
            // The preempt-share row is built only when ConfShareHelper allows MMR sharing.
            if (ConfShareHelper.isMmrShareAllowed()) {
                addTextMenuWithDescItem(inflater, item, R.string.velsaren_preempt_share_permission_tip);
                boolean clickable = !NativeSDK.getConfStateApi().getConfIsShareLocked();
                // This must run after addTextMenuWithDescItem. That method adds the row, which
                // findItemViewById needs, and sets its click listener, which on Android makes the
                // view clickable. Only afterwards can setClickable(false) keep a share-locked row
                // from responding.
                setTextMenuClickable(R.id.velsaren_prinovia_preempt_share_type, clickable);
            }
        } else {
            View view = inflater.inflate(R.layout.velsaren_layout_text_menu,
                    containerLayout, false);
            view.setTag(item);
            final TextView itemName = view.findViewById(R.id.conf_item_name);
            itemName.setText(AppUtils.getContext().getText(item.getTextRes()));
            final TextView rightText = view.findViewById(R.id.conf_item_right_text);
            bindMenuRightText(item, rightText, view);
            // Registered before bindMenuRightText decides on attachment. A row that is never
            // attached keeps the listener but cannot be clicked.
            view.setOnClickListener(v -> onMenuItemClicked(item, rightText, v));
        }
    }

    /**
     * Fills the right-hand text and attaches the row, under a per-id condition. Chat reminder,
     * subtitle language, allow-sharing and multi-sharing rows can be left out; any other id is
     * always attached with the item's alternate text.
     */
    public final void bindMenuRightText(DualTextMenuItem item, TextView rightText, View menuView) {
        if (item.getId() == R.id.velsaren_prinovia_chat_message_remind) {
            MeetingInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
            // Needs chat to be available, meeting info to be present, and the meeting not to be
            // CTD. A null meeting info hides the row.
            boolean isChatAvailable = ImChatManager.getInstance().isChatAvailable() && meetingInfo != null && !meetingInfo.getIsCtd();
            if (isChatAvailable) {
                setMessageRemindText(rightText);
                containerLayout.addView(menuView);
            }
        } else if (item.getId() == R.id.velsaren_prinovia_subtitles_language) {
            if (SubtitlesManager.getInstance().isSubtitleAvailable()) {
                setSubtitleLanguageRemindText(rightText);
                containerLayout.addView(menuView);
            }
        } else if (item.getId() == R.id.velsaren_prinovia_allow_sharing) {
            boolean isHostAndCohost = ConfRoleUtil.isSelfHostOrCohost();
            if (isHostAndCohost) {
                boolean confIsShareLocked = NativeSDK.getConfStateApi().getConfIsShareLocked();
                // Share-locked meetings read as host-only sharing; unlocked meetings read as open
                // to everyone.
                rightText.setText(AppUtils.getContext().getString(confIsShareLocked ? R.string.velsaren_only_host_can_share : R.string.velsaren_all_can_share));
                containerLayout.addView(menuView);
            }
        } else if (item.getId() == R.id.velsaren_prinovia_multi_sharing) {
            addMultiSharingMenu(rightText, menuView);
        } else {
            rightText.setText(AppUtils.getContext().getText(item.getAltTextRes()));
            containerLayout.addView(menuView);
        }
    }

    /**
     * Reads the right-hand text at click time, so a value changed through setTextMenuRightText is
     * the one reported. The cast assumes the TextView holds a String.
     */
    private void onMenuItemClicked(DualTextMenuItem item, TextView rightText, View v) {
        if (listener != null) {
            listener.onMenuTextChanged(item.getId(), (String) rightText.getText());
        }
    }

    private void setMessageRemindText(TextView remindText) {
        // Reads the stored reminder id, falling back to the bullet-screen id when nothing is
        // stored.
        int chatMessageRemind =
                PreferenceUtils.getInt("mjet_preferences",
                        "chat_message_remind", ChatBubbleType.BULLET_SCREEN.getId(),
                        getContext());
        if (chatMessageRemind == ChatBubbleType.BULLET_SCREEN.getId()) {
            remindText.setText(AppUtils.getContext().getText(R.string.velsaren_bullet_message_mode));
        } else if (chatMessageRemind == ChatBubbleType.CHAT_BUBBLE.getId()) {
            remindText.setText(AppUtils.getContext().getText(R.string.velsaren_bubble_message_mode));
        } else {
            remindText.setText(AppUtils.getContext().getText(R.string.velsaren_silence_message_mode));
        }
    }

    private void setSubtitleLanguageRemindText(TextView remindText) {
        // Converts the saved language preference to a TargetLanguageType and shows the display
        // name SubtitlesManager gives for it.
        TargetLanguageType target = TargetLanguageType.enumOf(SubtitlesManager.getInstance().loadLanguagePreference());
        remindText.setText(SubtitlesManager.getInstance().getLanguageDisplayName(target));
    }


    /**
     * Logs the support and enabled flags, then attaches the row only for a host or cohost in a
     * main meeting that supports multi-sharing. The right text then shows whether several people
     * can share at once.
     */
    public final void addMultiSharingMenu(TextView rightText, View menuView) {
        boolean supportMultiSharing = DataConfSDK.getPrivateDataConfApi().isMultiSharingSupported();
        boolean isMultiSharingEnabled = DataConfSDK.getPrivateDataConfApi().isMultiSharingEnabled();
        CrashReporter.reportInfo(TAG, " handleMultiSharingTextMenuView supportMultiSharing : " + supportMultiSharing + " , isMultiSharingEnabled : " + isMultiSharingEnabled + " , isSubConf : " + isSubConf());
        if (!ConfRoleUtil.isSelfHostOrCohost() || !supportMultiSharing || isSubConf()) {
            return;
        }
        rightText.setText(AppUtils.getContext().getString(isMultiSharingEnabled ? R.string.velsaren_multiple_can_share_at_same_time : R.string.velsaren_only_one_can_share_at_a_time));
        containerLayout.addView(menuView);
    }

    /**
     * Returns false when no meeting info is available, so callers treat that case as a main
     * meeting.
     */
    public static boolean isSubConf() {
        MeetingInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        return meetingInfo != null && meetingInfo.getIsBreakoutSubConf();
    }

    /**
     * Builds the camera restriction row and keeps its two text views in fields for the popup. The
     * label is fitted first, then the mode text gets the width that is left.
     */
    public final void addCameraRestrictionItem(LayoutInflater inflater, TextMenuItem item) {
        View view = inflater.inflate(R.layout.velsaren_activity_conf_setting_camera_restriction, containerLayout, false);
        view.setTag(item);
        cameraRestrictionView = view.findViewById(R.id.conf_setting_camera_restriction);
        cameraRestrictionShowView = view.findViewById(R.id.conf_setting_camera_restriction_show);
        // For example, with a screen width of 1080 and dipToPx(16) giving 48, the label may use at
        // most 1080 * 2 / 3 - 48 = 672 pixels.
        int maxTextViewWidth = DeviceUtil.getScreenWidth() * 2 / 3 - DensityUtil.dipToPx(16.0f);
        int cameraRestrictionViewWidth = TextViewUtil.setEllipsizedText(cameraRestrictionView, AppUtils.getContext().getString(R.string.velsaren_camera_restriction),
                maxTextViewWidth, getContext());
        final RelativeLayout container = view.findViewById(R.id.conf_setting_camera_restriction_text);
        // The remaining width goes to the mode text. If the label fitted in 300 and dipToPx(80)
        // gives 240, then 1080 - 300 - 240 = 540 pixels. The same value is passed on to the popup.
        final int showWidth = DeviceUtil.getScreenWidth() - cameraRestrictionViewWidth - DensityUtil.dipToPx(80.0f);
        TextViewUtil.setEllipsizedText(cameraRestrictionShowView,
                getPopTextByCurrentCameraRestrictionMode(), showWidth, getContext());
        container.setTag(item);
        container.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                listener.showCameraRestrictionPopup(cameraRestrictionShowView, showWidth, getContext());
            }
        });
        containerLayout.addView(view);
    }

    /**
     * ONLY_OPEN_CAMERA_FALSE maps to the text forbidding opening the camera, and
     * ONLY_OPEN_CAMERA_FORCE to the text forbidding closing it. Every other state falls through to
     * the no-restriction text.
     */
    private String getPopTextByCurrentCameraRestrictionMode() {
        if (NativeSDK.getConfStateApi().getOnlyOpenCameraShowState() == OnlyOpenCameraShowState.ONLY_OPEN_CAMERA_FALSE) {
            return AppUtils.getContext().getString(R.string.velsaren_banish_opening_camera);
        } else if (NativeSDK.getConfStateApi().getOnlyOpenCameraShowState() == OnlyOpenCameraShowState.ONLY_OPEN_CAMERA_FORCE) {
            return AppUtils.getContext().getString(R.string.velsaren_banish_closing_camera);
        } else {
            return AppUtils.getContext().getString(R.string.velsaren_no_restriction_for_camera);
        }
    }

    /**
     * Same layout steps as the camera restriction row. The label is fitted in two thirds of the
     * screen width minus 16dp, and the mode text gets the screen width minus the label width minus
     * 80dp.
     */
    public final void addRecordPermissionView(LayoutInflater inflater, TextMenuItem item) {
        View view = inflater.inflate(R.layout.velsaren_activity_conf_setting_record_permission,
                containerLayout, false);
        view.setTag(item);
        localRecordText = view.findViewById(R.id.conf_setting_local_record_tv);
        localRecordPermissionView = view.findViewById(R.id.conf_setting_local_record_permission);
        int maxTextViewWidth = DeviceUtil.getScreenWidth() * 2 / 3 - DensityUtil.dipToPx(16.0f);
        int recordTextViewWidth = TextViewUtil.setEllipsizedText(localRecordPermissionView, AppUtils.getContext().getString(R.string.velsaren_allow_record),
                maxTextViewWidth, getContext());
        final RelativeLayout container = view.findViewById(R.id.conf_setting_record_permission_text);
        final int showWidth = DeviceUtil.getScreenWidth() - recordTextViewWidth - DensityUtil.dipToPx(80.0f);
        TextViewUtil.setEllipsizedText(localRecordText,
                getPopTextByCurrentClientRecMode(), showWidth, getContext());
        container.setTag(item);
        container.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                listener.showRecordPermissionPopup(localRecordText, showWidth, getContext());
            }
        });
        containerLayout.addView(view);
    }

    /**
     * Builds the camera direction row; the row reports its clicks through onRouteClicked.
     */
    public final void addRouteWithTextItem(LayoutInflater inflater, TextMenuItem item) {
        View view = inflater.inflate(R.layout.velsaren_activity_conf_setting_router_with_text,
                containerLayout, false);
        view.setTag(item);
        cameraDirectionText = view.findViewById(R.id.conf_setting_route_with_text_tv);
        RelativeLayout container = view.findViewById(R.id.conf_setting_route_with_text);
        cameraDirectionBadge = view.findViewById(R.id.mine_setting_new_image);
        // Called only after cameraDirectionText and cameraDirectionBadge are assigned above,
        // because updateCameraDirection skips the update while either is null.
        updateCameraDirection();
        container.setTag(item);
        container.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                listener.onRouteClicked(item.getId(), item.getText());
            }
        });
        containerLayout.addView(view);
    }

    /**
     * The click handler sits on the inner container found by the subtitle setting id and reports
     * the item through onRouteClicked. Neither view gets the item as a tag.
     */
    public final void addSubtitleSettingItem(LayoutInflater inflater, TextMenuItem item) {
        View view = inflater.inflate(R.layout.velsaren_activity_conf_setting_router_subtitle_setting,
                containerLayout, false);
        final RelativeLayout container = view.findViewById(R.id.velsaren_subtitle_setting);
        container.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                listener.onRouteClicked(item.getId(), item.getText());
            }
        });
        containerLayout.addView(view);
    }

    /**
     * Builds a row with a title, a current value and a description string given by descId. Clicks
     * go through MenuItemClickListener, which reports the value view's text.
     */
    public final void addTextMenuWithDescItem(LayoutInflater inflater, DualTextMenuItem item,
        int descId) {
        View view = inflater.inflate(R.layout.velsaren_activity_conf_setting_text_menu_with_desc,
                containerLayout, false);
        view.setTag(item);
        final TextView menuNameText = view.findViewById(R.id.menu_name);
        menuNameText.setText(AppUtils.getContext().getText(item.getTextRes()));
        final TextView subItemNameText = view.findViewById(R.id.sub_item_name);
        // For preempt sharing, the value comes from the live interrupt-share permission: host-only
        // maps to the host text, and every other value maps to the all-attendees text.
        if (item.getId() == R.id.velsaren_prinovia_preempt_share_type) {
            InterruptSharePermission interruptSharePermission = NativeSDK.getConfStateApi().getInterruptSharePermission();
            int stringRes = interruptSharePermission == InterruptSharePermission.INTERRUPT_SHARE_PERMISSION_HOST_ONLY ? R.string.velsaren_preempt_share_only_host : R.string.velsaren_preempt_share_all_attendee;
            subItemNameText.setText(AppUtils.getContext().getString(stringRes));
        } else {
            subItemNameText.setText(AppUtils.getContext().getText(item.getAltTextRes()));
        }
        final TextView menuDescText = view.findViewById(R.id.menu_desc);
        menuDescText.setText(AppUtils.getContext().getText(descId));
        containerLayout.addView(view);
        view.setOnClickListener(new MenuItemClickListener(this, item, subItemNameText));
    }

    /**
     * Re-fits the local-record mode text after the mode changes, with the same width steps as
     * addRecordPermissionView. Nothing happens unless the row is currently attached and its text
     * view was captured.
     */
    public void setClientRecMode() {
        View menuView = findItemViewById(R.id.velsaren_prinovia_local_record_permission);
        if (menuView == null) {
            return;
        }
        if (menuView.getTag() instanceof TextMenuItem && localRecordText != null) {
            int maxTextViewWidth = DeviceUtil.getScreenWidth() * 2 / 3 - DensityUtil.dipToPx(16.0f);
            int recordTextViewWidth = TextViewUtil.setEllipsizedText(localRecordPermissionView, AppUtils.getContext().getString(R.string.velsaren_allow_record),
                    maxTextViewWidth, getContext());
            final int showWidth = DeviceUtil.getScreenWidth() - recordTextViewWidth - DensityUtil.dipToPx(80.0f);
            TextViewUtil.setEllipsizedText(localRecordText,
                    getPopTextByCurrentClientRecMode(), showWidth, getContext());
        }
    }

    private String getPopTextByCurrentClientRecMode() {
        String popText = AppUtils.getContext().getString(R.string.velsaren_record_onlyone);
        // ALLOW_BUTT acts as the no-data value. When no local-record info is available, none of
        // the branches below match and the only-one text remains.
        ClientRecordMode clientRecordMode = ClientRecordMode.ALLOW_BUTT;
        if (NativeSDK.getConfStateApi().getConfLocalRecord() != null) {
            clientRecordMode = NativeSDK.getConfStateApi().getConfLocalRecord().getClientRecMode();
        }
        if (clientRecordMode == ClientRecordMode.ALLOW_ALL_ATTENDEE) {
            popText = AppUtils.getContext().getString(R.string.velsaren_record_everyone);
        } else if (clientRecordMode == ClientRecordMode.ALLOW_PART_ATTENDEE) {
            popText = AppUtils.getContext().getString(R.string.velsaren_record_partuser);
        }
        return popText;
    }

    /**
     * Rebuilds every row from scratch. The container is emptied first, so the list is left empty
     * when ConfUI has no selector or no third group.
     */
    public void refreshItems() {
        if (containerLayout == null) {
            return;
        }
        // Clearing first keeps a second call from adding each row twice.
        containerLayout.removeAllViews();

        if (ConfUI.getSelectorInstance() == null) {
            return;
        }

        List<MenuItem> menuItems = ConfUI.getSelectorInstance().getGroup3();
        if (menuItems == null) {
            return;
        }

        for (int i = 0; i < menuItems.size(); i++) {
            MenuItem menuItem = menuItems.get(i);
            if (menuItem instanceof ExpandableMenuItem) {
                addSettingContainer(inflater, (ExpandableMenuItem) menuItem);
            } else if (menuItem instanceof CheckableMenuItem) {
                addSwitchItem(inflater, (CheckableMenuItem) menuItem);
            } else if (menuItem instanceof DualTextMenuItem) {
                addTextMenuItem(inflater, (DualTextMenuItem) menuItem);
            } else {
                // Any item that is not expandable, checkable or dual-text is cast to TextMenuItem,
                // so the group is expected to hold only these four kinds.
                addEntryItem(inflater, (TextMenuItem) menuItem);
            }
        }
    }

    /**
     * 主持人是否允许打开摄像头开关状态
     */
    public void setAllowOpenCameraSwitchChecked(boolean isChecked) {
        View settingView = findItemViewById(R.id.velsaren_prinovia_allow_open_camera);
        if (settingView == null) {
            return;
        }
        // The tag check confirms that the row is a switch row; the switch is then found by the
        // item id given to it in addSwitchItem. On Android, setChecked with a changed value also
        // runs the attached listener, so this reports onSwitchChecked.
        if (settingView.getTag() instanceof CheckableMenuItem) {
            final PrinoViaSwitch allowOpenCameraSwitch = settingView.findViewById(R.id.velsaren_prinovia_allow_open_camera);
            if (allowOpenCameraSwitch != null) {
                allowOpenCameraSwitch.setChecked(isChecked);
            }
        }
    }

    /**
     * 允许修改显示名称开关状态
     */
    public void setAllowRenameSwitchChecked(boolean isChecked) {
        View allowRenameView = findItemViewById(R.id.velsaren_prinovia_allow_rename);
        if (allowRenameView == null) {
            return;
        }
        if (allowRenameView.getTag() instanceof CheckableMenuItem) {
            final PrinoViaSwitch allowRenameSwitch = allowRenameView.findViewById(R.id.velsaren_prinovia_allow_rename);
            if (allowRenameSwitch != null) {
                allowRenameSwitch.setChecked(isChecked);
            }
        }
    }

    /**
     * 高清开关状态
     */
    public void setHighResolutionSwitchChecked(boolean isChecked) {
        View highResolutionView = findItemViewById(R.id.velsaren_prinovia_high_resolution);
        if (highResolutionView == null) {
            return;
        }
        if (highResolutionView.getTag() instanceof CheckableMenuItem) {
            final PrinoViaSwitch highResolutionSwitch = highResolutionView.findViewById(R.id.velsaren_prinovia_high_resolution);
            highResolutionSwitch.setChecked(isChecked);
        }
    }

    /**
     * 高清开关可见性
     */
    public void setHighResolutionSwitchVisibility(int visibility) {
        View highResolutionView = findItemViewById(R.id.velsaren_prinovia_high_resolution);
        if (highResolutionView == null) {
            return;
        }
        // Only hides or shows the row; it stays in containerLayout and can still be found by id.
        highResolutionView.setVisibility(visibility);
    }

    /**
     * 增强视频质量开关状态
     */
    public void setEnableBrightenSwitchChecked(boolean isChecked) {
        View enableBrightenView = findItemViewById(R.id.velsaren_prinovia_enable_brighten);
        if (enableBrightenView == null) {
            return;
        }
        if (enableBrightenView.getTag() instanceof CheckableMenuItem) {
            final PrinoViaSwitch enableBrightenSwitch = enableBrightenView.findViewById(R.id.velsaren_prinovia_enable_brighten);
            enableBrightenSwitch.setChecked(isChecked);
        }
    }

    /**
     * 增强视频质量开关可见性
     */
    public void setEnableBrightenSwitchVisibility(int visibility) {
        View enableBrightenView = findItemViewById(R.id.velsaren_prinovia_enable_brighten);
        if (enableBrightenView == null) {
            return;
        }
        enableBrightenView.setVisibility(visibility);
    }

    /**
     * 降噪灰化
     */
    public void setNoiseReductionSwitchGrey() {
        View noiseReductionView = findItemViewById(R.id.velsaren_prinovia_noise_reduction);
        if (noiseReductionView == null) {
            return;
        }
        if (noiseReductionView.getTag() instanceof CheckableMenuItem) {
            final PrinoViaSwitch noiseReductionSwitch = noiseReductionView.findViewById(R.id.velsaren_prinovia_noise_reduction);
            // Forces the switch off, blocks taps and dims it to 20% opacity. If the switch was on,
            // turning it off this way also runs its listener.
            noiseReductionSwitch.setChecked(false);
            noiseReductionSwitch.setClickable(false);
            noiseReductionSwitch.setAlpha(0.2f);
        }
    }

    /**
     * 降噪开关可见性
     */
    public void setNoiseReductionSwitchVisibility(int visibility) {
        View noiseReductionView = findItemViewById(R.id.velsaren_prinovia_noise_reduction);
        if (noiseReductionView == null) {
            return;
        }
        noiseReductionView.setVisibility(visibility);
    }

    /**
     * 降噪打开/关闭
     */
    public void setNoiseReductionSwitchChecked(boolean isChecked) {
        View noiseReductionView = findItemViewById(R.id.velsaren_prinovia_noise_reduction);
        if (noiseReductionView == null) {
            return;
        }
        if (noiseReductionView.getTag() instanceof CheckableMenuItem) {
            final PrinoViaSwitch noiseReductionSwitch = noiseReductionView.findViewById(R.id.velsaren_prinovia_noise_reduction);
            noiseReductionSwitch.setChecked(isChecked);
        }
    }

    /**
     * 自动静音可见性
     */
    public void setAutoMuteAreaVisibility(int visibility) {
        View autoMuteView = findItemViewById(R.id.velsaren_prinovia_auto_mute_item);
        if (autoMuteView == null) {
            return;
        }
        autoMuteView.setVisibility(visibility);
    }


    /**
     * 锁定会议开关状态
     */
    public void setConfLocked(boolean isChecked) {
        // Looks the switch up by id in the whole view tree, relying on addSwitchItem having given
        // it the lock-meeting item id. When no such row was attached, nothing changes.
        Switch action = findViewById(R.id.velsaren_prinovia_lock_meeting);
        if (action != null) {
            action.setChecked(isChecked);
        }
    }

    /**
     * 聊天权限可见性
     */
    public void setChatPermissionVisibility(int visibility) {
        View view = findItemViewById(R.id.velsaren_prinovia_chat_permission);
        if (view == null) {
            return;
        }
        view.setVisibility(visibility);
    }

    /**
     * 允许解除静音开关状态
     */
    public void setAllowUnMuteSwitchChecked(boolean isChecked) {
        View unMuteView = findItemViewById(R.id.velsaren_prinovia_allow_unmute);
        if (unMuteView == null) {
            return;
        }
        if (unMuteView.getTag() instanceof CheckableMenuItem) {
            final PrinoViaSwitch allowUnMuteSwitch = unMuteView.findViewById(R.id.velsaren_prinovia_allow_unmute);
            if (allowUnMuteSwitch != null) {
                allowUnMuteSwitch.setChecked(isChecked);
            }
        }
    }

    /**
     * 等候室开关可见性
     */
    public void setEnableWaitingRoomAreaVisibility(int visibility) {
        View enableWaitingRoomView = findItemViewById(R.id.velsaren_prinovia_enable_waiting_room);
        if (enableWaitingRoomView == null) {
            return;
        }
        enableWaitingRoomView.setVisibility(visibility);
    }

    /**
     * 允许其他成员标注
     */
    public void setAllowAnnotationSwitchChecked(boolean isChecked) {
        View annotationView = findItemViewById(R.id.velsaren_prinovia_allow_annotation);
        if (annotationView == null) {
            return;
        }
        if (annotationView.getTag() instanceof CheckableMenuItem) {
            final PrinoViaSwitch allowAnnotationSwitch = annotationView.findViewById(R.id.velsaren_prinovia_allow_annotation);
            allowAnnotationSwitch.setChecked(isChecked);
        }
    }

    /**
     * 等候室开关状态
     */
    public void setEnableWaitingRoomSwitchChecked(boolean isChecked) {
        View enableView = findItemViewById(R.id.velsaren_prinovia_enable_waiting_room);
        if (enableView == null) {
            return;
        }
        if (enableView.getTag() instanceof CheckableMenuItem) {
            final PrinoViaSwitch enableSwitch = enableView.findViewById(R.id.velsaren_prinovia_enable_waiting_room);
            if (enableSwitch != null) {
                enableSwitch.setChecked(isChecked);
            }
        }
    }

    /**
     * 允许加入会议可见性
     */
    public void setAllowJoinConfAreaVisibility(int visibility) {
        View allowView = findItemViewById(R.id.velsaren_prinovia_allow_join_conf);
        if (allowView == null) {
            return;
        }
        allowView.setVisibility(visibility);
    }

    /**
     * 文本菜单是否可点击，不可点击时文字置灰
     */
    public void setTextMenuClickable(int menuId, boolean clickable) {
        View menuView = findItemViewById(menuId);
        if (menuView == null) {
            return;
        }
        // The id is checked twice: once on the row found and once on its tag, so only dual-text
        // rows are changed.
        if (menuView.getTag() instanceof DualTextMenuItem && ((DualTextMenuItem) menuView.getTag()).getId() == menuId) {
            // Preempt-share rows grey their title, value and description; allow-sharing rows grey
            // their name and right text. Disabled rows use lighter colors than enabled ones.
            if (menuId == R.id.velsaren_prinovia_preempt_share_type) {
                ((TextView) menuView.findViewById(R.id.menu_name)).setTextColor(getResources().getColor(
                        clickable ? R.color.velsaren_color_gray_333333 : R.color.velsaren_color_999999));
                ((TextView) menuView.findViewById(R.id.sub_item_name)).setTextColor(getResources().getColor(
                        clickable ? R.color.velsaren_color_999999 : R.color.velsaren_color_gray_cccccc));
                ((TextView) menuView.findViewById(R.id.menu_desc)).setTextColor(getResources().getColor(
                        clickable ? R.color.velsaren_color_999999 : R.color.velsaren_color_gray_cccccc));
            } else if (menuId == R.id.velsaren_prinovia_allow_sharing) {
                ((TextView) menuView.findViewById(R.id.conf_item_name)).setTextColor(getResources().getColor(
                        clickable ? R.color.velsaren_color_gray_333333 : R.color.velsaren_color_999999));
                ((TextView) menuView.findViewById(R.id.conf_item_right_text)).setTextColor(getResources().getColor(
                        clickable ? R.color.velsaren_color_999999 : R.color.velsaren_color_gray_cccccc));
            }
            // For any other dual-text id, only clickability changes and the colors are left alone.
            menuView.setClickable(clickable);
        }
    }

    /**
     * 文本菜单右侧文字
     */
    public void setTextMenuRightText(int menuId, String text) {
        View menuView = findItemViewById(menuId);
        if (menuView == null) {
            return;
        }
        if (menuView.getTag() instanceof DualTextMenuItem && ((DualTextMenuItem) menuView.getTag()).getId() == menuId) {
            // Picture ratio and preempt-share rows use the layout with a description, whose value
            // sits in sub_item_name. Every other dual-text row keeps it in conf_item_right_text.
            if (menuId != R.id.velsaren_prinovia_picture_ratio && menuId != R.id.velsaren_prinovia_preempt_share_type) {
                ((TextView) menuView.findViewById(R.id.conf_item_right_text)).setText(text);
            } else {
                ((TextView) menuView.findViewById(R.id.sub_item_name)).setText(text);
            }
        }
    }

    /**
     * Returns the first direct child of containerLayout whose MenuItem tag has this id, or null.
     * Rows that were never attached, and rows without a tag, cannot be found.
     */
    public final View findItemViewById(int resId) {
        if (containerLayout == null) {
            return null;
        }
        for (int i = 0; i < containerLayout.getChildCount(); i++) {
            View subView = containerLayout.getChildAt(i);
            if (subView.getTag() instanceof MenuItem) {
                if (((MenuItem) subView.getTag()).getId() == resId) {
                    return subView;
                }
            }
        }
        return null;
    }

    /**
     * Adds a group header and then its children. The children are built even when the header is
     * left out; each child builder applies its own role and state checks.
     */
    public final void addSettingContainer(LayoutInflater inflater, ExpandableMenuItem item) {
        View rootView = inflater.inflate(R.layout.velsaren_activity_conf_setting_container,
                containerLayout, false);
        TextView textView = rootView.findViewById(R.id.conf_setting_container_text);
        textView.setText(item.getTextRes());

        // 安全、成员权限和共享权限分组仅主持人或联席主持人显示
        ConfRole role = NativeSDK.getConfStateApi().getSelfRole();
        boolean isCoOrHost = (role == ConfRole.ROLE_COHOST) || (role == ConfRole.ROLE_HOST);
        // 音频和视频
        if (item.getId() == R.id.velsaren_setting_menu_audio_video) {
            containerLayout.addView(rootView);
        } else if (item.getId() == R.id.velsaren_setting_menu_security) { // 安全
            if (isCoOrHost) {
                containerLayout.addView(rootView);
            }
        } else if (item.getId() == R.id.velsaren_setting_menu_paticipant_permission) {
            if (isCoOrHost) {
                containerLayout.addView(rootView);
            }
        } else if (item.getId() == R.id.velsaren_setting_menu_share_permission) {
            // The share-permission header also stays hidden inside a breakout sub-meeting.
            if (isCoOrHost && !isSubConf()) {
                containerLayout.addView(rootView);
            }
        } else {
            // The audio/video header and any group id not listed here are always shown.
            containerLayout.addView(rootView);
        }
        addItems(inflater, item.getChildren());
    }

    /**
     * Builds a plain routing row. The item is also tagged on the clickable container, because the
     * click handler passes v.getTag() to the result listener.
     */
    public final void setOnClickListenerForRouter(LayoutInflater inflater, TextMenuItem item) {
        View rootView = inflater.inflate(R.layout.velsaren_activity_conf_setting_router,
                containerLayout, false);
        rootView.setTag(item);
        TextView textView = rootView.findViewById(R.id.conf_setting_route_text);
        RelativeLayout container = rootView.findViewById(R.id.conf_setting_route);
        textView.setText(item.getTextRes());

        container.setTag(item);
        container.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Network detection and feedback go to onRouteClicked, and auto-mute goes to
                // onAutoMuteItemClicked. Every other id is passed to ConfUI's result listener
                // together with a ConfSummary built from the current meeting info.
                if (item.getId() == R.id.velsaren_prinovia_network_detect ||
                        item.getId() == R.id.velsaren_prinovia_feedback_btn) {
                    listener.onRouteClicked(item.getId(), item.getText());
                } else if (item.getId() == R.id.velsaren_prinovia_auto_mute_item) {
                    listener.onAutoMuteItemClicked();
                } else {
                    ConfSummary confSummary = ConfSummary.fromMeetingInfo(
                            NativeSDK.getConfStateApi().getMeetingInfo());
                    ResultListener routerListener = ConfUI.getResultListener();
                    // Skips the call when ConfUI has no result listener registered or the clicked
                    // view carries no MenuItem tag.
                    if (routerListener != null && v.getTag() != null && v.getTag() instanceof MenuItem) {
                        routerListener.handleItem((MenuItem) v.getTag(), confSummary);
                    }
                }
            }
        });
        containerLayout.addView(rootView);
    }

    /**
     * Host and cohost only. The initial state comes from ConfUIConfig and is set before the
     * listener is attached.
     */
    public final void addLockMeetingSwitch(PrinoViaSwitch switchView, View rootView,
        boolean isCoOrHost) {
        // 仅主持人或联席主持人显示
        if (isCoOrHost) {
            boolean isLocked = ConfUIConfig.getInstance().isLocalVideoAbnormal();
            switchView.setChecked(isLocked);
            switchView.setOnCheckedChangeListener(new LockMeetingSwitchListener(this, switchView));
            containerLayout.addView(rootView);
        }
    }

    /**
     * Host and cohost only. The initial state is the meeting's allow-unmute flag.
     */
    public final void addAllowUnmuteSwitch(PrinoViaSwitch switchView, View rootView,
        boolean isCoOrHost) {
        // 仅主持人或联席主持人显示
        if (isCoOrHost) {
            boolean isAllowUnmuteSwitch =
                    NativeSDK.getConfStateApi().getConfIsAllowUnmute();
            switchView.setChecked(isAllowUnmuteSwitch);
            switchView.setOnCheckedChangeListener(new AllowUnmuteSwitchListener(this, switchView));
            containerLayout.addView(rootView);
        }
    }

    public final void addAllowOpenCameraSwitch(PrinoViaSwitch switchView, View rootView,
        boolean isCoOrHost) {
        // Any camera-show state other than ONLY_OPEN_CAMERA_NOT hides this switch; in those states
        // the camera restriction row appears instead.
        OnlyOpenCameraShowState mode = NativeSDK.getConfStateApi().getOnlyOpenCameraShowState();
        if (mode != OnlyOpenCameraShowState.ONLY_OPEN_CAMERA_NOT) {
            return;
        }
        // 仅主持人或联席主持人显示
        if (isCoOrHost) {
            boolean isEnableAllowOpenCamera =
                    NativeSDK.getConfStateApi().getEnableAllowOpenCamera();
            // Even for a host, the switch appears only when allow-open-camera is enabled for the
            // meeting.
            if (isEnableAllowOpenCamera) {
                boolean isAllowOpenCamera =
                        NativeSDK.getConfStateApi().getIsAllowOpenCamera();
                switchView.setChecked(isAllowOpenCamera);
                switchView.setOnCheckedChangeListener(new AllowOpenCameraSwitchListener(this, switchView));
                containerLayout.addView(rootView);
            }
        }
    }

    /**
     * Host and cohost only. The initial state is the meeting's allow-rename flag.
     */
    public final void addAllowRenameSwitch(PrinoViaSwitch switchView, View rootView,
        boolean isCoOrHost) {
        // 仅主持人或联席主持人显示
        if (isCoOrHost) {
            boolean isRename = NativeSDK.getConfStateApi().getConfIsAllowRename();
            switchView.setChecked(isRename);
            switchView.setOnCheckedChangeListener(new AllowRenameSwitchListener(this, switchView));
            containerLayout.addView(rootView);
        }
    }

    public final void addMirrorSwitch(PrinoViaSwitch switchView, View rootView) {
        // 观众不支持镜像
        if (NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_AUDIENCE) {
            CrashReporter.reportInfo(TAG, " The audience doesn't support mirror. ");
            return;
        }
        // The mirror switch is also hidden when cloud backgrounds are supported.
        if (NorneRioManager.getInstance().isCloudBackgroundSupported()) {
            CrashReporter.reportNotice(TAG, " isSupportCloudNorneRio, doesn't support mirror. ");
            return;
        }

        // Mirror is on by default when no preference has been stored.
        boolean isSetMirror = PreferenceUtils.getBoolean("mjet_preferences",
                "ENABLE_OR_DISABLE_MIRROR", true, getContext());
        switchView.setChecked(isSetMirror);
        switchView.setOnCheckedChangeListener(new MirrorSwitchListener(this, switchView));
        containerLayout.addView(rootView);
    }

    /**
     * Records a user-click event for the mirror switch. A JSON error is logged as a warning, and
     * no event is sent in that case.
     */
    public final void trackVideoMirrorSwitch(boolean isOpen) {
        try {
            JSONObject json = new JSONObject();
            // 0:off, 1:on
            int switchState = isOpen ? 1 : 0;
            json.put("status", switchState);
            Injection.getNotificationProvider().addUserClick("PrinoVia", "VideoMirrorSwitch", json);
        } catch (JSONException e) {
            CrashReporter.reportWarning(TAG, "[video mirror track failed]: " + e.toString());
        }
    }

    public final void addBeautySwitch(PrinoViaSwitch switchView, View rootView) {
        // 观众无美颜设置权限
        if (NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_AUDIENCE) {
            CrashReporter.reportInfo(TAG, "isAudience no need to show beautySetting");
            return;
        }
        // The stored beauty state arrives asynchronously on the main thread. Only then is the
        // checked state set and the listener attached, so before that, and after an error, toggles
        // are not reported.
        SdkFacade.getPrivateConfigApi().isOpenBeauty().observeOn(
                AndroidSchedulers.mainThread()).subscribe(isOpenBeauty -> {
                    if (switchView != null) {
                        switchView.setChecked(isOpenBeauty);
                        switchView.setOnCheckedChangeListener(new BeautySwitchListener(this, switchView));
                    }
                },
                throwable -> CrashReporter.reportWarning(TAG, "isOpenBeauty error " + throwable));
        // The row is attached right away, before the asynchronous value arrives.
        containerLayout.addView(rootView);
    }

    /**
     * Decides whether the hide-self picture-in-picture switch appears. The video attendee count is
     * treated as 0 when size info is missing.
     */
    public final void addPipMenuSwitch(PrinoViaSwitch switchView, View rootView) {
        AttendeeSizeInfo attendeeSizeInfo = NativeSDK.getConfStateApi().getConfAttendeeSize();
        int videoSize = 0;
        if (attendeeSizeInfo != null) {
            videoSize = attendeeSizeInfo.getVideoAttendeeSize();
        }
        // 观众仅在有他人共享时显示该开关
        if (NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_AUDIENCE) {
            if (!ConfShareHelper.isShareActive()) {
                CrashReporter.reportInfo(TAG, "isAudience and not other sharing do not show PipMenu");
                return;
            }
        } else if (videoSize <= 1 && !ConfShareHelper.isShareActive()) {
            CrashReporter.reportInfo(TAG, "do not show PipMenu");
            return;
        }
        if (switchView != null) {
            switchView.setChecked(ConfUIConfig.getInstance().isConfRunning());
            switchView.setOnCheckedChangeListener(new PipMenuSwitchListener(this, switchView));
        }
        containerLayout.addView(rootView);
    }

    /**
     * Always starts checked; setHighResolutionSwitchChecked can change that state later.
     */
    public final void addHighResolutionSwitch(PrinoViaSwitch switchView, View rootView) {
        switchView.setChecked(true);
        switchView.setOnCheckedChangeListener(new HighResolutionSwitchListener(this, switchView));
        containerLayout.addView(rootView);
    }

    /**
     * No initial checked state is applied here; the layout default stands until
     * setEnableBrightenSwitchChecked is called.
     */
    public final void addEnableBrightenSwitch(PrinoViaSwitch switchView, View rootView) {
        if (switchView == null) {
            CrashReporter.reportWarning(TAG, "handleEnableBrighten switch is null");
            return;
        }
        switchView.setOnCheckedChangeListener(new EnableBrightenSwitchListener(this, switchView));
        containerLayout.addView(rootView);
    }

    /**
     * Same flow as the beauty switch. The row is attached at once, while the checked state and
     * listener arrive with the asynchronous howl auto-mute value.
     */
    public final void addHowlAutoMuteSwitch(PrinoViaSwitch switchView, View rootView) {
        SdkFacade.getPrivateConfigApi().isHowlAutoMute().observeOn(
            AndroidSchedulers.mainThread()).subscribe(isHowlAutoMute -> {
            bindHowlAutoMuteSwitch(switchView, isHowlAutoMute);
        }, throwable -> CrashReporter.reportWarning(TAG,
            "isHowlAutoMute error " + throwable));
        containerLayout.addView(rootView);
    }

    /**
     * Sets the state before attaching the listener, so the initial value is not reported as a
     * toggle.
     */
    private void bindHowlAutoMuteSwitch(PrinoViaSwitch switchView, Boolean isHowlAutoMute) {
        if (switchView != null) {
            switchView.setChecked(isHowlAutoMute);
            switchView.setOnCheckedChangeListener(new HowlAutoMuteSwitchListener(this, switchView));
        }
    }

    /**
     * Needs meeting info, and is left out for MCU meetings. Otherwise the row starts from the
     * item's checked flag and its question-mark button is shown and wired.
     */
    public final void addWaitingRoomSwitch(CheckableMenuItem item, View rootView,
        PrinoViaSwitch switchView) {
        // 会议类型为MCU时不显示等候室的设置项
        MeetingInfo info;
        if (NativeSDK.getConfStateApi().getMeetingInfo() != null) {
            info = NativeSDK.getConfStateApi().getMeetingInfo();
        } else {
            return;
        }
        if (info.getConfServerType() != ConfServerType.MCU) {
            switchView.setChecked(item.isChecked());
            switchView.setOnCheckedChangeListener(new WaitingRoomSwitchListener(this, switchView));
            containerLayout.addView(rootView);
            // The question-mark button exists in the plain switch layout, but only this row makes
            // it visible.
            Button waitingRoomDesc = rootView.findViewById(R.id.conf_setting_question_mark);
            waitingRoomDesc.setVisibility(VISIBLE);
            waitingRoomDesc.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onQuestionMarkClick();
                }
            });
        }
    }

    /**
     * The row appears only when AnnotationHelper supports the annotation permission on this page.
     */
    public final void addAnnotationSwitch(PrinoViaSwitch switchView, View rootView) {
        boolean isSupportAnnotation =
            AnnotationHelper.isSupportAnnotationPermissionOnSettingPage();
        if (!isSupportAnnotation) {
            return;
        }
        AnnotationPermission permission =
            PrivateApiFactory.getConfStateApi().getAnnotationPermission();
        // Checked only for ANNOTATION_PERMISSION_ALL; every other permission value starts the
        // switch off.
        boolean isAllow = (permission == AnnotationPermission.ANNOTATION_PERMISSION_ALL);
        switchView.setChecked(isAllow);
        switchView.setOnCheckedChangeListener(new AllowAnnotationSwitchListener(this, switchView));
        containerLayout.addView(rootView);
    }

    /**
     * No initial checked state is applied here; setNoiseReductionSwitchChecked or
     * setNoiseReductionSwitchGrey sets it later.
     */
    public final void addNoiseReductionSwitch(PrinoViaSwitch switchView, View rootView) {
        switchView.setOnCheckedChangeListener(new NoiseReductionSwitchListener(this, switchView));
        containerLayout.addView(rootView);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * The per-switch listener classes read this field when a change happens, so it can be set
     * after the rows are built.
     */
    public void setListener(PrinoViaListener listener) {
        this.listener = listener;
    }

    /**
     * Removes the current root view and re-runs initView, which inflates and adds a fresh one to
     * this frame.
     */
    public void setSelfRoleChanged() {
        // Fields such as localRecordText keep pointing at the old views until a new row replaces
        // them. setClientRecMode still checks findItemViewById first, so a row missing after the
        // rebuild is not touched.
        removeAllViews();
        initView(getContext());
    }

    /**
     * Shows the new-feature badge unless the stored flag is false (it defaults to true) and shows
     * the current camera direction's name. The text is logged even when the row views are not yet
     * assigned.
     */
    public void updateCameraDirection() {
        boolean showCameraBadge = PreferenceUtils.getBoolean("mjet_preferences",
                "CAMERA_DIRECTION_ENABLE", true,
                AppUtils.getApplication());

        String cameraDirection =
                RotationUtil.getRotationName(RotationUtil.getCameraDirection());
        CrashReporter.reportInfo(TAG, " cameraDirection: " + cameraDirection);
        if (cameraDirectionBadge != null && cameraDirectionText != null) {
            cameraDirectionBadge.setVisibility(showCameraBadge ? View.VISIBLE : View.GONE);
            cameraDirectionText.setText(cameraDirection);
        }
    }

    /**
     * Presenter bound to this panel; its only addition is the fixed-settings title string.
     */
    public class FixedHeaderHelper extends ActivityPresenter {

        public FixedHeaderHelper(@NonNull View contentView) {
            super(contentView);
        }

        @Override
        public String getTitle() {
            return AppUtils.getContext().getString(R.string.velsaren_set_fixed);
        }
    }
}
