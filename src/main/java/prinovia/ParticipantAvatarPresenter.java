/*
 * Builds and drives the attendee pop-up menu in a conference participant list. It turns MenuItem
 * descriptions into styled PopWindowItem rows and fills the profile row with the attendee's
 * avatar. Row clicks go first to handleMenuAction and, when that declines, to the external
 * ResultListener. The generic view T receives dialogs, tips, bitmaps and chat navigation, and
 * several entry points do nothing while it is null. Mute and unmute go through the native
 * conference control API, and self-unmute first asks for the audio permission.
 */
package prinovia;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.NonNull;

import app.avatar.DeviceTypeUtils;
import app.avatar.HeadPortraitUtil;
import app.avatar.PermissionUtil;
import app.conf.view.ParticipantMenuView;
import app.confinfo.AttendeeModel;
import app.confinfo.ParticipantModel;
import app.confinfo.ConfSummary;
import app.conference.util.AppUtils;
import app.conference.util.DisplayNameUtil;
import app.contact3.HeadPortraitInfoImpl;
import app.dao.holder.Injection;
import app.dialog3.ButtonConfig;
import app.dialog2.ConfUI;
import app.error.ServerException;
import app.log3.CrashReporter;
import app.palette.DominantColor;
import app.participant.menu.AttendeeProfileMenuItem;
import app.participant.menu.ChangeNickNameMenuItem;
import app.participant.menu.HangUpMenuItem;
import app.participant.menu.PrivateChatMenuItem;
import app.participant.menu.RemoveParticipantMenuItem;
import app.router.ActivityTracker;
import app.toast.ToastBuilder;
import app.ui.AvatarFactory;

import callback.ResultCallback;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.common.RemindableSdkCallback;
import com.huawei.hwmsdk.common.SdkCallbackWrapper;
import com.huawei.hwmsdk.enums.ClientDeviceType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

import com.privira.base.utils.PermissionCallback;

import conf.ui.PrivateChatManager;
import conference.model.AvatarDownloadPolicy;

import feedback2.StringPairGetter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import menu.CameraItemSpec;
import menu.MenuItem;

import source.ResultListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents a base presenter of the participant.
 */
public class ParticipantAvatarPresenter<T extends ParticipantMenuView> {
    /**
     * Log tag for every CrashReporter call here; its text differs from the class name, so log
     * searches must use this string.
     */
    public static final String TAG = "ParticipantListPresenter";
    /**
     * Public and reassignable. showParticipantMenu, muteAttendee2, startPrivateChat and
     * confirmRemoveAttendee treat a null view as detached and skip their work.
     */
    public T view;

    public ParticipantAvatarPresenter(T view) {
        this.view = view;
    }

    /**
     * The avatar is filled in two stages. First, setHeadPortrait synchronously applies the default
     * resource or a locally cached image. Then a forced decode runs on the sub-thread scheduler,
     * and back on the main thread its bitmap replaces the drawable once the colour lookup
     * succeeds. Null data or a null item returns before anything is touched.
     */
    public void loadParticipantAvatar(AttendeeInfo data, PopWindowItem avatar, ClientDeviceType type) {
        if (data == null || avatar == null) {
            return;
        }

        avatar.setUserProfile(true);
        ParticipantModel model = ParticipantModel.fromAttendeeInfo(data);
        // A result of -1 is the sentinel for no built-in default image; setHeadPortrait and
        // setDefaultAvatar both branch on it.
        int defaultHead = HeadPortraitUtil.getDefaultAvatarRes(model, type);
        model.setSortOrder(defaultHead);
        setHeadPortrait(data, avatar, defaultHead);

        // Download the high-definition avatar.
        ConfUI.setHeadPortraitDownloadType(AvatarDownloadPolicy.FORCE_DOWNLOAD);
        Observable.fromCallable(() -> (Bitmap)ConfUI.decodeAvatarBitmap(model))
                .subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    // The decoded bitmap is applied only from AvatarBitmapCallback.onSuccess; if
                    // the colour lookup fails, the first-stage avatar stays on the item.
                    DominantColor.findDominantColor(bitmap, new AvatarBitmapCallback(this, avatar, bitmap));
                }, throwable -> {
                    // A decode error re-applies the first-stage avatar, so the item still shows
                    // the default or cached image.
                    setHeadPortrait(data, avatar, defaultHead);
                });
    }

    /**
     * With a real default resource id, that resource is used and nothing is looked up. With -1,
     * the local avatar path for the user's UUID is fetched on the sub-thread scheduler, and the
     * calling thread blocks on it for at most 200 ms; on timeout the fallback Observable yields
     * "".
     */
    public final void setHeadPortrait(AttendeeInfo attendeeInfo, PopWindowItem avatar, int defaultHead) {
        // If the avatar is defined, set the avatar regardless of whether the request fails.
        if (defaultHead != -1) {
            avatar.setUserProfileRes(defaultHead);
        } else {
            String headUrl = HeadPortraitInfoImpl.getInstance(AppUtils.getApplication())
                    .getAvatarPathLocal(attendeeInfo.getUserUuid())
                    .subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
                    .timeout(200, TimeUnit.MILLISECONDS, Observable.just(""))
                    .blockingFirst();

            // An empty path, which includes the 200 ms timeout case, falls back to the avatar
            // generated from attendee info.
            if (TextUtils.isEmpty(headUrl)) {
                setDefaultAvatar(attendeeInfo, avatar, defaultHead);
            } else {
                Bitmap bitmap = HeadPortraitUtil.loadBitmap(new StringPairGetter(headUrl));
                // A path that exists but cannot be decoded is reported and treated the same as a
                // missing path.
                if (bitmap == null) {
                    CrashReporter.reportInfo(TAG, "setDefaultHeadPortrait bitmap is null");
                    setDefaultAvatar(attendeeInfo, avatar, defaultHead);
                    return;
                }
                // The resource id is reset to 0 before the drawable is set, the same pairing used
                // in setDefaultAvatar and AvatarBitmapCallback.
                avatar.setUserProfileRes(0);
                avatar.setUserProfileDrawable(new BitmapDrawable(AppUtils.getApplication().getResources(), bitmap));
            }
        }
    }

    /**
     * Does nothing unless defaultHead is -1; in this class it is reached only from that branch of
     * setHeadPortrait. The drawable is generated from the attendee info by AvatarFactory.
     */
    public static void setDefaultAvatar(AttendeeInfo attendeeInfo, PopWindowItem popWindowItem, int defaultHead) {
        if (defaultHead == -1) {
            popWindowItem.setUserProfileRes(0);
            popWindowItem.setUserProfileDrawable(AvatarFactory.createAvatarFromInfo(attendeeInfo));
        }
    }

    /**
     * No pop-up is shown when the list is empty, for example when the local user is neither host nor
     * co-host; a chosen row goes to onMenuItemClicked.
     */
    public final void showParticipantMenu(AttendeeInfo attendeeInfo, List<PopWindowItem> menuItems) {
        // menuItems must be non-null. The click lambda captures attendeeInfo, so a chosen row is
        // dispatched for the attendee the menu was opened for.
        if (view != null && !menuItems.isEmpty()) {
            view.openAttendeeMenu(attendeeInfo, menuItems, DisplayNameUtil.getDisplayName(attendeeInfo),
                    (popWindowItem, position) -> onMenuItemClicked(attendeeInfo, popWindowItem, position), false);
        }
    }

    /**
      * Built-in actions are handled locally. Only types that handleMenuAction does not recognise go
      * to the external ResultListener. Forwarding needs a listener and a MenuItem tag, which
      * createMenuItem sets; otherwise the click is dropped.
      */
    public final void onMenuItemClicked(AttendeeInfo attendeeInfo, PopWindowItem popWindowItem, int i) {
        CrashReporter.reportInfo(TAG, " onItemClicked type: " + popWindowItem.getPopWindowItemType());
        // The subclass gets the first chance; the meeting summary and listener are fetched only
        // when handleMenuAction returns false.
        if (!handleMenuAction(popWindowItem, attendeeInfo)) {
            ConfSummary summary = ConfSummary.fromMeetingInfo(NativeSDK.getConfStateApi().getMeetingInfo());
            ResultListener listener = ConfUI.getResultListener();
            if (listener == null) {
                return;
            }
            if (popWindowItem.getTag() != null && popWindowItem.getTag() instanceof MenuItem) {
                // The listener gets the row's MenuItem, a summary of the current meeting, and the
                // attendee converted with its alias.
                listener.handleItemWithContext((MenuItem) popWindowItem.getTag(), summary, AttendeeModel.fromAttendeeInfoWithAlias(attendeeInfo));
            }
        }
    }

    /**
     * The page's own actions on a menu row; true when the click was consumed.
     */
    public boolean handleMenuAction(PopWindowItem popWindowItem, AttendeeInfo attendeeInfo) {
        // The base implementation declines every click, so every tagged row is forwarded to the
        // external listener.
        return false;
    }

    /**
     * Builds one row from a MenuItem. Styling is layered: shared defaults first, then per-type
     * overrides for remove and hang-up, rename, and private chat, so later calls replace earlier
     * ones. The profile row gets the attendee avatar, loaded asynchronously, instead of a static
     * image. The MenuItem is stored as the tag, which onMenuItemClicked needs for forwarding.
     */
    public final PopWindowItem createMenuItem(MenuItem menuItem, AttendeeInfo attendeeInfo, ClientDeviceType clientDeviceType) {
        PopWindowItem popWindowItem = new PopWindowItem(AppUtils.getApplication(), AppUtils.getContext().getString(menuItem.getTextRes()));
        popWindowItem.setId(menuItem.getId());
        if (menuItem instanceof AttendeeProfileMenuItem) {
            loadParticipantAvatar(attendeeInfo, popWindowItem, clientDeviceType);
            popWindowItem.q(true);
        } else {
            popWindowItem.t(menuItem.getImage());
        }

        popWindowItem.s(AppUtils.getContext().getString(menuItem.getCheckedText()));
        popWindowItem.v(AppUtils.getContext().getString(menuItem.getUnCheckedText()));
        popWindowItem.setHasItemIcon(true);
        popWindowItem.setHasRightMark(false);
        popWindowItem.u(R.drawable.velsaren_popupdialog_item_bg);
        popWindowItem.x(R.color.velsaren_popupwindow_item_dark_bg_normal);
        if ((menuItem instanceof RemoveParticipantMenuItem) ||
                        (menuItem instanceof HangUpMenuItem)) {
            popWindowItem.x(R.color.velsaren_popupwindow_item_text_red);
        }
        if (menuItem instanceof ChangeNickNameMenuItem) {
            ChangeNickNameMenuItem changeNickNameMenuItem = (ChangeNickNameMenuItem) menuItem;
            // Rename: isChecked true keeps the normal colour and rename icon, false switches to
            // grey and the forbid icon.
            popWindowItem.x(changeNickNameMenuItem.isChecked(attendeeInfo) ? R.color.velsaren_popupwindow_item_dark_bg_normal : R.color.velsaren_custom_dial_bg_gray);
            popWindowItem.t(changeNickNameMenuItem.isChecked(attendeeInfo) ? R.drawable.velsaren_participant_popup_rename : R.drawable.velsaren_participant_popup_rename_forbid);
        }
        if (menuItem instanceof PrivateChatMenuItem) {
            PrivateChatMenuItem privateChatMenuItem = (PrivateChatMenuItem) menuItem;
            // Private chat maps the other way round: isChecked true selects grey and the disabled
            // icon, false the normal colour and chat icon.
            popWindowItem.x(privateChatMenuItem.isChecked(attendeeInfo) ? R.color.velsaren_custom_dial_bg_gray : R.color.velsaren_popupwindow_item_dark_bg_normal);
            popWindowItem.t(privateChatMenuItem.isChecked(attendeeInfo) ? R.drawable.velsaren_chat_private_disabled_menu : R.drawable.velsaren_chat_private_menu);
        }
        popWindowItem.setTag(menuItem);

        // Camera rows also take a checked state and an action key, both computed for this
        // attendee.
        if (menuItem instanceof CameraItemSpec) {
            CameraItemSpec cameraSpec = (CameraItemSpec) menuItem;
            popWindowItem.o(cameraSpec.isChecked(attendeeInfo));
            popWindowItem.w(cameraSpec.getActionKey(attendeeInfo));
        }
        return popWindowItem;
    }

    /**
      * Used when unmuting self. The unmute is sent only after the audio permission
      * is granted. A denial is only logged, and the attendee stays muted.
      */
    public final void requestAudioPermission(AttendeeInfo attendeeInfo, int userId) {
        // The permission request is bound to whatever activity ActivityTracker reports as on top
        // at call time.
        PermissionUtil.requestPermissionWithCheck(
                        ActivityTracker.getInstance().getTopActivity(),
                        "AUDIO_PERMISSION", new PermissionCallback() {
                            @Override
                            public void onDeny() {
                                CrashReporter.reportWarning(TAG, "checkAndRequestPermission AUDIO onDeny");
                            }

                            @Override
                            public void onGranted() {
                                muteAttendee2(userId, false, attendeeInfo);
                            }
                        }
        );
    }

    /**
     * Records a tracking event, then sends the mute state for userId. The event name is the
     * mute/unmute item id with the prefix removed, "participant_item_mute_unmute", and its status
     * is "1" for mute and "0" for unmute. With no view, nothing is recorded or sent.
     */
    public final void muteAttendee2(final int userId, final boolean mute, final AttendeeInfo attendeeInfo) {
        if (view == null) {
            CrashReporter.reportWarning(TAG, " handleMuteAttendee mAudienceView is null ");
            return;
        }
        trackParticipantEvent(AppUtils.getApplication().getResources().getResourceEntryName(R.id.velsaren_participant_item_mute_unmute), mute);
        NativeSDK.getConfCtrlApi().muteAttendee(userId, mute, new SdkCallbackWrapper<>(new RemindableSdkCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                CrashReporter.reportInfo(TAG, " muteAttendee Success ");
                boolean isSpecialDevice = 1001 == DeviceTypeUtils.getDeviceTypeCode(attendeeInfo.getClientDeviceType());
                boolean hasInviteOpenMicCapability = attendeeInfo.getHasInviteOpenMicCapability();
                // The tip is shown only when all of these hold: the call was an unmute, the
                // attendee's device type code equals 1001, the attendee can be invited to open the
                // mic, and the meeting has invite-open-mic both enabled and supported.
                if (mute) {
                    return;
                }
                if (!isSpecialDevice) {
                    return;
                }
                if (!hasInviteOpenMicCapability) {
                    return;
                }
                if (NativeSDK.getConfStateApi().getIsInviteOpenMic() && NativeSDK.getConfStateApi().getSupportInviteMic()
                                && view != null) {
                    view.showTip(AppUtils.getContext().getString(R.string.velsaren_unmute_require_sendout), 2000, Gravity.CENTER);
                }
            }

            @Override
            public void onRemind(@NonNull SDKERR sdkerr) {
                String actionName;
                // On a control timeout, the localized mute or unmute word is inserted into the
                // time-out template and shown for 2000 ms. An HTTP 429 error instead shows the
                // join-meeting error toast, and any other error is silent.
                if (sdkerr == SDKERR.SDK_CONFCTRL_TIMEOUT) {
                    if (mute) {
                        actionName = AppUtils.getContext().getString(R.string.velsaren_mute);
                    } else {
                        actionName = AppUtils.getContext().getString(R.string.velsaren_unmute);
                    }
                    String message = String.format(AppUtils.getContext().getString(R.string.velsaren_operation_time_out_try_again), actionName);
                    if (view != null) {
                        view.showTip(message, 2000, Gravity.CENTER);
                        return;
                    }
                    return;
                }
                if (ServerException.isHttpError429(sdkerr)) {
                    ToastBuilder.getInstance().showJoinMeetingErrorAsync();
                }
            }

            @Override
            public void onFailed(SDKERR sdkerr) {
            }
        }));
    }

    /**
      * Self-unmute goes through requestAudioPermission first. Unmuting anyone else skips the
      * permission request.
      */
    public final void unmuteAttendee(@NonNull AttendeeInfo attendeeInfo, int userId) {
        if (attendeeInfo.getIsSelf()) {
            requestAudioPermission(attendeeInfo, userId);
        } else {
            muteAttendee2(userId, false, attendeeInfo);
        }
    }

    public final void startPrivateChat(AttendeeInfo participant) {
        if (view != null) {
            PrivateChatManager privateChatManager = PrivateChatManager.INSTANCE;
            // A permitted target is stored on the shared PrivateChatManager before the message
            // page opens. Otherwise the reason is shown as a tip with duration 0, and nothing at
            // all if there is no reason text.
            if (privateChatManager.isValidityTargetInPermission(participant)) {
                privateChatManager.setPrivateChatTarget(participant);
                view.openConfMessage(participant);
            } else {
                String desc = privateChatManager.getNoPermissionPrivateChatDesc(participant);
                if (view != null && !TextUtils.isEmpty(desc)) {
                    view.showTip(desc, 0, Gravity.CENTER);
                }
            }
        }
    }

    /**
     * Asks before an attendee is removed: the left button gives up, the confirm button removes.
     */
    public final void confirmRemoveAttendee(String displayName, ButtonConfig.ButtonClickCallback cancelCallback,
                                            ButtonConfig.ButtonClickCallback confirmCallback) {
        if (view != null) {
            // The display name is inserted into the removal prompt. The confirm button uses the
            // permission dialog's confirm label, and both buttons run only the callbacks supplied
            // by the caller.
            view.showDialog(String.format(AppUtils.getContext().getString(R.string.velsaren_remove_participants_enter), displayName),
                    cancelCallback, AppUtils.getContext().getString(R.string.velsaren_permission_dialog_confirm_string), confirmCallback);
        }
    }

    public void onStart() {
        // Nothing to do by default.
    }

    public void onStop() {
        // Nothing to do by default.
    }

    public void onRelease() {
        // Nothing to do by default.
    }

    /**
     * Every "velsaren_" is removed from the action name, e.g. "velsaren_mute_all" reports
     * "mute_all"; allowed becomes status "1", otherwise "0".
     */
    public void trackParticipantEvent(String result, boolean allowed) {
        try {
            Injection.getNotificationProvider().addUserClick("Participant", result.replace("velsaren_", ""), new JSONObject().put("status", allowed? "1" : "0"));
        } catch (JSONException ex) {
            CrashReporter.reportWarning(TAG, ex.toString());
        }
    }

    /**
     * Holds the decoded bitmap until the colour lookup answers. On success it sets the bitmap on
     * the menu item and hands it to the presenter's view, read through presenter.view when the
     * callback fires. The colour value itself is not used.
     */
    private static class AvatarBitmapCallback implements ResultCallback<Integer> {
        private final PopWindowItem item;
        private final Bitmap bitmap;
        private final ParticipantAvatarPresenter presenter;

        AvatarBitmapCallback(ParticipantAvatarPresenter presenter, PopWindowItem popwindowItem, Bitmap bitmap) {
            this.presenter = presenter;
            this.item = popwindowItem;
            this.bitmap = bitmap;
        }

        @Override
        public void onSuccess(Integer data) {
            item.setUserProfileRes(0);
            item.setUserProfileDrawable(new BitmapDrawable(AppUtils.getApplication().getResources(), bitmap));
            presenter.view.setBitmap(bitmap);
        }

        @Override
        public void onFailed(int code, String msg) {
            // Nothing to do on error.
        }
    }
}
