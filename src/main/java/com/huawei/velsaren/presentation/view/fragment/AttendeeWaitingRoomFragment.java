/*
 * A waiting-room screen for a meeting attendee shows the meeting ID, the user's own display name
 * and a chat entry with an unread badge, and lets the user rename themselves before being
 * admitted. onCreate registers the chat listener and the SDK callbacks, and onDestroy removes the
 * chat listener and the conference-manager callback. Those callbacks push group IDs, unread counts
 * and name changes into the views. Renaming goes from the pencil button to a dialog, then to
 * onRenameConfirmed, the SDK rename call and renameCallback, with newNickName carrying the typed
 * name between them. refreshLayout re-reads meeting state and adjusts the title margin each time
 * the view is created or the configuration changes.
 */
package com.huawei.velsaren.presentation.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.editdialog.EditDialog;
import app.editdialog.EditDialogBuilder;

import app.avatar.ForegroundServiceUtil;
import app.avatar.InMeetingUtils;
import app.avatar.NickNameUtil;

import app.chat.ChatDataCallback;
import app.chat.ImChatManager;

import app.conference.util.AppUtils;
import app.conference.util.ConfMsgHandler;
import app.conference.util.DisplayNameUtil;

import app.dao.holder.Injection;

import app.fragment.calls.AttendeeWaitingRoomCall;

import app.log3.CrashReporter;

import app.router.Router;

import app.toast.ToastBuilder;

import app.util3.ScreenLayoutUtils;
import app.util3.StringUtil;

import org.aspectj.runtime.reflect.Factory;

import chat.filter.ChatAvailability;

import com.huawei.hwmcommonui.ui.view.BadgeView;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfMgrNotifyCallback;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmsdk.common.RemindableSdkCallback;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.common.SdkCallbackWrapper;
import com.huawei.hwmsdk.enums.RenameType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.jni.callback.IHwmConfStateNotifyCallback;
import com.huawei.hwmsdk.model.param.RenameParam;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;
import com.huawei.hwmsdk.model.result.NameInfo;
import com.huawei.hwmsdk.model.result.SelfNameChangedInfo;
import com.huawei.hwmsdk.model.result.WaitingRoomDynamicInfo;
import com.huawei.hwmsdk.model.result.WaitingRoomInfo;

import conf.chat.ChatMessage;

import java.util.List;

import aspect.AspectManager;

import org.aspectj.lang.JoinPoint;

/**
 * Every view field stays null until onCreateView runs, so SDK callbacks that arrive earlier must
 * null-check them before touching the UI.
 */
public class AttendeeWaitingRoomFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Static description of the onClick method that each click passes to the aspect; the static
     * block fills it when the class loads, before any onClick can run.
     */
    public static JoinPoint.StaticPart clickStaticPart;
    public static final String TAG = AttendeeWaitingRoomFragment.class.getSimpleName();
    public View rootView;
    public ImageView backgroundView;
    public TextView titleView;
    public TextView confIdView;
    public TextView chatBadgeText;
    public TextView confNameView;
    public ImageView confNameButton;
    public View chatContainer;
    public BadgeView chatBadgeView;
    /**
     * At most one rename dialog is kept; each path that closes it also nulls this field so a later
     * show starts fresh.
     */
    public EditDialogBuilder renameDialog;
    /**
     * Written by onRenameConfirmed just before the SDK rename call and read back by
     * renameCallback.onSuccess to store the name, so a second confirm before the first reply
     * overwrites it.
     */
    public String newNickName;

    static {
        initClickJoinPoint();
    }

    /**
     * Only unread-count changes matter on this screen; the other chat events are ignored.
     */
    public final ChatDataCallback chatMessageListener = new ChatDataCallback() {
        @Override
        public void onUnreadChanged(int size) {
            // The new count drives both the badge number and whether the badge's parent is shown.
            updateChatBadge(size);
        }

        @Override
        public void onMessageAdded(ChatMessage message) {

        }

        @Override
        public void onMessageUpdated(ChatMessage message) {

        }

        @Override
        public void onMessagesLoaded(List<ChatMessage> originMessages, boolean remindMsg) {

        }

        @Override
        public void onGroupStatusChanged(boolean isGroupValid, String groupId) {

        }
    };

    /**
     * Both notifications resolve a chat group ID and reuse updateChatGroupVisibility; a null info
     * object is ignored and leaves the chat entry as it is.
     */
    public final ConfMgrNotifyCallback confMgrCallback = new ConfMgrNotifyCallback() {
        @Override
        public void onWaitingRoomInfoNotify(WaitingRoomInfo waitingRoomInfo) {
            if (waitingRoomInfo != null) {
                String groupId = ImChatManager.getInstance().getGroupIdOf(waitingRoomInfo);
                updateChatGroupVisibility(groupId);
            }
        }

        @Override
        public void onWaitingRoomDynamicInfoNotify(WaitingRoomDynamicInfo dynamicInfo) {
            if (dynamicInfo != null) {
                String groupId = ImChatManager.getInstance().getGroupIdOf(dynamicInfo);
                updateChatGroupVisibility(groupId);
            }
        }
    };

    /**
     * Registered in onCreate only when chat is enabled, so otherwise name changes from the SDK
     * don't reach the view.
     */
    public final IHwmConfStateNotifyCallback confStateCallback = new ConfStateNotifyCallback() {
        @Override
        public void onSelfNameChanged(SelfNameChangedInfo nameInfo) {
            if (nameInfo == null) {
                return;
            }
            // A toast lasting 2000 ms tells the user the name was changed by someone else; the
            // label is updated in either case.
            if (nameInfo.getIsChangedByOther()) {
                String otherChangeName = AppUtils.getContext().getString(R.string.velsaren_host_changed_your_name);
                ToastBuilder.getInstance().setContext(AppUtils.getApplication()).setMessage(otherChangeName).setDuration(2000).show();
            }
            if (confNameView != null) {
                confNameView.setText(nameInfo.getName());
            }
        }
    };

    /**
     * Dialog confirm handler; the dialog must be an EditDialog because its input text is read
     * through that cast.
     */
    private void onRenameConfirmed(Dialog dialog, Button button, int which) {
        newNickName = ((EditDialog) dialog).getInputText();
        // An empty name is only logged, and no rename request is sent.
        if (TextUtils.isEmpty(newNickName)) {
            CrashReporter.reportWarning(TAG, " waitingRoom change nickName is null! ");
            return;
        }
        // The request is typed as a waiting-room rename and carries the typed name; its outcome
        // comes back asynchronously through renameCallback.
        RenameParam renameParam = new RenameParam();
        renameParam.setUserId(-1);
        renameParam.setNewName(newNickName);
        renameParam.setRenameType(RenameType.RENAME_TYPE_IN_WAITING_ROOM);
        NativeSDK.getConfCtrlApi().rename(renameParam, renameCallback);
        Injection.getNotificationProvider().addUserClick("InMeeting", "item_rename", null);
    }

    /**
     * The wrapped callback handles the three rename outcomes: success saves the name, failure only
     * closes the dialog, and onRemind turns the error code into a user-facing toast.
     */
    public final SdkCallback<Void> renameCallback = new SdkCallbackWrapper<>(new RemindableSdkCallback<Void>() {
        @Override
        public void onSuccess(Void result) {
            CrashReporter.reportInfo(TAG, " handleWaitingRoomRename onSuccess ");
            String success = AppUtils.getContext().getString(R.string.velsaren_change_other_nick_name_success);
            ToastBuilder.getInstance().setContext(AppUtils.getApplication()).setMessage(success).setDuration(2000).show();
            if (renameDialog != null) {
                renameDialog.dismiss();
                renameDialog = null;
            }
            // The confirmed name is stored both as a recent-name record and in the database, so it
            // can appear among the dialog's suggestions next time.
            NickNameUtil.saveNickNameRecord(newNickName);
            NickNameUtil.saveNickNameToDB(newNickName);
        }

        @Override
        public void onFailed(SDKERR errorCode) {
            CrashReporter.reportWarning(TAG, " handleWaitingRoomRename onFailed retCode: " + errorCode);
            if (renameDialog != null) {
                renameDialog.dismiss();
                renameDialog = null;
            }
        }

        @Override
        public void onRemind(@NonNull SDKERR errorCode) {
            String nickNameFailed;
            // Four error codes have their own message; any other code falls through to the generic
            // rename-failed text.
            if (SDKERR.SDK_CONFCTRL_TIMEOUT == errorCode) {
                nickNameFailed = AppUtils.getContext().getString(R.string.velsaren_change_nick_name_timed_out);
            } else if (SDKERR.CMS_GUEST_NO_PERMISSION_OPERATION == errorCode) {
                nickNameFailed = AppUtils.getContext().getString(R.string.velsaren_not_allow_participant_rename);
            } else if (SDKERR.CMS_RENAME_CONTAINS_SENSITIVEWORDS == errorCode) {
                nickNameFailed = AppUtils.getContext().getString(R.string.velsaren_contain_sensitive_word);
            } else if (SDKERR.CMS_REQUEST_INCLUDE_SPECIAL_CHARACTER == errorCode) {
                nickNameFailed = AppUtils.getContext().getString(R.string.velsaren_name_contains_invalid_char);
            } else {
                nickNameFailed = AppUtils.getContext().getString(R.string.velsaren_change_nick_name_failed);
            }
            ToastBuilder.getInstance().setContext(AppUtils.getApplication()).setMessage(nickNameFailed).setDuration(2000).show();
        }
    });

    /**
     * Reachable only from the button wired in onCreateView, so confNameView is already set when
     * this runs.
     */
    private void showRenameDialog(View view) {
        // Any open dialog is closed first so that two rename dialogs never stack.
        if (renameDialog != null) {
            renameDialog.dismiss();
            renameDialog = null;
        }
        renameDialog = InMeetingUtils.createNicknameDialog((dialog, button, which) ->
                onRenameConfirmed(dialog, button, which), getHostActivity());
        // Pre-fills the input with the name currently shown, so the user edits rather than retypes
        // it.
        if (!TextUtils.isEmpty(confNameView.getText())) {
            renameDialog.setInputText(confNameView.getText().toString());
        }
        // Suggestions come from saved names, and deleting one removes its stored record.
        renameDialog.setSuggestions(NickNameUtil.getNickNameList(), text -> NickNameUtil.deleteNickNameRecord(text, false));
        renameDialog.show();
    }

    /**
     * Prefers the VMR conference ID; if that is empty, for example "", the plain conference ID is
     * returned; null means the SDK has no meeting info.
     */
    public final String getConferenceId() {
        ConfBaseInfo meetInfo = NativeSDK.getConfStateApi().getMeetingInfo();
        if (meetInfo == null) {
            return null;
        }
        // Example: a VMR ID of "" and a confId of "987" yields "987".
        return TextUtils.isEmpty(meetInfo.getVmrConfId()) ? meetInfo.getConfId() : meetInfo.getVmrConfId();
    }

    /**
     * Returns null when the SDK has no self name; otherwise the SDK name object is formatted
     * through DisplayNameUtil.
     */
    public final String getSelfDisplayName() {
        NameInfo displayName = NativeSDK.getConfStateApi().getSelfName();
        if (displayName == null) {
            return null;
        }
        return DisplayNameUtil.getNameDisplayName(displayName);
    }

    /**
     * Opens the in-meeting message page through the router, then applies a fade-in transition only
     * if the application context happens to be an Activity.
     */
    public final void openConfMessage() {
        Router.openUrl("cloudlink://hwmeeting/conf?action=confmsg");
        Context context = AppUtils.getContext();
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.velsaren_enter_alpha, 0);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation changes the title margin, so the layout is recalculated here as well as when
        // the view is created.
        refreshLayout(newConfig);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Chat and self-name callbacks are added only when chat is enabled; waiting-room info
        // callbacks are always added.
        if (ChatAvailability.isChatEnabled()) {
            ImChatManager.getInstance().addListener(chatMessageListener);
            NativeSDK.getConfStateApi().addConfStateNotifyCallback(confStateCallback);
        }
        // Must be paired with the removal in onDestroy so the SDK drops its reference to this
        // fragment.
        NativeSDK.getConfMgrApi().addConfMgrNotifyCallback(confMgrCallback);
        // Restarts the foreground service while the user sits in the waiting room.
        ForegroundServiceUtil.restartForegroundService(AppUtils.getApplication());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached and reused when the view is recreated, so listeners and
        // lookups run only once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.velsaren_fragment_attendee_waiting_room, container, false);
            rootView.setOnClickListener(this);
            backgroundView = rootView.findViewById(R.id.velsaren_waiting_room_background);
            titleView = rootView.findViewById(R.id.velsaren_waiting_room_title);
            confIdView = rootView.findViewById(R.id.velsaren_waiting_room_conf_id);
            chatBadgeText = rootView.findViewById(R.id.velsaren_waiting_room_chat_badge);
            confNameView = rootView.findViewById(R.id.velsaren_waiting_room_conf_name);
            confNameButton = rootView.findViewById(R.id.velsaren_waiting_room_conf_name_btn);
            // The pencil button opens the rename dialog; a tap anywhere else on the root goes
            // through onClick.
            confNameButton.setOnClickListener(view -> showRenameDialog(view));
            chatContainer = rootView.findViewById(R.id.velsaren_waiting_room_chat_container);
            chatContainer.setOnClickListener(new ChatContainerClickListener(AttendeeWaitingRoomFragment.this));
        }
        // Runs on every view creation, including a reused rootView, so the meeting ID, name, chat
        // state and margin reflect current SDK data.
        refreshLayout(getContext().getResources().getConfiguration());
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ChatAvailability.isChatEnabled()) {
            ImChatManager.getInstance().removeListener(chatMessageListener);
        }
        // Closes a rename dialog still open when the fragment is destroyed.
        if (renameDialog != null) {
            renameDialog.dismiss();
            renameDialog = null;
        }
        NativeSDK.getConfMgrApi().removeConfMgrNotifyCallback(confMgrCallback);
    }

    /**
     * Each part checks its own view for null, so this is safe to call before onCreateView, when
     * only the chat updates take effect.
     */
    public final void refreshLayout(Configuration newConfig) {
        if (confIdView != null) {
            String conferenceId = getConferenceId();
            // Without a meeting ID the ID line is hidden rather than left blank.
            if (TextUtils.isEmpty(conferenceId)) {
                confIdView.setVisibility(View.GONE);
                CrashReporter.reportWarning(TAG, " getMeetingInfo is null! ");
            } else {
                String confId = StringUtil.insertSpacesEveryThree(conferenceId);
                confIdView.setText(confId);
                confIdView.setVisibility(View.VISIBLE);
            }
        }

        if (confNameView != null) {
            String selfDisplayName = getSelfDisplayName();
            if (TextUtils.isEmpty(selfDisplayName)) {
                confNameView.setVisibility(View.GONE);
                CrashReporter.reportWarning(TAG, " getMeetingInfo is null! ");
            } else {
                confNameView.setText(selfDisplayName);
                confNameView.setVisibility(View.VISIBLE);
            }
        }

        // Pulls the current group ID and unread count, because notifications sent before
        // registration would otherwise be missed.
        updateChatGroupVisibility(ImChatManager.getInstance().getWaitingGroupId());
        updateChatBadge(ImChatManager.getInstance().getUnreadCountValue());

        // The title's top margin is 90 dp in landscape and 150 dp otherwise, converted to pixels
        // for the current display.
        boolean isLandscape = (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
        if (titleView != null) {
            // The cast requires the title's parent to be a LinearLayout; any other parent type
            // throws ClassCastException.
            LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
            titleParams.topMargin = isLandscape ? ScreenLayoutUtils.dpToPx(AppUtils.getContext(), 90.0F)
                    : ScreenLayoutUtils.dpToPx(AppUtils.getContext(), 150.0F);
            titleView.setLayoutParams(titleParams);
        }
    }

    /**
     * Factory with no arguments; the fragment reads all its state from the SDK and the chat
     * manager.
     */
    public static BaseFragment newInstance() {
        return new AttendeeWaitingRoomFragment();
    }

    /**
     * Builds the static join point describing the public void onClick(View v) signature, which the
     * aspect receives with each click.
     */
    public static void initClickJoinPoint() {
        Factory factory = new Factory("AttendeeWaitingRoomFragment.java", AttendeeWaitingRoomFragment.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.huawei.velsaren.presentation.view.fragment.AttendeeWaitingRoomFragment",
                        "android.view.View", "v", "", "void"), 339);
    }

    /**
     * Actual click body called through the aspect: it posts message code 900002 with no payload to
     * the conference message handler.
     */
    public static final void onClick_aroundBody0(AttendeeWaitingRoomFragment fragment, View v, JoinPoint joinPoint) {
        ConfMsgHandler.getInstance().dispatchMessage(900002, null);
    }

    // The click body runs through the click aspect, which calls onClick_aroundBody0.
    @Override
    public void onClick(View v) {
        try {
            // Each click builds a join point for this call and packs the fragment, the view and
            // the join point into the closure that aroundClick runs.
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
            AspectManager aspectManager = AspectManager.getInstance();
            Object[] args = {this, v, joinPoint};
            aspectManager.aroundClick(new AttendeeWaitingRoomCall(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the aspect is rethrown unchanged, checked exceptions included.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The badge view is created once and then reused, so repeated count updates don't add new
     * views.
     */
    public void updateChatBadge(int messageCount) {
        if (chatBadgeView == null) {
            chatBadgeView = new BadgeView(AppUtils.getContext());
            chatBadgeView.setOnClickListener(new ChatBadgeClickListener(AttendeeWaitingRoomFragment.this));
        }
        // Until chatBadgeText exists, only the badge object is prepared and no count is shown.
        if (chatBadgeText != null) {
            chatBadgeView.setTargetView(chatBadgeText).setBadgeGravity(Gravity.CENTER).setBadgeCount(messageCount)
                    .setBadgeMargin(5, 1, 5, 1).setId(R.id.velsaren_chat_message_number);
            // A count above zero shows the badge's parent; zero hides it, so for example 3 shows
            // it and 0 removes it from layout.
            if (chatBadgeView.getParent() instanceof ViewGroup) {
                ((ViewGroup) chatBadgeView.getParent()).setVisibility(messageCount > 0 ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * The chat entry is visible only when chat is enabled and the group ID is non-empty; the ID is
     * logged in masked form.
     */
    public final void updateChatGroupVisibility(String waitingRoomImGroupId) {
        if (chatContainer != null) {
            CrashReporter.reportInfo(TAG, " waitingRoomImGroupId is " + StringUtil.maskMiddle(waitingRoomImGroupId));
            boolean isShow = ChatAvailability.isChatEnabled() && !TextUtils.isEmpty(waitingRoomImGroupId);
            CrashReporter.reportInfo(TAG, " updateWaitingRoomChatGroup : " + isShow);
            chatContainer.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the original
        // throwable propagates; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
