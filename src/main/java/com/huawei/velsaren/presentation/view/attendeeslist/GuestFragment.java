/*
 * Drives the guest tab of the attendee list: it lazily builds a GuestPresenter and a
 * ParticipantAdapter, hands user actions to the presenter, and applies the presenter's view
 * updates to the bottom action area. Button clicks and list item taps go through
 * AspectManager.around with a closure object, which ends in the static handleClick or
 * handleItemClick. Both read the fragment's presenter field and do nothing once onDestroy has
 * released it. The presenter's post* callbacks wrap each view change in a Runnable for
 * ConfMsgHandler, and the private setters return quietly when bottomArea or the target view is
 * missing. The renameDialog field is shared by the nickname and chair-password dialogs, and each
 * path that opens one dismisses the previous one first.
 */
package com.huawei.velsaren.presentation.view.attendeeslist;

import android.app.Dialog;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.conference.util.AppUtils;
import app.conference.util.ConfMsgHandler;

import app.attendees.EmptyTab;
import app.attendees.GuestAttendeeAction;
import app.attendees.GuestFragmentAction;

import org.aspectj.runtime.internal.Conversions;

import aspect.AspectManager;

import app.confinfo.ConfSummary;

import prinovia.GuestPresenter;
import prinovia.ParticipantAvatarPresenter;

import app.dialog2.ConfUI;
import app.dialog2.ConfUIConfig;

import app.conf.view.BitmapView;
import app.conf.view.ConfSpeakerView;

import app.dialog3.ButtonConfig;

import app.editdialog.EditDialog;
import app.editdialog.EditDialogBuilder;

import feedback2.StringPairGetter;

import org.aspectj.lang.JoinPoint;

import app.log3.CrashReporter;

import menu.MenuItem;

import source.ResultListener;

import app.avatar.NickNameUtil;

import app.router.Router;

import app.util3.ScreenLayoutUtils;

import app.tab.TabPageListener;

import app.toast.ToastBuilder;

import app.dao.holder.Injection;

import org.aspectj.runtime.reflect.Factory;

import com.huawei.velsaren.presentation.adapter.ParticipantAdapter;
import com.huawei.velsaren.presentation.view.activity.ConfBaseActivity;
import com.huawei.velsaren.presentation.view.activity.ParticipantActivity;
import com.huawei.velsaren.presentation.view.activity.WebinarParticipantActivity;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.ConfSpeaker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GuestFragment extends BaseAttendeeFragment
    implements ConfSpeakerView, ParticipantAdapter.ParticipantListener {
    /**
     * Static descriptors for onClick and onItemSelected, filled once by initJoinPoints from the
     * static initializer; each click passes the matching one to Factory.makeJP.
     */
    public static JoinPoint.StaticPart onClickPart;
    public static JoinPoint.StaticPart onItemClickedPart;
    /**
     * Created on the first getListPresenter call and released and nulled in onDestroy; every use
     * in this class null-checks it, and a getListPresenter call after onDestroy would build a new
     * one.
     */
    public GuestPresenter presenter;
    /**
     * Built lazily by createAdapter with this fragment as its listener, and never cleared.
     */
    public ParticipantAdapter adapter;
    /**
     * A fixed EmptyTab instance, returned unchanged by getTabPresenter.
     */
    public final TabPageListener dataHolder = new EmptyTab();
    /**
     * Current builder for the nickname or chair dialog; a new builder replaces it each time one
     * opens, rather than the old one being reused.
     */
    public EditDialogBuilder renameDialog;

    @Override
    public void onDestroy() {
        CrashReporter.reportInfo(getLogTag(), " start onDestroy " + this);
        // The dialog is dismissed before super.onDestroy and the presenter is released after it;
        // nulling both makes any later call see them as gone.
        if (renameDialog != null) {
            renameDialog.dismiss();
            renameDialog = null;
        }
        super.onDestroy();
        if (presenter != null) {
            presenter.onRelease();
            presenter = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resets the shared waiting-role flag in ConfUIConfig whenever this tab leaves the
        // foreground.
        ConfUIConfig.getInstance().setWaitingRole(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        CrashReporter.reportInfo(getLogTag(), "guestFragment resume, clear record");
        // createAdapter builds the adapter if it does not exist yet, then the adapter's pending
        // avatar record is cleared.
        createAdapter().clearPendingAvatars();
    }

    /**
     * These four callbacks are left empty, so waiting-list, attendee-list, empty-state and speaker
     * updates cause no change in this fragment.
     */
    @Override
    public void onWaitingListUpdated(List<AttendeeInfo> waitingList) {
    }

    @Override
    public void onAttendeeListUpdated(List<AttendeeInfo> attendeeList) {
    }

    @Override
    public void onEmptyChanged(boolean empty) {
    }

    @Override
    public void onSpeakersChanged(List<ConfSpeaker> list) {
    }

    /**
     * EventBus delivers this on the main thread; the event's contents are never read, and any such
     * event redraws every row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscriberUpdateHeadPortrait(StringPairGetter stringPairGetter) {
        createAdapter().notifyDataSetChanged();
    }

    @Override
    @NonNull
    public ParticipantAvatarPresenter<? extends BitmapView> getListPresenter() {
        // Creates the presenter with this fragment as its view; repeated calls return the same
        // instance until onDestroy clears it.
        if (presenter == null) {
            presenter = new GuestPresenter(this);
        }
        return presenter;
    }

    @NonNull
    @Override
    public ParticipantAdapter createAdapter() {
        if (adapter == null) {
            adapter = new ParticipantAdapter(this);
        }
        return adapter;
    }

    @NonNull
    @Override
    public TabPageListener getTabPresenter() {
        return dataHolder;
    }

    @NonNull
    public String getLogTag() {
        return "GuestFragment";
    }

    @Override
    public List<Integer> getHiddenItemIds() {
        // Twelve menu entries hidden for guests; Arrays.asList gives a fixed-size list, so callers
        // cannot add or remove ids.
        return Arrays.asList(
            R.id.velsaren_menu_rename,
            R.id.velsaren_participant_item_local_record,
            R.id.velsaren_menu_set_attendee,
            R.id.velsaren_participant_release_host,
            R.id.velsaren_participant_item_set_chair,
            R.id.velsaren_participant_item_set_cohost,
            R.id.velsaren_participant_item_redial,
            R.id.velsaren_participant_item_call_other_numbers,
            R.id.velsaren_menu_attendee_profile,
            R.id.velsaren_participant_allow_unmute_self,
            R.id.velsaren_participant_lock_meeting,
            R.id.velsaren_participant_item_report);
    }

    @Override
    public List<Integer> getDisabledItemIds() {
        // Five entries that are shown but disabled; a new list is built on each call.
        return Arrays.asList(
            R.id.velsaren_participant_item_mute_unmute,
            R.id.velsaren_inmeeting_video_btn,
            R.id.velsaren_inmeeting_hands_up_toast,
            R.id.velsaren_participant_item_watch,
            R.id.velsaren_participant_item_broadcast);
    }

    @NonNull
    @Override
    public List<MenuItem> getToolbarItems() {
        // A fresh empty list on every call, so this tab contributes no toolbar items.
        return new ArrayList<>();
    }

    @Override
    public void setViewVisibility(int visibility) {
        // operArea is a base-class field that may be null; the call is skipped then.
        if (operArea != null) {
            operArea.setVisibility(visibility);
        }
    }

    @Override
    public void openConfMessage(AttendeeInfo attendeeInfo) {
        // The attendee argument is not used; the router opens the conference-message page, then
        // the activity gets a fade-in enter animation and no exit animation.
        Router.openUrl("cloudlink://hwmeeting/conf?action=confmsg");
        if (getActivity() != null) {
            getActivity().overridePendingTransition(R.anim.velsaren_enter_alpha, 0);
        }
    }

    @Override
    public void showInputDialog(String title, String reason, ButtonConfig.ButtonClickCallback callback) {
        // The dialog is shown only when the host is a ConfBaseActivity; in any other host nothing
        // appears and the callback never runs. showSpeakerConfirm below follows the same rule.
        if (getActivity() instanceof ConfBaseActivity) {
            ((ConfBaseActivity) getActivity()).showHostInput(title, reason, callback);
        }
    }

    @Override
    public void showSpeakerConfirm(String content, String leftBtnTxt, ButtonConfig.ButtonClickCallback clickLeftCallback,
        String rightBtnTxt, ButtonConfig.ButtonClickCallback clickRightCallback) {
        if (getActivity() instanceof ConfBaseActivity) {
            ((ConfBaseActivity) getActivity()).showHostConfirm(content, leftBtnTxt, clickLeftCallback, rightBtnTxt,
                clickRightCallback);
        }
    }

    @Override
    public void showDialog(String content, ButtonConfig.ButtonClickCallback confirmCallBack, String cancelContent,
        ButtonConfig.ButtonClickCallback cancelCallBack) {
        // An empty left label is the dialog's cancel text.
        showSpeakerConfirm(content, "", confirmCallBack, cancelContent, cancelCallBack);
    }

    @Override
    public void showTip(String tips, int showTime, int gravity) {
        // Uses the application context, so the toast does not depend on this fragment's activity;
        // the text may wrap over several lines and is not ellipsized.
        ToastBuilder.getInstance().setContext(AppUtils.getApplication()).setMessage(tips).setSingleLine(false)
            .setEllipsize(null).setMaxWidth(0).setDuration(showTime).setGravity(gravity).show();
    }

    @Override
    public void setMenuVisible(boolean isDisable) {
        // The same flag is read differently per host: a ParticipantActivity takes it as
        // speaker-enabled, a WebinarParticipantActivity as video-visible, and any other host
        // ignores it.
        if (getActivity() instanceof ParticipantActivity) {
            ((ParticipantActivity) getActivity()).setSpeakerEnabled(isDisable);
        } else if (getActivity() instanceof WebinarParticipantActivity) {
            ((WebinarParticipantActivity) getActivity()).setVideoVisible(isDisable);
        }
    }

    @Override
    public void onItemSelected(AttendeeInfo item, boolean isInWaitingRoom) {
        // Routes the item click through the click aspect, which runs handleItemClick
        try {
            // The boolean is boxed for the join point and again for args; args go in the order
            // fragment, item, flag, join point, matching handleItemClick's parameters.
            JoinPoint joinPoint = Factory.makeJP(onItemClickedPart, this, this, item,
                Conversions.booleanObject(isInWaitingRoom));
            AspectManager aspect = AspectManager.getInstance();
            Object[] args = {this, item, Conversions.booleanObject(isInWaitingRoom), joinPoint};
            aspect.around(new GuestAttendeeAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // sneakyThrow rethrows whatever the aspect chain throws, checked or not, without
            // wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs from the confirm button: it closes the dialog, admits everyone still waiting if the
     * presenter is alive, and records the confirm click in every case.
     */
    private void admitAllConfirmed(Dialog dialog, Button btn, int position) {
        dialog.dismiss();
        if (presenter != null) {
            presenter.allowAllWaitingEnter();
        }
        Injection.getNotificationProvider().addUserClick("Participant", "admit_all_confirm", null);
    }

    /**
     * Same sequence as admitAllConfirmed, but it empties the waiting room instead of admitting.
     */
    private void removeAllConfirmed(Dialog dialog, Button btn, int position) {
        dialog.dismiss();
        if (presenter != null) {
            presenter.removeAllFromWaitingRoom();
        }
        Injection.getNotificationProvider().addUserClick("Participant", "remove_all_confirm", null);
    }

    /**
     * The left "no" button only closes the dialog and logs a cancel, and the right button admits
     * all. The "admit_all" click is recorded as soon as the dialog is requested, before the user
     * answers.
     */
    public void showAdmitAllDialog() {
        showSpeakerConfirm(AppUtils.getContext().getString(R.string.velsaren_waiting_room_admit_all_guests_in_waiting_room_to_meeting),
            AppUtils.getContext().getString(R.string.velsaren_waiting_room_no),
            (dialog, btn, position) -> {
                dialog.dismiss();
                Injection.getNotificationProvider().addUserClick("Participant", "admit_all_cancel", null);
            },
            AppUtils.getContext().getString(R.string.velsaren_waiting_room_admit_dialog_yes),
            (dialog, btn, position) -> admitAllConfirmed(dialog, btn, position));
        Injection.getNotificationProvider().addUserClick("Participant", "admit_all", null);
    }

    public void showRemoveAllDialog() {
        // This dialog opens only while the presenter exists, yet the "remove_all" click at the end
        // is recorded either way.
        if (presenter != null) {
            showSpeakerConfirm(AppUtils.getContext().getString(R.string.velsaren_waiting_room_remove_all_guests_from_waiting_room),
                AppUtils.getContext().getString(R.string.velsaren_waiting_room_no),
                (dialog, btn, position) -> {
                    dialog.dismiss();
                    Injection.getNotificationProvider().addUserClick("Participant", "remove_all_cancel", null);
                },
                AppUtils.getContext().getString(R.string.velsaren_waiting_room_remove_all_dialog_yes),
                (dialog, btn, position) -> removeAllConfirmed(dialog, btn, position));
        }
        Injection.getNotificationProvider().addUserClick("Participant", "remove_all", null);
    }

    @Override
    public void onClick(View v) {
        // Routes the click through the click aspect, which runs handleClick
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, v);
            AspectManager aspect = AspectManager.getInstance();
            // args follow handleClick's parameter order: fragment, view, join point.
            Object[] args = {this, v, joinPoint};
            aspect.around(new GuestFragmentAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onAdmit(AttendeeInfo attendeeInfo) {
        // Admits one waiting attendee by user id. A null attendee or a released presenter skips
        // the admit, but the click is still recorded.
        if (presenter != null && attendeeInfo != null) {
            presenter.allowWaitingEnter(attendeeInfo.getUserId(), false);
        }
        Injection.getNotificationProvider().addUserClick("Participant", "admit", null);
    }

    @Override
    public void onCallClick(AttendeeInfo attendeeInfo) {
        if (presenter != null) {
            presenter.onCallAttendeeClick(attendeeInfo);
        }
    }

    @Override
    public void onHangUpClick(AttendeeInfo attendeeInfo) {
        if (presenter != null) {
            presenter.onHangupClick(attendeeInfo);
        }
    }

    @Override
    public void onDetailClick(AttendeeInfo attendeeInfo) {
        // A detail click asks the presenter to remove this participant.
        if (presenter != null) {
            presenter.removeParticipant(attendeeInfo);
        }
    }

    @Override
    public void postSetMuteAllActivated(final boolean isActivated) {
        // Each post* method captures its arguments in final locals and hands a Runnable to
        // ConfMsgHandler; the matching private setter runs inside that Runnable.
        final GuestFragment guestFragment = this;
        ConfMsgHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                guestFragment.setMuteAllActivated(isActivated);
            }
        });
    }

    @Override
    public void postSetMuteAllVisibility(final int visibility) {
        final GuestFragment guestFragment = this;
        ConfMsgHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                guestFragment.setMuteAllVisibility(visibility);
            }
        });
    }

    @Override
    public void postSetUnmuteAllVisibility(final int visibility) {
        final GuestFragment guestFragment = this;
        ConfMsgHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                guestFragment.setUnmuteAllVisibility(visibility);
            }
        });
    }

    @Override
    public void postSetLayoutVisibility(final int visibility) {
        final GuestFragment guestFragment = this;
        ConfMsgHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                guestFragment.setLayoutVisibility(visibility);
            }
        });
    }

    @Override
    public void postSetMoreButtonVisibility(final int visibility) {
        final GuestFragment guestFragment = this;
        ConfMsgHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                guestFragment.setMoreButtonVisibility(visibility);
            }
        });
    }

    @Override
    public void postSetHandsDownVisibility(final int visibility) {
        final GuestFragment guestFragment = this;
        ConfMsgHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                guestFragment.setHandsDownVisibility(visibility);
            }
        });
    }

    @Override
    public void postSetHandsUpVisibility(final int visibility) {
        final GuestFragment guestFragment = this;
        ConfMsgHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                guestFragment.setHandsUpVisibility(visibility);
            }
        });
    }

    @Override
    public void postSetApplyChairVisibility(final int visibility) {
        final GuestFragment guestFragment = this;
        ConfMsgHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                guestFragment.setApplyChairVisibility(visibility);
            }
        });
    }

    @Override
    public void postSetApplyChairText(final String content) {
        final GuestFragment guestFragment = this;
        ConfMsgHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                guestFragment.setApplyChairText(content);
            }
        });
    }

    @Override
    public void postShowNicknameDialog(final ButtonConfig.ButtonClickCallback callbackIn,
        final boolean isAnonymousSave, final String guideWords, final boolean showNameList) {
        final GuestFragment guestFragment = this;
        ConfMsgHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                // The private method takes showNameList before guideWords, so the last two
                // arguments are passed in the opposite order to this method's own.
                guestFragment.showNicknameDialog(callbackIn, isAnonymousSave, showNameList, guideWords);
            }
        });
    }

    @Override
    public void postShowApplyChairDialog(final String title, final String decs,
        final ButtonConfig.ButtonClickCallback callbackIn) {
        final GuestFragment guestFragment = this;
        ConfMsgHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                guestFragment.showApplyChairDialog(title, decs, callbackIn);
            }
        });
    }

    @Override
    public void postRenameAttendee(final String oldName, final String newName, final String userId,
        final boolean isSelfRenameTip, final ButtonConfig.ButtonClickCallback callbackIn) {
        final GuestFragment guestFragment = this;
        ConfMsgHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                // isSelfRenameTip is passed on as renameAttendee's isFilterName.
                guestFragment.renameAttendee(oldName, newName, userId, isSelfRenameTip, callbackIn);
            }
        });
    }

    /**
     * Returns true when no dialog can be made (no activity, or it is finishing), and the caller
     * must stop. A false return means renameDialog now holds a fresh builder and any earlier
     * dialog has been dismissed.
     */
    public final boolean prepareRenameDialog() {
        if (getActivity() == null || getActivity().isFinishing()) {
            CrashReporter.reportNotice(getLogTag(), " isEditDialogBuilderInited getActivity is null or finishing");
            return true;
        }
        if (renameDialog != null) {
            renameDialog.dismiss();
            renameDialog = null;
        }
        renameDialog = new EditDialogBuilder(getActivity());
        return false;
    }

    private void showNicknameDialog(ButtonConfig.ButtonClickCallback clickCallback,
        boolean isAnonymousSave, boolean showNameList, String guideWords) {
        // Returns without showing anything when the fragment has no activity.
        if (getActivity() == null) {
            return;
        }
        // Any open nickname or chair dialog is closed before a new builder replaces it.
        if (renameDialog != null) {
            renameDialog.dismiss();
            renameDialog = null;
        }
        int cancelBtnTheme;
        cancelBtnTheme = R.style.velsaren_ClBtnTransBgGrayTxt;
        renameDialog = new EditDialogBuilder(getActivity());
        // Input is capped at 64 characters. Cancel goes through RenameCancelListener, and confirm
        // wraps the caller's callback in RenameConfirmListener; both turn the status bar back on
        // before continuing.
        renameDialog.setMaxLength(64).setInputHint(AppUtils.getContext()
            .getString(R.string.velsaren_change_nick_name_hint_new_name))
            .addButton(
                AppUtils.getContext().getString(R.string.velsaren_dialog_cancle_btn_str),
                cancelBtnTheme,
                R.id.velsaren_participant_item_rename_cancel,
                new RenameCancelListener(this))
            .addButton(
                AppUtils.getContext().getString(R.string.velsaren_dialog_confirm_btn_str),
                -1,
                R.id.velsaren_participant_item_rename_confirm,
                new RenameConfirmListener(this, clickCallback));
        boolean isLandscape = getActivity().getResources().getConfiguration().orientation ==
            Configuration.ORIENTATION_LANDSCAPE;
        // In landscape the status bar and the dialog title are hidden, and the rename listeners
        // restore the status bar when either button is pressed. Portrait shows a centred title
        // instead.
        if (isLandscape) {
            ScreenLayoutUtils.setStatusBarVisible(getActivity(), false);
            renameDialog.setTitleVisibility(View.GONE);
        } else {
            renameDialog.setTitleText(AppUtils.getContext().getString(R.string.velsaren_joinconf_your_new_nickname))
                .setTitleGravity(Gravity.CENTER)
                .setTitleColor(R.color.velsaren_dialog_title_gray)
                .setTitleTextSize(R.dimen.velsaren_sp_20);
        }
        CrashReporter.reportInfo(getLogTag(), "isIsEnableSaveAnonymousNickName:"
            + ConfUI.isEnableSaveAnonymousNickName() + "; showCheck:" + isAnonymousSave);
        // The save checkbox needs both the caller's request and ConfUI's setting, and it starts
        // unchecked.
        if (isAnonymousSave && ConfUI.isEnableSaveAnonymousNickName()) {
            renameDialog
                .addCheckBox(AppUtils.getContext().getString(R.string.velsaren_change_nick_name_save), false);
        }
        if (showNameList) {
            // Anonymous saves take suggestions from the anonymous nickname list and others from
            // the normal one. Deleting a suggestion removes it from the same kind of list, via
            // isAnonymousSave.
            List nickNameList = isAnonymousSave ? NickNameUtil.getAnonymousNickNameList() :
                NickNameUtil.getNickNameList();
            renameDialog.setSuggestions(nickNameList, nickName ->
                NickNameUtil.deleteNickNameRecord(nickName, isAnonymousSave));
        }
        // Prefills the input only for a non-empty guideWords; null or empty leaves just the hint.
        if (!TextUtils.isEmpty(guideWords)) {
            renameDialog.setInputText(guideWords);
        }
        renameDialog.show();
    }

    private void showApplyChairDialog(String title, String decs, ButtonConfig.ButtonClickCallback clickCallback) {
        // Shares renameDialog with the nickname dialog, so opening this one closes an open
        // nickname dialog.
        if (prepareRenameDialog()) {
            return;
        }
        // A masked input with a show/hide toggle and the secure flag. Cancel only dismisses, while
        // confirm hands the dialog straight to the caller's callback with no dismissal or
        // status-bar step here.
        renameDialog.setTitleText(title)
            .setTitleColor(R.color.velsaren_dialog_title_gray)
            .setTitleTextSize(R.dimen.velsaren_sp_20)
            .setTitleGravity(Gravity.CENTER_HORIZONTAL)
            .setTitleMargins(0, 0, 0, 0)
            .setInputHint(decs)
            .setPasswordMode()
            .setSecure(true)
            .addButton(
                AppUtils.getContext().getString(R.string.velsaren_dialog_cancle_btn_str),
                R.style.velsaren_ClBtnTransBgGrayTxt,
                R.id.velsaren_participant_apply_chair_cancel,
                (dialog, button, i) -> ((EditDialog) dialog).dismiss()
            )
            .addButton(
                AppUtils.getContext().getString(R.string.velsaren_dialog_confirm_btn_str),
                -1,
                R.id.velsaren_participant_apply_chair_confirm,
                clickCallback
            )
            .setShowHideMode(true)
            .setSecure(true)
            .show();
    }

    private void renameAttendee(String oldName, String newName, String userId,
        boolean isFilterName, ButtonConfig.ButtonClickCallback clickCallback) {
        // Only a missing activity stops this. The dialog comes from ConfUI's rename handler, not
        // from renameDialog, so an open nickname dialog is left as it is.
        if (getActivity() == null) {
            return;
        }
        ConfUI.getInstance();
        ConfUI.getRenameHandler().showRenameDialog(oldName, newName, userId,
            -1, isFilterName, null, clickCallback, getActivity());
    }

    private void setMuteAllActivated(boolean activated) {
        // Every bottom-area setter returns quietly when bottomArea or its target view is missing.
        // This one changes only the activated state, so margins are not recomputed.
        if (bottomArea == null) {
            return;
        }
        TextView muteAllView = bottomArea.findViewById(R.id.velsaren_participant_mute_all);
        if (muteAllView == null) {
            return;
        }
        muteAllView.setActivated(activated);
    }

    private void setMuteAllVisibility(int visibility) {
        if (bottomArea == null) {
            return;
        }
        TextView buttonView = bottomArea.findViewById(R.id.velsaren_participant_mute_all);
        if (buttonView == null) {
            return;
        }
        buttonView.setVisibility(visibility);
        // Each visibility setter for a single bottom button calls applyBottomAreaMargins
        // afterwards; setLayoutVisibility and setApplyChairText do not.
        applyBottomAreaMargins();
    }

    private void setUnmuteAllVisibility(int visibility) {
        if (bottomArea == null) {
            return;
        }
        TextView buttonView = bottomArea.findViewById(R.id.velsaren_participant_unmute_all);
        if (buttonView == null) {
            return;
        }
        buttonView.setVisibility(visibility);
        applyBottomAreaMargins();
    }

    private void setLayoutVisibility(int visibility) {
        if (bottomArea == null) {
            return;
        }
        // Shows or hides the whole bottom area at once.
        bottomArea.setVisibility(visibility);
    }

    private void setMoreButtonVisibility(int visibility) {
        if (bottomArea == null) {
            return;
        }
        TextView moreView = bottomArea.findViewById(R.id.velsaren_participant_more_btn);
        if (moreView == null) {
            return;
        }
        moreView.setVisibility(visibility);
        applyBottomAreaMargins();
    }

    private void setHandsDownVisibility(int visibility) {
        if (bottomArea == null) {
            return;
        }
        TextView handsDownView = bottomArea.findViewById(R.id.velsaren_participant_bottom_hands_down);
        if (handsDownView == null) {
            return;
        }
        handsDownView.setVisibility(visibility);
        applyBottomAreaMargins();
    }

    private void setHandsUpVisibility(int visibility) {
        if (bottomArea == null) {
            return;
        }
        TextView handsUpView = bottomArea.findViewById(R.id.velsaren_participant_bottom_hands_up);
        if (handsUpView == null) {
            return;
        }
        handsUpView.setVisibility(visibility);
        applyBottomAreaMargins();
    }

    private void setApplyChairText(String content) {
        if (bottomArea == null) {
            return;
        }
        TextView applyChairView = bottomArea.findViewById(R.id.velsaren_participant_apply_chair);
        if (applyChairView == null) {
            return;
        }
        applyChairView.setText(content);
    }

    private void setApplyChairVisibility(int visibility) {
        if (bottomArea == null) {
            return;
        }
        TextView applyChairView = bottomArea.findViewById(R.id.velsaren_participant_apply_chair);
        if (applyChairView == null) {
            return;
        }
        applyChairView.setVisibility(visibility);
        applyBottomAreaMargins();
    }

    static {
        // Runs at class load, so both static parts exist before any onClick or onItemSelected.
        initJoinPoints();
    }

    public static void initJoinPoints() {
        // The signature strings must match the real onClick and onItemSelected declarations:
        // declaring class, parameter types and parameter names.
        Factory factory = new Factory("GuestFragment.java", GuestFragment.class);
        onClickPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "onClick", "com.huawei.velsaren.presentation.view.attendeeslist.GuestFragment",
                "android.view.View", "v", "", "void"), 522);
        onItemClickedPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "onItemSelected", "com.huawei.velsaren.presentation.view.attendeeslist.GuestFragment",
                "com.huawei.hwmsdk.model.result.AttendeeInfo:boolean", "item:isInWaitingRoom", "", "void"), 553);
    }

    public static final void handleClick(GuestFragment guestFragment, View v, JoinPoint joinPoint) {
        // The id is read before the presenter check; with a released presenter every click is
        // dropped, menu items included.
        int id = v.getId();
        if (guestFragment.presenter == null) {
            return;
        }
        // Example: a tap on the hands-up view calls onRaiseHandsClick, and a tap on the hands-down
        // view calls onLowerHandsClick.
        if (id == R.id.velsaren_participant_mute_all) {
            guestFragment.presenter.onMuteConfClick();
        } else if (id == R.id.velsaren_participant_unmute_all) {
            guestFragment.presenter.onCancelMuteClick();
        } else if (id == R.id.velsaren_participant_bottom_hands_up) {
            guestFragment.presenter.onRaiseHandsClick();
        } else if (id == R.id.velsaren_participant_more_btn) {
            guestFragment.presenter.onBottomMoreClick(v);
        } else if (id == R.id.velsaren_participant_apply_chair) {
            guestFragment.presenter.onRequestChairmanClick();
        } else if (id == R.id.velsaren_participant_bottom_hands_down) {
            guestFragment.presenter.onLowerHandsClick();
        } else {
            // Any other view is a menu item whose tag carries the item
            ConfSummary data = ConfSummary.fromMeetingInfo(NativeSDK.getConfStateApi().getMeetingInfo());
            ResultListener listener = ConfUI.getResultListener();
            // Only views tagged with a MenuItem reach the result listener. Others are ignored.
            if (listener != null && v.getTag() != null &&
                v.getTag() instanceof MenuItem) {
                listener.handleItem((MenuItem) v.getTag(), data);
            }
        }
    }

    public static final void handleItemClick(GuestFragment guestFragment,
        AttendeeInfo item, boolean isInWaitingRoom, JoinPoint joinPoint) {
        // Forwards the tap with its waiting-room flag; a released presenter drops it.
        if (guestFragment.presenter != null) {
            guestFragment.presenter.onParticipantItemClick(item, isInWaitingRoom);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave methods that do not declare it. The
     * RuntimeException return type lets callers write throw sneakyThrow(...), although the method
     * always throws and never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
