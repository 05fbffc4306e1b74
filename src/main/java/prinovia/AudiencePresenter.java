/*
 * Keeps a webinar audience list view in step with the conference state and carries out host
 * actions on single audience members. The constructor builds a state-notify callback. That
 * callback forwards audience list, speaker list, self-role, audience size and allow-join changes
 * through the static helpers at the end of the class to the update methods, which write to the
 * view. registerCallbacks must run to attach that callback and to fetch the ops address, and
 * onRelease detaches it. Menu items are filtered by the caller's role and by report and camera
 * rules. handleMenuAction sends the chosen item type either to a confirmation dialog or to a
 * direct SDK control call, and the results come back as tips on the view.
 */
package prinovia;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;

import androidx.annotation.NonNull;

import app.editdialog.EditDialog;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmsdk.common.RemindableSdkCallback;
import com.huawei.hwmsdk.common.SdkCallbackWrapper;
import com.huawei.hwmsdk.enums.ClientDeviceType;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.RenameType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.param.RenameParam;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.AttendeeList;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;
import com.huawei.hwmsdk.model.result.ConfSpeaker;
import com.huawei.hwmsdk.model.result.ShowAudienceSizeInfo;
import com.huawei.hwmsdk.model.result.SpeakerList;
import com.huawei.hwmsdk.model.result.SwitchRoleResult;

import app.participant.menu.ReportMenuItem;

import app.conf.route.ConfRouter;
import app.conf.view.AttendeeListView;
import app.conference.util.AppUtils;
import app.conference.util.DisplayNameUtil;
import app.log3.CrashReporter;
import app.dialog2.ConfUI;
import app.branotia.UsgConfigImpl;
import app.policy.ComplaintPolicy;
import app.router.Router;
import app.dao.holder.Injection;
import app.util3.SdkRouter;
import app.error.ServerException;
import app.toast.ToastBuilder;
import errormsg.ErrorMessageMapper;
import menu.MenuItem;
import menu.CameraItemSpec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter for the audience tab. It holds its own reference to the view it passes to the
 * superclass, so it can null-check the view before every asynchronous callback.
 */
public class AudiencePresenter extends ParticipantAvatarPresenter<AttendeeListView> {
  /**
   * Simple class name, used as the log tag here and by RemoveAttendeeCallback through getTag.
   */
  public static final String TAG;

  /**
   * Set on a background schedule by registerCallbacks. It is true only when the fetched ops
   * address is non-empty. Until the fetch completes it stays false, so buildMenuItems hides the
   * report item for attendees that the complaint policy does not allow.
   */
  public boolean hasOpsAddress;
  /**
   * Same view as the one given to the superclass. Callbacks check it for null before showing tips.
   */
  public AttendeeListView audienceView;

  /**
   * Registered in registerCallbacks and removed in onRelease. The same instance must be passed to
   * both calls, or the removal leaves it attached.
   */
  public ConfStateNotifyCallback stateNotifyCallback;

  static {
    TAG = AudiencePresenter.class.getSimpleName();
  }

  public AudiencePresenter(AttendeeListView attendeeListView) {
    super(attendeeListView);
    this.hasOpsAddress = false;
    this.stateNotifyCallback = new ConfStateNotifyCallback() {
      @Override
      public void onAudienceListChanged(AttendeeList attendeeList) {
        // A null notification is ignored, so the view keeps its last list instead of being
        // cleared.
        if (attendeeList != null) {
          AudiencePresenter.setAudienceList(AudiencePresenter.this, attendeeList.getAttendeeInfos());
        }
      }

      @Override
      public void onSelfRoleChanged(ConfRole confRole) {
        // updateViewForRole reads the current allow-join flag itself, so only the role is passed
        // on.
        AudiencePresenter.setSelfRole(AudiencePresenter.this, confRole);
      }

      @Override
      public void onAudienceInfoSizeChanged(ShowAudienceSizeInfo showAudienceSizeInfo) {
        if (showAudienceSizeInfo != null) {
          // The size info is null-checked here and again inside showAudienceSize.
          AudiencePresenter.setAudienceSize(AudiencePresenter.this, showAudienceSizeInfo);
        }
      }

      @Override
      public void onSpeakerListChanged(SpeakerList speakerList) {
        if (speakerList != null) {
          // Speakers go straight to the view. A null list notification leaves the shown speakers
          // unchanged.
          AudiencePresenter.setSpeakerList(AudiencePresenter.this, speakerList.getSpeakers());
        }
      }

      @Override
      public void onConfIsAllowAudienceJoinChanged(boolean isAllowAudienceJoin) {
        // Toggles the attendee layout and the no-audience layout as opposites.
        AudiencePresenter.setAllowJoinState(AudiencePresenter.this, isAllowAudienceJoin);
      }

    };
    // Logs the presenter instance so separate presenters can be told apart in reports.
    CrashReporter.reportInfo(TAG, " AudiencePresenter " + this);
    this.audienceView = attendeeListView;
  }


  /**
   * Records a "Participant" click with the audience role value and the current conf id. When there
   * is no meeting, the conf id is sent as an empty string. A JSON error only logs a warning, and
   * the click is not recorded.
   */
  public final void trackParticipantAction(String action) {
    String confId;
    ConfBaseInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
    if (meetingInfo != null) {
      confId = meetingInfo.getConfId();
    } else {
      confId = "";
    }
    try {
      // The role key is fixed to the audience role whatever attendee was acted on.
      Injection.getNotificationProvider().addUserClick("Participant", action, new JSONObject().put("role", ConfRole.ROLE_AUDIENCE.getValue()).put("confId", confId));
    } catch (JSONException e) {
      CrashReporter.reportWarning(TAG, "[removeAudienceTrack]: " + e.toString());
    }
  }

  /**
   * Unlike trackParticipantAction, this records the attendee role and an is_webinar flag of 1,
   * with no conf id.
   */
  public final void switchRoleTrack(String action) {
    try {
      Injection.getNotificationProvider().addUserClick("Participant", action, new JSONObject().put("role", ConfRole.ROLE_ATTENDEE.getValue()).put("is_webinar", 1));
    } catch (JSONException e) {
      CrashReporter.reportWarning(TAG, "[switchRoleTrack]: " + e.toString());
    }
  }

  /**
   * Asks the SDK to allow or block speaking. A successful allow shows a 5-second toast, while a
   * successful block shows nothing. onFailed is empty, so user-facing errors come only through
   * onRemind.
   */
  public final void allowAudienceSpeak(int userId, final boolean isAllowed) {
    NativeSDK.getConfCtrlApi().allowAudienceSpeak(userId, isAllowed, new SdkCallbackWrapper<>(new RemindableSdkCallback<Boolean>() {
      @Override
      public void onSuccess(Boolean aBoolean) {
        if (AudiencePresenter.this.audienceView != null && isAllowed) {
          ToastBuilder.getInstance().setContext(AppUtils.getApplication()).setMessage(AppUtils.getContext().getString(R.string.velsaren_webinar_allow_speak_prompt)).setDuration(5000).show();
        }
      }

      @Override
      public void onFailed(SDKERR sdkerr) {

      }

      @Override
      public void onRemind(@NonNull SDKERR sdkerr) {
        String message = ErrorMessageMapper.getErrorMessage(sdkerr);
        // On a timeout the mapped message is replaced. For example, a timed-out block request puts
        // the block-speak action name into the "operation timed out, try again" template.
        if (sdkerr == SDKERR.SDK_CONFCTRL_TIMEOUT) {
          String actionName = "";
          if (isAllowed) {
            actionName = AppUtils.getContext().getString(R.string.velsaren_webinar_allow_speak);
          }else {
            actionName = AppUtils.getContext().getString(R.string.velsaren_webinar_block_speak);
          }
          message = String.format(AppUtils.getContext().getString(R.string.velsaren_operation_time_out_try_again), actionName);
        }
        // An empty mapped message shows no tip.
        if (AudiencePresenter.this.audienceView != null && !TextUtils.isEmpty(message)) {
          AudiencePresenter.this.audienceView.showTip(message, 2000, Gravity.CENTER);
        }
      }
    }));
  }

  /**
   * Exactly one of the two layouts is visible: the attendee layout when joining is allowed, the
   * no-audience layout otherwise.
   */
  public final void updateJoinState(boolean isAllowJoin) {
    if (this.audienceView != null) {
      this.audienceView.setAttendeeLayoutVisibleAsync(isAllowJoin);
      this.audienceView.setNoAudienceVisibleAsync(!isAllowJoin);
    }
  }

  /**
   * The remove click is tracked before the null check, so it is recorded even when no dialog can
   * be shown. Cancel records a cancel event. Confirm records a confirm event and sends the
   * removal, whose result goes to RemoveAttendeeCallback.
   */
  public final void removeAttendee(int userId, String displayName) {
    trackParticipantAction("item_remove");
    if (this.audienceView == null) {
      CrashReporter.reportWarning(TAG, " handleRemoveAudience mAudienceView is null ");
    } else {
      confirmRemoveAttendee(displayName, (dialog, button, item) -> removeCancelled(dialog, button, item), (dialog, button, item) -> removeConfirmed(userId, displayName, dialog, button, item));
    }
  }

  /**
   * If complaint reporting is allowed for this attendee, the report page is opened with the
   * URI-encoded display name and user UUID. Otherwise the report URL is built from the URI-encoded
   * name, and the account id and conf id inserted as they are. A missing meeting gives an empty conf id.
   */
  public final void reportAttendee(AttendeeInfo attendeeInfo) {
    String displayName = DisplayNameUtil.getDisplayName(attendeeInfo);
    if (ComplaintPolicy.canReportAttendee(attendeeInfo)) {
      Router.openUrl(String.format("cloudlink://hwmeeting/cbgreport?%s=%s&%s=%s", "NAME_KEY", Uri.encode(displayName), "UUID_KEY", Uri.encode(attendeeInfo.getUserUuid())));
      // Only this branch records the complaint click. The plain report link records nothing here.
      Injection.getNotificationProvider().addUserClick("Participant", "complain_open_h5", null);
    } else {
      ConfBaseInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();

      String confId = meetingInfo != null ? meetingInfo.getConfId() : "";
      Router.openUrl(String.format("cloudlink://hwmeeting/report?%s=%s&%s=%s&%s=%s", "name", Uri.encode(displayName), "account", attendeeInfo.getAccountId(), "confId", confId));
    }
  }

  /**
   * For a host, both layouts follow the allow-join flag. For any other role, the attendee layout
   * is shown and the no-audience layout is hidden. For example, a host with joining off sees only
   * the no-audience layout, while a cohost in the same meeting sees only the attendee layout.
   */
  public final void updateViewForRole(ConfRole confRole) {
    if (this.audienceView != null) {
      boolean confIsAllowAudienceJoin = NativeSDK.getConfStateApi().getConfIsAllowAudienceJoin();
      AttendeeListView attendeeListView = this.audienceView;
      boolean attendeeLayoutVisible = true;
      if (confRole == ConfRole.ROLE_HOST) {
        attendeeLayoutVisible = confIsAllowAudienceJoin;
      }
      attendeeListView.setAttendeeLayoutVisibleAsync(attendeeLayoutVisible);
      AttendeeListView attendeeListView2 = this.audienceView;
      boolean noAudienceVisible = true;
      // No-audience stays visible only for a host with joining disabled.
      if (confRole != ConfRole.ROLE_HOST || confIsAllowAudienceJoin) {
        noAudienceVisible = false;
      }
      attendeeListView2.setNoAudienceVisibleAsync(noAudienceVisible);
    }
  }

  @Override
  public void onRelease() {
    // Must receive the same callback instance that registerCallbacks added.
    NativeSDK.getConfStateApi().removeConfStateNotifyCallback(this.stateNotifyCallback);
  }

  public final void updateSpeakers(List<ConfSpeaker> list) {
    if (this.audienceView != null) {
      this.audienceView.updateSpeakers(list);
    }
  }


  /**
   * The set-attendee click is tracked first, whatever happens next. Anonymous members need a
   * confirmation dialog with their name inserted into the message. Named members are promoted at
   * once.
   */
  public final void setPanelist(int userId, String displayName, boolean isAnonymous) {
    switchRoleTrack("item_set_attendee");
    if (this.audienceView == null) {
      CrashReporter.reportWarning(TAG, " handleSwitchRole mAudienceView is null ");
    } else if (isAnonymous) {
      this.audienceView.showTwoButtonDialog(AppUtils.getContext().getString(R.string.velsaren_webinar_set_as_panelist_confirm_title), String.format(AppUtils.getContext().getString(R.string.velsaren_webinar_set_as_panelist_confirm_message), displayName), (dialog, button, item) -> setPanelistCancelled(dialog, button, item), AppUtils.getContext().getString(R.string.velsaren_confirm), (dialog, button, item) -> setPanelistConfirmed(userId, displayName, dialog, button, item));
    } else {
      promoteToPanelist(userId, displayName);
    }
  }

  @Override
  public void onStop() {
    // Pulls the current audience list, speakers and join state from the SDK instead of waiting for
    // notifications.
    if (this.audienceView == null) {
      CrashReporter.reportWarning(TAG, " mAudienceView obj is null ");
      return;
    }
    List<AttendeeInfo> audienceList = NativeSDK.getConfStateApi().getAudienceList();
    this.audienceView.updateAttendeesAsync(audienceList);
    updateSpeakers(NativeSDK.getConfStateApi().getSpeakerList());
    // Only a host gets the join-state layouts reset here. Other roles keep whatever
    // updateViewForRole last set.
    if (NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_HOST) {
      boolean confIsAllowAudienceJoin = NativeSDK.getConfStateApi().getConfIsAllowAudienceJoin();
      this.audienceView.setAttendeeLayoutVisibleAsync(confIsAllowAudienceJoin);
      this.audienceView.setNoAudienceVisibleAsync(!confIsAllowAudienceJoin);
    }
  }

  /**
   * Does nothing without a view. An empty item list is still passed on when the caller is not a
   * moderator.
   */
  public void showMenu(AttendeeInfo attendeeInfo) {
    if (this.audienceView != null) {
      showParticipantMenu(attendeeInfo, buildMenuItems(attendeeInfo));
    }
  }

  /**
   * Returns an empty list for a null attendee or for a caller who is neither host nor cohost.
   * Otherwise it copies the items from the call state listener, leaving out report items that
   * cannot be served and camera items whose isVisible is false for this attendee.
   */
  public final List<PopWindowItem> buildMenuItems(AttendeeInfo attendeeInfo) {
    if (attendeeInfo == null) {
      return Collections.emptyList();
    }
    ClientDeviceType clientDeviceType = attendeeInfo.getClientDeviceType();
    ConfRole selfRole = NativeSDK.getConfStateApi().getSelfRole();
    // True for a cohost or a host, false for every other role.
    if ((selfRole != ConfRole.ROLE_COHOST ? selfRole == ConfRole.ROLE_HOST : true)) {
      List<PopWindowItem> newArrayList = new ArrayList<>();
      List<MenuItem> menuItems = ConfUI.getCallStateListener().getItems();
      if (menuItems != null && !menuItems.isEmpty()) {
        for (MenuItem menuItem : menuItems) {
          // A report item is dropped only when the complaint policy refuses and no ops address is
          // known. If the ops address exists but the policy refuses, the item is kept, and
          // reportAttendee then opens the plain report link.
          if (menuItem instanceof ReportMenuItem && !ComplaintPolicy.canReportAttendee(attendeeInfo) && !this.hasOpsAddress) {
            CrashReporter.reportInfo(TAG, "Ops address is empty and CBGReport is disable, don't show report menu");
          } else if (menuItem instanceof CameraItemSpec) {
            if (((CameraItemSpec) menuItem).isVisible(attendeeInfo)) {
              newArrayList.add(createMenuItem(menuItem, attendeeInfo, clientDeviceType));
            }
          } else {
            newArrayList.add(createMenuItem(menuItem, attendeeInfo, clientDeviceType));
          }
        }
      }
      return newArrayList;
    }
    return Collections.emptyList();
  }

  @Override
  public boolean handleMenuAction(PopWindowItem popWindowItem, AttendeeInfo attendeeInfo) {
    // A null attendee is reported as handled (true) without any action.
    if (attendeeInfo == null) {
      CrashReporter.reportWarning(TAG, " participantModel obj is null");
      return true;
    }
    int userId = attendeeInfo.getUserId();
    String displayName = DisplayNameUtil.getDisplayName(attendeeInfo);
    String popWindowItemType = popWindowItem.getPopWindowItemType();

    // The rename runs only when the caller is host or cohost and the target is someone else.
    // Otherwise nothing happens, but true is still returned.
    if ("CONF_CONTROL_CHANGE_NICK_NAME".equals(popWindowItemType)) {
      ConfRole selfRole = NativeSDK.getConfStateApi().getSelfRole();
      if ((selfRole == ConfRole.ROLE_COHOST ? true : selfRole == ConfRole.ROLE_HOST) && !attendeeInfo.getIsSelf()) {
        changeNickName(userId, displayName);
      }
    } else if ("CONF_CONTROL_PUT_DOWN_HANDS".equals(popWindowItemType)) {
      // This item only lowers a raised hand, so the flag is fixed to false.
      setHandsUp(userId, false);
    } else if ("CONF_CONTROL_ALLOW_SPEAK".equals(popWindowItemType)) {
      // Anonymous members get a risk warning before speaking is allowed.
      allowSpeak(userId, displayName, attendeeInfo.getIsAnonymous());
    } else if ("CONF_CONTROL_NO_SPEAK".equals(popWindowItemType)) {
      allowAudienceSpeak(userId, false);
    } else if ("CONF_CONTROL_MUTE".equals(popWindowItemType)) {
      muteAttendee2(userId, true, attendeeInfo);
    } else if ("CONF_CONTROL_UNMUTE".equals(popWindowItemType)) {
      unmuteAttendee(attendeeInfo, userId);
    } else if ("CONF_CONTROL_SET_PANELIST".equals(popWindowItemType)) {
      setPanelist(userId, displayName, attendeeInfo.getIsAnonymous());
    } else if ("CONF_CONTROL_REMOVE_PARTICIPANT".equals(popWindowItemType)) {
      removeAttendee(userId, displayName);
    } else if ("CONF_CONTROL_ATTENDEE_PROFILE".equals(popWindowItemType)) {
      checkAttendeeProfile(attendeeInfo);
    } else {
      // Item types not matched above go to handlePrivateMenuAction, and its false result is passed
      // back so the caller can treat the item as unhandled.
      return handlePrivateMenuAction(attendeeInfo, popWindowItemType);
    }

    return true;
  }

  /**
   * Handles the report and private-chat items. It returns false for any other type.
   */
  public final boolean handlePrivateMenuAction(AttendeeInfo attendeeInfo, String popActionType) {
    if ("CONF_REPORT".equals(popActionType)) {
      reportAttendee(attendeeInfo);
    } else if ("CONF_CONTROL_PRIVATE_CHAT".equals(popActionType)) {
      startPrivateChat(attendeeInfo);
    } else {
      return false;
    }
    return true;
  }

  /**
   * Anonymous members must confirm a risk warning, which has a null cancel handler. Named members
   * are allowed at once. Unlike most methods here, the view is not null-checked before the dialog.
   */
  public final void allowSpeak(int userId, String participantName, boolean isAnonymous) {
    if (isAnonymous) {
      audienceView.showTwoButtonDialog(
              AppUtils.getContext().getString(R.string.velsaren_anonymous_speak_risk_warning_title),
              String.format(Locale.getDefault(), AppUtils.getContext().getString(R.string.velsaren_anonymous_speak_risk_warning), participantName),
              null,
              AppUtils.getContext().getString(R.string.velsaren_confirm),
              (dialog, button, item) -> allowSpeakConfirmed(userId, dialog, button, item)
      );
    } else {
      allowAudienceSpeak(userId, true);
    }
  }

  public final void checkAttendeeProfile(AttendeeInfo participant) {
    String displayName = DisplayNameUtil.getDisplayName(participant);
    // The display name is passed through SdkRouter.formatNumberAlt before it is logged.
    CrashReporter.reportInfo(TAG, " handleCheckAttendeeProfile: " + SdkRouter.formatNumberAlt(displayName));

    Injection.getNotificationProvider().addActionCounter("ut_event_conf_view_profile", null);

    // Opening the profile itself is left to the router notification. This method only logs and
    // counts the event.
    ConfRouter.notifyAttendeeInfo(participant);
  }

  /**
   * Passes the actual audience size, not the shown size, to the view's no-audience state.
   */
  public final void showAudienceSize(ShowAudienceSizeInfo showAudienceSizeInfo) {
    if (this.audienceView == null || showAudienceSizeInfo == null) {
      CrashReporter.reportWarning(TAG, " mAudienceView or showAudienceSizeInfo is null");
      return;
    }
    this.audienceView.setNoAudienceStateAsync(showAudienceSizeInfo.getActualAudienceSize());
  }

  public final void changeNickName(int userId, String displayName) {
    if (this.audienceView == null) {
      CrashReporter.reportWarning(TAG, "mAudienceView obj is null");
      return;
    }
    // The rename dialog is prefilled with the current display name. Its confirm button goes to
    // changeNickNameConfirmed with the target user id.
    this.audienceView.showRenameDialogAsync((dialog, button, item) -> changeNickNameConfirmed(userId, dialog, button, item), false, displayName);
  }

  public void registerCallbacks(Bundle bundle) {
    // Registers for state notifications before the ops address fetch, so list updates are not
    // delayed by that request.
    NativeSDK.getConfStateApi().addConfStateNotifyCallback(this.stateNotifyCallback);
    UsgConfigImpl
            .getInstance(AppUtils.getApplication())
            .getOpsAddress()
            .subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
            .subscribe(opsAddress -> setOpsAddressPresent(opsAddress),
            throwable -> CrashReporter.reportInfo(TAG, throwable.toString()));
  }

  public final void updateAudienceList(List<AttendeeInfo> list) {
    if (this.audienceView == null) {
      CrashReporter.reportWarning(TAG, " audienceInfoList is null");
      return;
    }
    // A null list is replaced by an empty list, so the view clears instead of keeping stale rows.
    this.audienceView.updateAttendeesAsync(list == null ? Collections.emptyList() : list);
  }

  /**
   * Sends an in-conference rename for another attendee. An empty name is rejected with a log and
   * no request.
   */
  public final void renameAttendee(int userId, final String nickName) {
    if (TextUtils.isEmpty(nickName)) {
      CrashReporter.reportWarning(TAG, " processChangeOtherAttendNickName nickName is null! ");
      return;
    }
    RenameParam renameParam = new RenameParam();
    renameParam.setUserId(userId);
    renameParam.setNewName(nickName);
    renameParam.setRenameType(RenameType.RENAME_TYPE_IN_CONF);
    NativeSDK.getConfCtrlApi().rename(renameParam, new SdkCallbackWrapper<>(new RemindableSdkCallback<Void>() {
      @Override
      public void onSuccess(Void aVoid) {
        CrashReporter.reportInfo(TAG, " handleChangeAttendeeNickName onSuccess ");
        String changeNickNameSucc = AppUtils.getContext().getString(R.string.velsaren_change_other_nick_name_success);
        if (AudiencePresenter.this.audienceView != null) {
          AudiencePresenter.this.audienceView.showTip(changeNickNameSucc, 2000, Gravity.CENTER);
        }
      }

      @Override
      public void onFailed(SDKERR sdkerr) {
        CrashReporter.reportInfo(TAG, " processChangeOtherAttendNickName onFailed retCode: " + sdkerr);
      }

      @Override
      public void onRemind(@NonNull SDKERR sdkerr) {
        // Timeout, sensitive-word and special-character errors each get their own text. Every
        // other error gets the generic rename-failed text.
        String message = "";
        if (sdkerr == SDKERR.SDK_CONFCTRL_TIMEOUT) {
          message = AppUtils.getContext().getString(R.string.velsaren_change_nick_name_timed_out);
        } else if (sdkerr == SDKERR.CMS_RENAME_CONTAINS_SENSITIVEWORDS) {
          message = AppUtils.getContext().getString(R.string.velsaren_contain_sensitive_word);
        } else if (sdkerr == SDKERR.CMS_REQUEST_INCLUDE_SPECIAL_CHARACTER) {
          message = AppUtils.getContext().getString(R.string.velsaren_name_contains_invalid_char);
        } else {
          message = AppUtils.getContext().getString(R.string.velsaren_change_nick_name_failed);
        }
        if (AudiencePresenter.this.audienceView != null) {
          AudiencePresenter.this.audienceView.showTip(message, 2000, Gravity.CENTER);
        }
      }
    }));
  }

  /**
   * Promotes an audience member by switching them to the attendee role, and shows a tip with their
   * name on success. onFailed is empty, so user-facing errors come only through onRemind.
   */
  public final void promoteToPanelist(int userId, final String displayName) {
    NativeSDK.getConfCtrlApi().switchRoleByHost(userId, ConfRole.ROLE_ATTENDEE, new SdkCallbackWrapper<>(new RemindableSdkCallback<SwitchRoleResult>() {
      @Override
      public void onSuccess(SwitchRoleResult switchRoleResult) {
        String toastMessage = AppUtils.getContext().getString(R.string.velsaren_webinar_upgrade_panelist_someone, displayName);
        if (AudiencePresenter.this.audienceView != null) {
          AudiencePresenter.this.audienceView.showTip(toastMessage, 2000, Gravity.CENTER);
        }
      }

      @Override
      public void onRemind(@NonNull SDKERR sdkerr) {
        String message;
        // A conference exception is shown with the set-panelist timeout text.
        if (sdkerr == SDKERR.CMS_CONF_EXCEPTION) {
          message = AppUtils.getContext().getString(R.string.velsaren_webinar_set_panelist_timeout);
        } else if (sdkerr == SDKERR.CMS_PARTICIPANT_VMR_LOGIC_RESOURCE_NOT_ENOUGH) {
          message = AppUtils.getContext().getString(R.string.velsaren_webinar_max_panelists);
        } else if (sdkerr == SDKERR.CMS_DISABLE_ROLE_SWITCH_OVER) {
          message = AppUtils.getContext().getString(R.string.velsaren_client_not_support);
        } else {
          message = ErrorMessageMapper.getErrorMessage(sdkerr);
        }
        // If the mapper gives an empty message, the generic set-panelist-failed text is used.
        if (TextUtils.isEmpty(message)) {
          message = AppUtils.getContext().getString(R.string.velsaren_webinar_set_panelist_failed);
        }
        if (AudiencePresenter.this.audienceView != null) {
          AudiencePresenter.this.audienceView.showTip(message, 2000, Gravity.CENTER);
        }
      }

      @Override
      public void onFailed(SDKERR sdkerr) {
      }
    }));
  }

  /**
   * The dialog must be an EditDialog. Input that is blank after trimming shows a tip and closes
   * the dialog without a request. Other input is sent untrimmed, so " Ann " is sent with its
   * spaces.
   */
  private void changeNickNameConfirmed(int userId, Dialog dialog, Button button, int item){
    String inputNickName = ((EditDialog) dialog).getInputText();
    if (TextUtils.isEmpty(inputNickName.trim())) {
      audienceView.showTip(AppUtils.getContext().getString(R.string.velsaren_nick_name_cannot_be_empty), 2000, Gravity.CENTER);

      ((EditDialog) dialog).dismiss();
      return;
    }
    renameAttendee(userId, inputNickName);
    ((EditDialog) dialog).dismiss();
  }

  /**
   * Always asks to enable audience joining. A timeout shows a tip naming the attendee-view action,
   * an HTTP 429 shows the join-error toast, and other errors show nothing.
   */
  public final void allowAudienceJoin() {
    NativeSDK.getConfCtrlApi().allowAudienceJoin(true, new SdkCallbackWrapper<>(new RemindableSdkCallback<Boolean>() {
      @Override
      public void onSuccess(Boolean bool) {
        CrashReporter.reportInfo(AudiencePresenter.TAG, " allowAudienceJoin Success ");
      }

      @Override
      public void onFailed(SDKERR sdkerr) {
      }

      @Override
      public void onRemind(@NonNull SDKERR sdkerr) {
        if (sdkerr == SDKERR.SDK_CONFCTRL_TIMEOUT) {
          String message = String.format(AppUtils.getContext().getString(R.string.velsaren_webinar_operation_time_out_try_again), AppUtils.getContext().getString(R.string.velsaren_webinar_enable_attendee_view));
          if (AudiencePresenter.this.audienceView != null) {
            AudiencePresenter.this.audienceView.showTip(message, 2000, Gravity.CENTER);
          }
        } else if (ServerException.isHttpError429(sdkerr)) {
          ToastBuilder.getInstance().showJoinMeetingErrorAsync();
        }
      }
    }));
  }

  /**
   * Dismisses first, then sends the enable request. A null dialog still sends it.
   */
  private void dismissAndAllowJoin(Dialog dialog, Button button, int item){
    if (dialog != null) {
      dialog.dismiss();
    }
    allowAudienceJoin();
  }
  /**
   * Asks whether to open the attendee view. Cancel only closes the dialog, and confirm closes it
   * and enables audience joining.
   */
  public void showWebinarViewDialog() {
    if (this.audienceView != null) {
      audienceView.showTwoButtonDialog(AppUtils.getContext().getString(R.string.velsaren_webinar_attendee_view_or_not), AppUtils.getContext().getString(R.string.velsaren_webinar_attendee_view_after_start), (dialog, button, item) -> {
        if (dialog != null) {
          dialog.dismiss();
        }
      }, AppUtils.getContext().getString(R.string.velsaren_dialog_confirm_btn_str), (dialog, button, item) -> dismissAndAllowJoin(dialog, button, item));
    }
  }

  /**
   * The request is sent before the dialog closes.
   */
  private void allowSpeakConfirmed(int userId, Dialog dialog, Button button, int item) {
    allowAudienceSpeak(userId, true);
    dialog.dismiss();
  }

  private void removeCancelled(Dialog dialog, Button button, int item) {
    trackParticipantAction("item_remove_cancel");
    dialog.dismiss();
  }

  /**
   * Tracks the confirm, sends the removal with the display name for the result report, then closes
   * the dialog.
   */
  private void removeConfirmed(int userId, String displayName, Dialog dialog, Button button, int item) {
    trackParticipantAction("item_remove_confirm");
    NativeSDK.getConfCtrlApi().removeAttendee(userId, new SdkCallbackWrapper<>(new RemoveAttendeeCallback(this, displayName)));
    dialog.dismiss();
  }

  private void setPanelistCancelled(Dialog dialog, Button button, int item) {
    dialog.dismiss();
    switchRoleTrack("item_set_attendee_cancel");
  }

  /**
   * Promotes, closes the dialog, then records the confirm event.
   */
  private void setPanelistConfirmed(int userId, String displayName, Dialog dialog, Button button, int item) {
    promoteToPanelist(userId, displayName);
    dialog.dismiss();
    switchRoleTrack("item_set_attendee_confirm");
  }

  /**
   * Raises or lowers a hand for the given user. Success and failure texts are chosen by isHandsup.
   * A timeout replaces the failure text with the retry template naming the raise or lower action.
   */
  public final void setHandsUp(int userId, boolean isHandsup) {
    NativeSDK.getConfCtrlApi().attendeeHandsup(userId, isHandsup, new SdkCallbackWrapper<>(new RemindableSdkCallback<Boolean>() {
      @Override
      public void onSuccess(Boolean bool) {
        if (AudiencePresenter.this.audienceView != null) {
          if (isHandsup) {
            AudiencePresenter.this.audienceView.showTip(AppUtils.getContext().getString(R.string.velsaren_hands_up_tips), 2000, Gravity.CENTER);
          } else {
            AudiencePresenter.this.audienceView.showTip(AppUtils.getContext().getString(R.string.velsaren_hands_down_tips), 2000, Gravity.CENTER);
          }
        }
      }

      @Override
      public void onRemind(@NonNull SDKERR sdkerr) {
        if (AudiencePresenter.this.audienceView != null) {
          String handUpFail;
          if (isHandsup) {
            handUpFail = AppUtils.getContext().getString(R.string.velsaren_hands_up_fail);
          } else {
            handUpFail = AppUtils.getContext().getString(R.string.velsaren_hands_down_fail);
          }
          if (sdkerr == SDKERR.SDK_CONFCTRL_TIMEOUT) {
            handUpFail = String.format(AppUtils.getContext().getString(R.string.velsaren_operation_time_out_try_again), isHandsup ? AppUtils.getContext().getString(R.string.velsaren_handup) : AppUtils.getContext().getString(R.string.velsaren_put_hands_down));
          }
          AudiencePresenter.this.audienceView.showTip(handUpFail, 2000, Gravity.CENTER);
        }
      }

      @Override
      public void onFailed(SDKERR sdkerr) {
        String tag = AudiencePresenter.TAG;
        StringBuilder append = new StringBuilder().append("attendeeHandsup failed: ").append(sdkerr).append(", isRaise: ").append(isHandsup).append(", userId is 0? ");
        // Logs only whether the user id is zero, not the id itself.
        CrashReporter.reportWarning(tag, append.append(userId == 0).toString());
      }
    }));
  }

  /**
   * Any non-empty address, even one that cannot be used, counts as present.
   */
  private void setOpsAddressPresent(String opsAddress) throws Throwable {
    this.hasOpsAddress = !TextUtils.isEmpty(opsAddress);
  }

  // Static accessors used by the callbacks
  public static AttendeeListView getView(AudiencePresenter presenter) {
    return presenter.audienceView;
  }

  public static String getTag() {
    return TAG;
  }

  /**
   * Lets code outside the class call the inherited muteAttendee2 through the presenter.
   */
  public static void muteAttendeeFromPermission(AudiencePresenter presenter, int userId, boolean mute, AttendeeInfo attendeeInfo) {
    presenter.muteAttendee2(userId, mute, attendeeInfo);
  }

  /**
   * The raw list is passed on unchecked and is expected to hold AttendeeInfo items.
   */
  public static void setAudienceList(AudiencePresenter presenter, List list) {
    presenter.updateAudienceList(list);
  }

  public static void setAllowJoinState(AudiencePresenter presenter, boolean isAllowAudienceJoin) {
    presenter.updateJoinState(isAllowAudienceJoin);
  }

  public static void setSelfRole(AudiencePresenter presenter, ConfRole confRole) {
    presenter.updateViewForRole(confRole);
  }

  public static void setAudienceSize(AudiencePresenter presenter, ShowAudienceSizeInfo showAudienceSizeInfo) {
    presenter.showAudienceSize(showAudienceSizeInfo);
  }

  public static void setSpeakerList(AudiencePresenter presenter, List list) {
    presenter.updateSpeakers(list);
  }
}
