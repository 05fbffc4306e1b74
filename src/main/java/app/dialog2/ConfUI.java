/*
 * A static hub the host configures and the meeting screens read. Public static fields hold host
 * providers, listeners and join switches. Most lazy getters build a fallback default under the
 * ConfUI.class lock while the field is null and store it in that same field, so a later setter
 * still replaces it and setting null brings the default back. Around this state it builds invite
 * share text from a ConfSummary by share type and site, and creates dialogs through DialogBuilder
 * and CheckBoxDialogBuilder. It also loads avatars (host BitmapProvider first, else a loader
 * driven by avatarDownloadPolicy), routes to contact details and turns SDK call errors into
 * messages on a ConfView.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import app.avatar.ConfShareUtils;
import app.avatar.InMeetingUtils;
import app.editdialog.EditDialogBuilder;
import android.view.View;
import app.callback.ItemsProvider;
import app.callback.ResultCallback;
import app.callback2.SdkFacade;
import errormsg.ErrorMessageMapper;
import app.conf.route.ConfRouter;
import app.conf.view.AttendeeListCache;
import app.conf.view.ConfView;
import app.conference.util.AppUtils;
import app.conference.util.BaseDateUtil;
import app.conference.util.DisplayNameUtil;
import app.confinfo.AttendeeModel;
import app.confinfo.AttendeeIdentity;
import app.confinfo.ParticipantModel;
import app.confinfo.ConfSummary;
import app.confinfo.ParticipantGroup;
import app.prinovia.SettingProviderSelector;
import app.contact.cache.MyInfoCache;
import app.contact3.CorporateContactInfoImpl;
import app.contact3.HeadPortraitInfoImpl;
import app.dialog3.ButtonConfig;
import app.dialog3.DialogBuilder;
import app.features.DefaultFeatureProvider;
import app.init2.TupConfig;
import app.log3.CrashReporter;
import app.login2.LoginInfoCache;
import app.model.TextRecord;
import app.module.ModuleProvider;
import app.resource.PauseRecordingViewConfig;
import app.router.Router;
import app.share.ShareCopyLinkItem;
import app.share.ShareEmailItem;
import app.share.ShareSmsItem;
import app.share.ShareType;
import app.dao.holder.Injection;
import app.timezone.TimeZoneUtil;
import app.ui.ShareChannelChecker;
import app.util3.BitmapUtil;
import app.util3.SdkRouter;
import app.util3.StringUtil;

import avatar2.BitmapProvider;
import avatar2.LegacyBitmapLoader;

import callback.SuccessCallback;

import provider.TextProvider;

import com.huawei.hwmbiz.contact.cache.model.CorporateContactInfoModel;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.AutoRegisterMode;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.UserType;
import com.huawei.hwmsdk.model.param.CorpConfigParam;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.SupportCapability;

import conf.contact.ActivityAttachable;
import conf.contact.AttendeeClickListener;
import conf.contact.AttendeeFilter;
import conf.contact.AutoRegisterProvider;
import conf.contact.AvailabilityState;
import conf.contact.ContactListView;
import conf.contact.ContactSelector;
import conf.contact.DataSourcePair;
import conf.contact.DialogFactory;
import conf.contact.EnableCheck;
import conf.contact.IconProvider;
import conf.contact.IconTextProvider;
import conf.contact.ListenerRegistry;
import conf.contact.NamedItem;
import conf.contact.PresenterProvider;
import conf.contact.ScreenCapturer;
import conf.contact.ShareStateListener;
import conf.contact.ToggleControl;
import conf.contact.UiHandle;
import conf.contact.ValidityChecker;
import conf.contact.ViewProvider;
import conf.contact.VisibilityListener;

import conf.ui.strategy.ConfUiStrategyFactory;

import conference.model.AvatarDownloadPolicy;
import conference.model.IncomingCallType;
import conference.model2.SessionState;

import event.SnoEvent;

import floatwindow.ShowHideFloatWindowHandle;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

import menu.MenuItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import scene.resource.ChainedTextProvider;
import scene.resource.CloudRecordIconProvider;
import scene.resource.CloudRecordTextProvider;

import toolbarfactory.ToolbarItemFactory;

import source.GroupSource;
import source.ItemSource;
import source.ListSource;
import source.ResultListener;
import source.TripleSource;

import tuple.IdGenerator;

import ui.dialog.CheckBoxDialogBuilder;

public class ConfUI {
    /**
     * Log tag for every CrashReporter call in this class; getTag returns it for callers outside.
     */
    public static final String TAG = "ConfUI";

    /**
     * Null until getRouteCallbacks builds the default or setShareStateListener installs one; the
     * default forwards errors to handleCallError.
     */
    public static ShareStateListener mShareStateListener = null;
    
    /**
     * Created eagerly; setProviderSelector fills its five providers in place, and
     * getSelectorInstance returns whatever object this field holds.
     */
    public static SettingProviderSelector SETTING_PROVIDER_SELECTOR = new SettingProviderSelector();

    /**
     * Null until getContactInfoCallback builds its default or setContactListView installs one.
     */
    public static ContactListView contactListView = null;
    /**
     * Assigned only inside getInstance under the class lock; volatile so a thread reading the
     * field directly sees the fully built object.
     */
    public static volatile ConfUI instance = null;
    public static IconProvider iconProvider = null;
    /**
     * Null until getDefaultAvatarLoader builds the policy-driven loader or setAvatarLoader
     * installs one; queryAvatar and decodeAvatarBitmap fall back to it only while bitmapProvider
     * is null.
     */
    public static LegacyBitmapLoader avatarLoader = null;
    /**
     * When set, it comes before every other avatar source in queryAvatar and decodeAvatarBitmap.
     */
    public static BitmapProvider bitmapProvider = null;
    /**
     * When null, getCloudRecordIconProvider returns a new CloudRecordIconProvider on each call
     * instead of storing one here.
     */
    public static cloudrecord.IconProvider recordIconProvider;
    /**
     * When set, getCloudRecordTextProvider wraps it in a new ChainedTextProvider per call; when
     * null it returns a new CloudRecordTextProvider.
     */
    public static TextProvider textProvider;

    public static PresenterProvider presenterProvider;

    /**
     * Built by getShareProvider or set by setShareProvider; it turns a context, summary and share
     * type into the list of share channel items.
     */
    public static ToolbarItemFactory toolbarItemFactory;

    public static AttendeeClickListener attendeeClickListener;
    public static NamedItem namedItem;
    public static EnableCheck enableCheck;
    public static ToggleControl toggleControl;

    public static GroupSource groupSource;
    public static ListSource listSource;
    public static ItemSource itemSource;
    public static ListenerRegistry listenerRegistry;

    public static ScreenCapturer screenCapturer;
    /**
     * No default: getSupportCapability returns null until setSupportCapability is called.
     */
    public static SupportCapability supportCapability = null;

    public static IconTextProvider iconTextProvider;
    public static ResultCallback resultCallback;
    public static ParticipantGroup participantGroup;

    public static DataSourcePair dataSourcePair;

    public static ContactSelector contactSelector;

    public static DialogFactory dialogFactory;
    /**
     * Written only through setIsUiSdk, which logs each change; read back by isUiSdk.
     */
    public static boolean isUiSdk;

    /**
     * Join and UI switches the host sets through the setters below; each getter returns its field
     * unchanged.
     */
    public static boolean weLinkMeeting = false;
    public static boolean hideAttendeeHasLeftConf = false;
    public static boolean audioOnJoin = false;
    public static boolean muteOnJoin = false;
    public static boolean videoOnJoin = false;
    public static boolean filterExistingAttendees = false;
    public static boolean cameraOnJoin = false;
    /**
     * Read back by isForegroundServiceDisabled, not by a getter of its own name.
     */
    public static boolean incomingNotificationDisabled = false;
    public static boolean confirmRecord = false;
    /**
     * The only switch in this group that starts true; setCustomVirtualBgImage can turn it off.
     */
    public static boolean customVirtualBgImage = true;
    public static boolean saveNickNameWhenAnonymousJoin = false;
    public static boolean supportShareInvite = false;
    public static boolean testMode = false;
    /**
     * No initializer, so it is false until setSupportDisconnectAudio; isAudioOnStage returns it.
     */
    public static boolean supportDisconnectAudio;

    public static AvailabilityState availabilityState;
    /**
     * Host switches the meeting screens read: the exit button on an anonymous join, the leave/end
     * choice as a dialog (else a popup), the host's transfer-chair entry, complaints about
     * attendees, and whether a third party (not the meeting) decides on screenshots.
     */
    public static boolean showExitButton = true;
    public static boolean showLeaveOrEndDialog = false;
    public static boolean transferChairSupported = true;
    public static boolean complaintEnabled = true;
    public static boolean thirdPartyControlScreenShot = false;
    /**
     * More host switches the meeting screens read: the landscape share sheet, the guest QR code
     * in the toolbar, the toolbar's invite bubble, the experience conference's video background
     * (a drawable, 0 for none), and whether this device joined a projection conference.
     */
    public static boolean landscapeShareEnabled = true;
    public static boolean qrCodeEnabled = false;
    public static boolean inviteBubbleEnabled = false;
    public static int experienceConfVideoBackgroundRes = 0;
    public static boolean projectionJoined = false;
    /**
     * Told when the toolbar's conference detail popup shows; none by default.
     */
    public static ConfDetailListener confDetailListener = null;
    /**
     * Binds a page's navigation back view; by default the view is left as the page built it.
     */
    public static NavigationConfig navigationConfig = backView -> {
    };
    /**
     * Opens the rename dialog for an attendee; by default the nickname dialog, filled with the old
     * name, whose confirm button runs the callback.
     */
    public static RenameHandler renameHandler = (oldName, newName, userId, type, isFilterName, tag, callback, activity) -> {
        // The default ignores newName, userId, type, isFilterName and tag; only callback and
        // activity build the dialog, and a non-empty old name pre-fills the input.
        EditDialogBuilder builder = InMeetingUtils.createNicknameDialog(callback, activity);
        if (!TextUtils.isEmpty(oldName)) {
            builder.setInputText(oldName);
        }
        builder.show();
    };
    public static FeedbackDialogState feedbackDialogState = new FeedbackDialogState();
    public static ShareStateHolder shareStateHolder = new ShareStateHolder();
    /**
     * Decides whether an incoming conference is accepted; the default accepts.
     */
    public static AcceptConfChecker acceptConfChecker = callback -> callback.onSuccess(true);
    /**
     * The host's own service-and-privacy text for the verification page; none by default, so the
     * page builds the standard agreement text.
     */
    public static PrivacyConfig privacyConfig = () -> null;
    /**
     * Null until getValidityChecker builds its always-false default or setValidityChecker installs
     * one.
     */
    public static ValidityChecker validityChecker;

    /**
     * Null until getAutoRegisterConfig builds the disabled default or setAutoRegisterProvider
     * installs one.
     */
    public static AutoRegisterProvider autoRegisterProvider;
    public static ActivityAttachable activityAttachable;

    public static ItemsProvider itemsProvider;
    public static VisibilityListener visibilityListener;

    public static ViewProvider viewProvider;

    /**
     * Set through setOnMenuItemClickListener; getResultListener returns it with no default.
     */
    public static ResultListener resultListener;
    /**
     * Set through setUiExtension; getUiExtension returns it with no default.
     */
    public static AttendeeFilter uiExtension;
    public static UiHandle uiHandle;

    /**
     * Every call takes the class lock, so the null check and the creation cannot interleave across
     * threads; the static synchronized getters below lock the same ConfUI.class monitor.
     */
    public static ConfUI getInstance() {
        synchronized (ConfUI.class) {
            if (instance == null) {
                instance = new ConfUI();
            }
            return instance;
        }
    }

    public static SettingProviderSelector getSelectorInstance() {
        return SETTING_PROVIDER_SELECTOR;
    }

    public static boolean isShowExitButton() {
        return showExitButton;
    }

    public static boolean isShowLeaveOrEndDialog() {
        return showLeaveOrEndDialog;
    }

    public static boolean isTransferChairSupported() {
        return transferChairSupported;
    }

    /**
     * Complaints about attendees (ComplaintPolicy adds the site and server switch).
     */
    public static boolean isEnabled() {
        return complaintEnabled;
    }

    /**
     * An instance method over a static field: it needs getInstance(), yet every instance reads the
     * same value.
     */
    public boolean isThirdPartyControlScreenShot() {
        return thirdPartyControlScreenShot;
    }

    public static boolean isLandscapeShareEnabled() {
        return landscapeShareEnabled;
    }

    public static boolean isQrCodeEnabled() {
        return qrCodeEnabled;
    }

    public static boolean isInviteBubbleEnabled() {
        return inviteBubbleEnabled;
    }

    /**
     * Instance method over a static field, so every instance returns the same drawable id; 0 means
     * no background.
     */
    public int getExperienceConfVideoBackgroundRes() {
        return experienceConfVideoBackgroundRes;
    }

    public static void setProjectionJoined(boolean joined) {
        projectionJoined = joined;
    }

    public static ConfDetailListener getConfDetailListener() {
        return confDetailListener;
    }

    public static NavigationConfig getNavigationConfig() {
        return navigationConfig;
    }

    public static RenameHandler getRenameHandler() {
        return renameHandler;
    }

    public interface ConfDetailListener {
        void onConfDetailShow(View detailView);
    }

    public interface NavigationConfig {
        void bindBackView(View backView);
    }

    public interface RenameHandler {
        void showRenameDialog(String oldName, String newName, String userId, int type, boolean isFilterName,
                Object tag, ButtonConfig.ButtonClickCallback callback, Activity activity);
    }

    public static FeedbackDialogState getFeedbackDialogState() {
        return feedbackDialogState;
    }

    public static ShareStateHolder getShareStateHolder() {
        return shareStateHolder;
    }

    public static AcceptConfChecker getAcceptConfChecker() {
        return acceptConfChecker;
    }

    public static PrivacyConfig getPrivacyConfig() {
        return privacyConfig;
    }

    public interface PrivacyConfig {
        CharSequence getCustomPrivacyText();
    }

    /**
     * An attendee's avatar by account: the host BitmapProvider when set, else the default loader.
     * May block and may return null.
     */
    public static Bitmap queryAvatar(String accountId) {
        if (bitmapProvider != null) {
            // Only the account is filled in, so a host provider gets no email or UUID from this
            // path.
            AttendeeIdentity identity = new AttendeeIdentity();
            identity.account = accountId;
            return bitmapProvider.toBitmap(identity);
        }
        // Email and user UUID go in as null; the default loader's checks use the account alone.
        return getDefaultAvatarLoader().loadBitmap(accountId, null, null);
    }

    /**
     * The SDK reported that the screen share stopped.
     */
    public void onSharingStopped() {
        shareStateHolder.onStopped();
    }

    /**
     * Whether the quick-feedback or join-error dialog is open (set before it opens, cleared when
     * it is dismissed).
     */
    public static class FeedbackDialogState {
        public boolean showing;

        public void setShowing(boolean showing) {
            this.showing = showing;
        }
    }

    /**
     * This device's screen share: started when the SDK accepted it, stopped at the SDK's
     * share-stopped notice. A new share (own or asked for) is possible only while none runs.
     */
    public static class ShareStateHolder {
        public boolean sharing;

        public boolean isAvailable() {
            return !sharing;
        }

        public void onStarted() {
            sharing = true;
        }

        public void onStopped() {
            sharing = false;
        }
    }

    public interface AcceptConfChecker {
        /**
         * Hands the callback true to accept the incoming conference, false to reject it.
         */
        void check(SuccessCallback<Boolean> callback);
    }

    /**
     * An audio or video float window was added: the visibility listener hears onShow.
     */
    public void onFloatWindowAdded() {
        // getVisibilityListener supplies a no-op listener when none is set, so with no host
        // listener this call does nothing.
        getVisibilityListener().onShow();
    }

    /**
     * An audio or video float window was removed: the visibility listener hears onHide.
     */
    public void onFloatWindowRemoved() {
        getVisibilityListener().onHide();
    }

    /**
     * Brings the meeting screen to the front from the given activity, as ConfRouter starts it.
     */
    public void startInMeetingActivity(Activity activity) {
        Intent intent = new Intent(activity, InMeetingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The launch goes through SdkRouter.isIntentHandled with the new-task flag; its boolean
        // result is not used here.
        SdkRouter.isIntentHandled(activity, intent);
    }

    /**
     * Default channel naming: getName reads the string resource on each call, and getSubtitle
     * returns a fixed channel id string.
     */
    public static synchronized NamedItem getDefaultNamedItem() {
        if (namedItem == null) {
            namedItem = new NamedItem() {
                @Override
                public String getName() {
                    return AppUtils.getContext().getString(R.string.velsaren_notification_channel_conf);
                }

                @Override
                public String getSubtitle() {
                    return "cloudlink_channelId";
                }
            };
        }
        return namedItem;
    }

    /**
     * Default provider whose getIconRes returns -1; setIconProvider replaces it.
     */
    public static synchronized IconProvider getDefaultIconProvider() {
        if (iconProvider == null) {
            iconProvider = new IconProvider() {
                @Override
                public int getIconRes() {
                    return -1;
                }
            };
        }
        return iconProvider;
    }

    public static void openContactRoute(AttendeeInfo info) {
        // A null attendee is logged and ignored, so no page opens.
        if (info == null) {
            CrashReporter.reportWarning(TAG, "loadUserInfo return attendeeInfo is null");
            return;
        }

        Uri routerUri = Uri.parse("cloudlink://hwmeeting/ContactDetailActivity")
                .buildUpon().build();
        CrashReporter.reportInfo(TAG, "goRouteUserProfile: " + routerUri.getEncodedPath());
        // Anonymous users and attendees without a UUID skip the server lookup and open the detail
        // page from the attendee's own name and number.
        if (NativeSDK.getConfStateApi().getSelfIsAnonymous() || TextUtils.isEmpty(info.getUserUuid())) {
            goRouterContactDetail(routerUri, info);
        } else {
            // The downloaded detail is observed on the main thread, so the route opens there; on
            // any error the local model from goRouterContactDetail is used, so the page still
            // opens.
            CorporateContactInfoImpl.createApi(AppUtils.getApplication()).downloadUserDetail(info.getUserUuid())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(model -> {
                        // Department codes are cleared before the model goes to the route, as
                        // goRouterContactDetail also does.
                        model.setDeptCodes(null);
                        Router.openUrlWithExtra(routerUri.toString(), "contactDetail", model);
                    }, error -> {
                        goRouterContactDetail(routerUri, info);
                    });
        }
    }

    /**
     * Sources in order: the host BitmapProvider, then a sort order other than -1 decoded as a
     * drawable resource id, then the default loader with account, email and UUID. Example: no
     * provider and sortOrder -1 goes straight to the loader.
     */
    public static Bitmap decodeAvatarBitmap(ParticipantModel attendee) {
        // Read once into a local, so a concurrent setBitmapProvider(null) between the check and
        // the call cannot cause a null dereference.
        BitmapProvider provider = bitmapProvider;
        if (provider != null) {
            return provider.toBitmap(attendee);
        }

        int sortOrder = attendee.getSortOrder();
        if (sortOrder != -1) {
            return BitmapFactory.decodeResource(AppUtils.getApplication().getResources(), sortOrder);
        }

        return getDefaultAvatarLoader().loadBitmap(attendee.getAccount(), attendee.getEmail(), attendee.getUserUuid());
    }

    /**
     * The default is the app.plugin ModuleProvider, a different class from the app.module
     * ModuleProvider that getDefaultListSource creates.
     */
    public static synchronized GroupSource getDefaultGroupSource() {
        if (groupSource == null) {
            groupSource = new app.plugin.ModuleProvider();
        }
        return groupSource;
    }

    /**
     * Returns null when title and message are both blank, or when the context is null or a
     * finishing activity; otherwise a cancellable dialog with a centered title and one button.
     */
    public static Dialog createNormalDialog(String title, String message, String positiveText,
            ButtonConfig.ButtonClickCallback negativeCallback, Context context) {
        Dialog confDialog = null;
        if (StringUtil.isBlankOrNull(title) && StringUtil.isBlankOrNull(message)) {
            CrashReporter.reportWarning(TAG, "normal dialog must has title or message");
            return confDialog;
        }

        // The one button runs negativeCallback; with none it gets a listener that only dismisses.
        ButtonConfig.ButtonClickCallback onClickCallback = negativeCallback;
        if (onClickCallback == null) {
            onClickCallback = new ConfCancelClickListener();
        }

        // The context must be an Activity or null: a null context casts to null and falls through
        // to the null return.
        Activity activity = (Activity) context;
        if (activity != null && !activity.isFinishing()) {
            confDialog = new DialogBuilder(context).setTitle(title).setMessage(message).setMessageTextSize(14)
                    .setCancelable(true).setCanceledOnTouchOutside(true).setTitleGravity(Gravity.CENTER)
                    .addButtonWithText(positiveText, onClickCallback).create();
        }

        return confDialog;
    }

    public static synchronized LegacyBitmapLoader getDefaultAvatarLoader() {
        if (avatarLoader == null) {
            // Default loader: the checks below run in order, and the first that applies decides
            // the result.
            avatarLoader = (account, email, userUuid) -> {
                // An empty account gets the bundled default head portrait instead of null.
                if (TextUtils.isEmpty(account)) {
                    CrashReporter.reportInfo(TAG, "get avatar account is empty.");
                    return BitmapFactory.decodeResource(AppUtils.getApplication()
                            .getResources(), R.drawable.velsaren_default_headportrait);
                }

                // An anonymous self gets null without any cache or network lookup.
                if (NativeSDK.getConfStateApi().getSelfIsAnonymous()) {
                    CrashReporter.reportInfo(TAG, "user is anonymous, show default avatar");
                    return null;
                }

                // A registered user may load only their own avatar: any other account yields null
                // before any lookup. With a null corp config this check is skipped.
                CorpConfigParam loginSiteInfo = NativeSDK.getLoginApi().getCorpConfigInfo();
                if (loginSiteInfo != null && loginSiteInfo.getUserType() == UserType.USER_TYPE_REGISTERED
                        && !account.equals(LoginInfoCache.getInstance(AppUtils.getApplication()).getUserUuid())) {
                    CrashReporter.reportInfo(TAG, "registered user cannot request head of others");
                    return null;
                }

                String avatarPath = null;
                try {
                    // Both download policies ask the head-portrait service; FORCE_DOWNLOAD passes
                    // true to getAvatarPath. The work runs on the sub-thread scheduler and the
                    // calling thread blocks for the first value, so this loader must not run on
                    // the main thread.
                    if (avatarDownloadPolicy == AvatarDownloadPolicy.DOWNLOAD_WHEN_NO_CACHE
                            || avatarDownloadPolicy == AvatarDownloadPolicy.FORCE_DOWNLOAD) {
                        // After 5 seconds without a value the timeout switches to an empty string,
                        // which the blank check below turns into a null result.
                        avatarPath = HeadPortraitInfoImpl
                                .getInstance(AppUtils.getApplication()).getAvatarPath(
                                        account, avatarDownloadPolicy == AvatarDownloadPolicy.FORCE_DOWNLOAD)
                                .subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
                                .timeout(5, TimeUnit.SECONDS, Observable.just(""))
                                .blockingFirst();
                    } else if (avatarDownloadPolicy == AvatarDownloadPolicy.NOT_DOWNLOAD) {
                        // NOT_DOWNLOAD reads only the local path, with the same 5-second cap and
                        // blocking wait.
                        avatarPath = HeadPortraitInfoImpl.getInstance(
                                AppUtils.getApplication()).getAvatarPathLocal(account)
                                .subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
                                .timeout(5, TimeUnit.SECONDS, Observable.just(""))
                                .blockingFirst();
                    } else {
                        // Any other policy value, including null, leaves the path null and so ends
                        // in a null bitmap.
                        CrashReporter.reportWarning(TAG, "Invalid headPortraitDownloadType:"
                                + avatarDownloadPolicy);
                    }
                } catch (NoSuchElementException e) {
                    // blockingFirst throws NoSuchElementException when the source completes before
                    // the timeout without emitting; it is logged and the path stays null.
                    CrashReporter.reportWarning(TAG, e.toString());
                }

                // Null, empty and blank paths all end here with null.
                if (StringUtil.isBlankOrNull(avatarPath)) {
                    CrashReporter.reportInfo(TAG, "no avatar cache in local");
                    return null;
                }

                // Decoded with sampling toward 240 by 240 pixels; a failed decode gives null,
                // which is logged and returned.
                final Bitmap resource = BitmapUtil.decodeSampledBitmap(
                        avatarPath, 240, 240);

                if (resource == null) {
                    CrashReporter.reportWarning(TAG, "avatar bitmap is null after decode");
                }

                return resource;
            };
        }
        return avatarLoader;
    }

    /**
     * Default check that is always disabled; setEnableCheck replaces it.
     */
    public static synchronized EnableCheck getDefaultEnableCheck() {
        if (enableCheck == null) {
            enableCheck = new EnableCheck() {
                @Override
                public boolean isEnabled() {
                    return false;
                }
            };
        }
        return enableCheck;
    }

    public static synchronized ToggleControl getDefaultToggleControl() {
        if (toggleControl == null) {
            // Runs only while the default is first built; if the field is already set, this
            // screen-share flag is left as it is.
            TupConfig.setScreenShareInjected(false);
            // Default toggle: visible but disabled, with show and hide doing nothing.
            toggleControl = new ToggleControl() {
                @Override
                public boolean isVisible() {
                    return true;
                }

                @Override
                public boolean isEnabled() {
                    return false;
                }

                @Override
                public void show() {

                }

                @Override
                public void hide() {

                }
            };
        }
        return toggleControl;
    }

    //组装共享时的内容
    public static String getShareContent(ConfSummary summary, ShareType shareType, String location, String[] date) {
        StringBuilder createShareContent = new StringBuilder();
        // The conference number is the VMR id when non-empty, else the conference id.
        String conferenceNumber = TextUtils.isEmpty(summary.getVmrConfId()) ? summary.getConfId() : summary.getVmrConfId();
        String subject = summary.getSubject();
        final String confTime;

        // The in-conf and prepare cases read hotLine.get(0) and get(1), so those types need at
        // least two entries; the webinar cases never read it.
        List<String> hotLine = ConfShareUtils.getHotlinePhoneNumbers();

        // Each case builds the whole text; a share type not listed falls to default and gives an
        // empty string.
        switch (shareType) {
            case SHARE_IN_CONF:
            case SHARE_IN_ADDRESS_INVITE:
                // In-conference and address-book invites share one text with no schedule details.
                createShareContent = new StringBuilder(buildInviteTextWithoutPrepare(summary, conferenceNumber, hotLine.get(0), hotLine.get(1)));
                break;

            case SHARE_IN_WEBINAR_GUEST:
                // Webinar guests get the guest link and guest password; the audience case below
                // uses the audience link and password, both spaced by insertSpacesEveryThree.
                String invitedLink = summary.getGuestJoinUri();
                String webinarPwd = summary.getGuestPwd();
                createShareContent = new StringBuilder(String.format(AppUtils.getContext()
                        .getString(R.string.velsaren_share_info_in_conf_webinar_guest), subject,
                        invitedLink, StringUtil.insertSpacesEveryThree(conferenceNumber), StringUtil.insertSpacesEveryThree(webinarPwd)));
                break;

            case SHARE_IN_WEBINAR_AUDIENCE:
                String attendeeLink = summary.getAudienceJoinUri();
                String attendeePwd = summary.getAudiencePwd();
                createShareContent = new StringBuilder(String.format(AppUtils.getContext()
                        .getString(R.string.velsaren_share_info_in_conf_webinar_audience), subject,
                        attendeeLink, StringUtil.insertSpacesEveryThree(conferenceNumber), StringUtil.insertSpacesEveryThree(attendeePwd)));
                break;

            case SHARE_PREPARE_CONF:
                // The prepare case passes location and the date array through to the schedule
                // text.
                createShareContent = new StringBuilder(buildInviteTextWithPrepare(summary, conferenceNumber, hotLine.get(0), hotLine.get(1), location, date));
                break;

            case SHARE_IN_PREPARE_WEBINAR_GUEST:
                // The prepare-webinar formats take date[0] first, then subject, location, join
                // link, spaced number and spaced password.
                confTime = String.format(AppUtils.getContext()
                        .getString(R.string.velsaren_share_info_prepare_conf_webinar_guest), date[0], subject, location,
                        summary.getGuestJoinUri(), StringUtil.insertSpacesEveryThree(conferenceNumber), StringUtil.insertSpacesEveryThree(summary.getGuestPwd()));

                createShareContent.append(confTime);
                break;

            case SHARE_IN_PREPARE_WEBINAR_AUDIENCE:
                confTime = String.format(AppUtils.getContext()
                        .getString(R.string.velsaren_share_info_prepare_conf_webinar_audience), date[0], subject, location,
                        summary.getAudienceJoinUri(), StringUtil.insertSpacesEveryThree(conferenceNumber), StringUtil.insertSpacesEveryThree(summary.getAudiencePwd()));

                createShareContent.append(confTime);
                break;

            default:
                break;
        }

        return createShareContent.toString();
    }

    /**
     * Four outcomes: guest password present or not, times China site or not. Only the China-site
     * texts append a blank line and a dial-in block from the two hotline numbers; the
     * international texts have no phone numbers.
     */
    public static String buildInviteTextWithoutPrepare(ConfSummary summary, String conferenceNumber,
                                                       String domesticPhoneNumber, String foreignPhoneNumber) {
        if (TextUtils.isEmpty(summary.getGuestPwd())) {
            String inviteMobileLink = "";
            if (SdkFacade.getShareApi().isChinaSite()) {
                // Both numbers set gives the combined dial-in text; the branches below choose a
                // single-number variant.
                if (!TextUtils.isEmpty(domesticPhoneNumber) && !TextUtils.isEmpty(foreignPhoneNumber)) {
                    inviteMobileLink = String.format(AppUtils.getContext()
                            .getString(R.string.velsaren_meeting_invitation_detail_mobile_link), domesticPhoneNumber,
                            foreignPhoneNumber, conferenceNumber);
                } else if (TextUtils.isEmpty(domesticPhoneNumber)) {
                    inviteMobileLink = String.format(AppUtils.getContext()
                            .getString(R.string.velsaren_meeting_invitation_detail_mobile_link_en), foreignPhoneNumber,
                            conferenceNumber);
                } else if (TextUtils.isEmpty(foreignPhoneNumber)) {
                    inviteMobileLink = String.format(AppUtils.getContext()
                            .getString(R.string.velsaren_meeting_invitation_detail_mobile_link_cn), domesticPhoneNumber,
                            conferenceNumber);
                }

                // The main text spaces the conference number, while the dial-in block above gets
                // it unspaced.
                return String.format(AppUtils.getContext().getString(R.string.velsaren_share_info_in_conf_rtc_no_pwd_content),
                        summary.getSubject(), summary.getGuestJoinUri(), StringUtil.insertSpacesEveryThree(conferenceNumber))
                        + "\n\n" + inviteMobileLink;
            } else {
                return String.format(AppUtils.getContext()
                        .getString(R.string.velsaren_share_info_in_conf_no_pwd_content_international), summary.getSubject(),
                        summary.getGuestJoinUri(), StringUtil.insertSpacesEveryThree(conferenceNumber));
            }
        } else {
            // With a password, the dial-in block also carries the guest password as is, and the
            // main text shows it spaced.
            if (SdkFacade.getShareApi().isChinaSite()) {
                String inviteMobileLink = "";
                if (!TextUtils.isEmpty(domesticPhoneNumber) && !TextUtils.isEmpty(foreignPhoneNumber)) {
                    inviteMobileLink = String.format(AppUtils.getContext()
                            .getString(R.string.velsaren_meeting_invitation_detail_p_mobile_link), domesticPhoneNumber,
                            foreignPhoneNumber, conferenceNumber, summary.getGuestPwd());
                } else if (TextUtils.isEmpty(domesticPhoneNumber)) {
                    inviteMobileLink = String.format(AppUtils.getContext()
                            .getString(R.string.velsaren_meeting_invitation_detail_p_mobile_link_en),
                            foreignPhoneNumber, conferenceNumber, summary.getGuestPwd());
                } else if (TextUtils.isEmpty(foreignPhoneNumber)) {
                    inviteMobileLink = String.format(AppUtils.getContext()
                            .getString(R.string.velsaren_meeting_invitation_detail_p_mobile_link_cn),
                            domesticPhoneNumber, conferenceNumber, summary.getGuestPwd());
                }

                return String.format(AppUtils.getContext().getString(R.string.velsaren_share_info_in_conf_rtc_with_pwd_content),
                        summary.getSubject(), summary.getGuestJoinUri(), StringUtil.insertSpacesEveryThree(conferenceNumber),
                        StringUtil.insertSpacesEveryThree(summary.getGuestPwd())) + "\n\n" + inviteMobileLink;
            } else {
                return String.format(AppUtils.getContext()
                                .getString(R.string.velsaren_share_info_in_conf_with_pwd_content_international), summary.getSubject(),
                        summary.getGuestJoinUri(), StringUtil.insertSpacesEveryThree(conferenceNumber), StringUtil.insertSpacesEveryThree(summary.getGuestPwd()));
            }
        }
    }

    /**
     * Same four-way split as buildInviteTextWithoutPrepare, with date[0] and location before the
     * link. Each single-number branch here needs its own number non-empty, so with neither number
     * set the dial-in block stays empty and the text ends in two newlines.
     */
    public static String buildInviteTextWithPrepare(ConfSummary summary, String conferenceNumber,
                                                     String domesticPhoneNumber, String foreignPhoneNumber,
                                                     String location, String[] date) {
        if (TextUtils.isEmpty(summary.getGuestPwd())) {
            String inviteMobileLink = "";
            if (SdkFacade.getShareApi().isChinaSite()) {
                if (!TextUtils.isEmpty(domesticPhoneNumber) && !TextUtils.isEmpty(foreignPhoneNumber)) {
                    inviteMobileLink = String.format(AppUtils.getContext()
                            .getString(R.string.velsaren_meeting_invitation_detail_mobile_link), domesticPhoneNumber,
                            foreignPhoneNumber, conferenceNumber);
                } else if (!TextUtils.isEmpty(domesticPhoneNumber)) {
                    inviteMobileLink = String.format(AppUtils.getContext()
                            .getString(R.string.velsaren_meeting_invitation_detail_mobile_link_cn), domesticPhoneNumber,
                            conferenceNumber);
                } else if (!TextUtils.isEmpty(foreignPhoneNumber)) {
                    inviteMobileLink = String.format(AppUtils.getContext()
                            .getString(R.string.velsaren_meeting_invitation_detail_mobile_link_en), foreignPhoneNumber,
                            conferenceNumber);
                }
                return String.format(AppUtils.getContext().getString(R.string.velsaren_share_info_prepare_conf_rtc_no_pwd_content),
                        date[0], summary.getSubject(), location, summary.getGuestJoinUri(),
                        StringUtil.insertSpacesEveryThree(conferenceNumber)) + "\n\n" + inviteMobileLink;
            } else {
                return String.format(AppUtils.getContext()
                        .getString(R.string.velsaren_share_info_prepare_conf_no_pwd_content_international), date[0], summary.getSubject(), location,
                        summary.getGuestJoinUri(), StringUtil.insertSpacesEveryThree(conferenceNumber));
            }
        } else {
            // The password variants add the raw guest password to the dial-in block and the spaced
            // password to the main text.
            if (SdkFacade.getShareApi().isChinaSite()) {
                String inviteMobileLink = "";
                if (!TextUtils.isEmpty(domesticPhoneNumber) && !TextUtils.isEmpty(foreignPhoneNumber)) {
                    inviteMobileLink = String.format(AppUtils.getContext()
                                    .getString(R.string.velsaren_meeting_invitation_detail_p_mobile_link), domesticPhoneNumber,
                                    foreignPhoneNumber, conferenceNumber, summary.getGuestPwd());
                } else if (!TextUtils.isEmpty(domesticPhoneNumber)) {
                    inviteMobileLink = String.format(AppUtils.getContext()
                            .getString(R.string.velsaren_meeting_invitation_detail_p_mobile_link_cn), domesticPhoneNumber,
                            conferenceNumber, summary.getGuestPwd());
                } else if (!TextUtils.isEmpty(foreignPhoneNumber)) {
                    inviteMobileLink = String.format(AppUtils.getContext()
                            .getString(R.string.velsaren_meeting_invitation_detail_p_mobile_link_en), foreignPhoneNumber,
                            conferenceNumber, summary.getGuestPwd());
                }
                return String.format(AppUtils.getContext().getString(R.string.velsaren_share_info_prepare_conf_rtc_with_pwd_content),
                        date[0], summary.getSubject(), location, summary.getGuestJoinUri(),
                        StringUtil.insertSpacesEveryThree(conferenceNumber), StringUtil.insertSpacesEveryThree(summary.getGuestPwd())
                ) + "\n\n" + inviteMobileLink;
            } else {
                return String.format(AppUtils.getContext()
                                .getString(R.string.velsaren_share_info_prepare_conf_with_pwd_content_international), date[0],
                        summary.getSubject(),
                        location, summary.getGuestJoinUri(), StringUtil.insertSpacesEveryThree(conferenceNumber), StringUtil.insertSpacesEveryThree(summary.getGuestPwd()));
            }
        }
    }

    public static synchronized ToolbarItemFactory getShareProvider() {

        if (toolbarItemFactory == null) {
            // Default factory: one share text feeds all three items, built fresh on each call.
            toolbarItemFactory = (context, summary, shareType) -> {
                // 分享链接内容
                final String shareContent = ConfUI.getShareContent(summary, shareType);
                ShareSmsItem shareSmsItem = new ShareSmsItem();
                shareSmsItem.setPhoneNumber(shareContent);

                ShareEmailItem shareEmailItem = new ShareEmailItem();
                shareEmailItem.setLink(shareContent);
                // The email subject is a fixed string resource; only the body changes with the
                // conference.
                shareEmailItem.setSubject(AppUtils.getContext().getString(R.string.velsaren_email_share_title));

                ShareCopyLinkItem shareCopyLinkItem = new ShareCopyLinkItem();
                shareCopyLinkItem.setLink(shareContent);

                List shareList = new ArrayList<>();
                // SMS is offered only on a China site when the device supports SMS; email and copy
                // link are added in every case, in that order after SMS.
                if (SdkFacade.getShareApi().isChinaSite() && ShareChannelChecker.isSmsSupported(context)) {
                    shareList.add(shareSmsItem);
                } // 境外屏蔽短信
                shareList.add(shareEmailItem);
                shareList.add(shareCopyLinkItem);

                return shareList;
            };
        }
        return toolbarItemFactory;
    }

    /**
     * Default list source is the app.module ModuleProvider; isShareWithSelf scans its items.
     */
    public static synchronized ListSource getDefaultListSource() {
        if (listSource == null) {
            listSource = new ModuleProvider();
        }
        return listSource;
    }

    /**
     * Returns null when title and message are both blank or the activity is finishing; the
     * activity must be non-null because isFinishing is called on it directly.
     */
    public static Dialog buildDoubleButtonDialog(String title, String message, String positiveText,
            ButtonConfig.ButtonClickCallback positiveCallback, String negativeText,
            ButtonConfig.ButtonClickCallback negativeCallback, Activity activity) {
        if (StringUtil.isBlankOrNull(title) && StringUtil.isBlankOrNull(message)) {
            CrashReporter.reportWarning(TAG, "normal dialog must has title or message");
            return null;
        }

        if (activity.isFinishing()) {
            return null;
        }

        // A blank positive label becomes the cancel string, and a null positive callback becomes a
        // dismiss-only listener; negativeText and its callback are used as given.
        if (TextUtils.isEmpty(positiveText)) {
            positiveText = AppUtils.getContext().getString(R.string.velsaren_dialog_cancle_btn_str);
        }

        ButtonConfig.ButtonClickCallback onClickCallback = positiveCallback;
        if (onClickCallback == null) {
            onClickCallback = new ConfNoticeClickListener();
        }

        DialogBuilder builder = new DialogBuilder(activity);
        // The message text size of 14 is set only together with a title; without one the builder
        // keeps its own size.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
            builder.setMessageTextSize(14);
        }
        // The positive button comes first in the gray transparent style; the negative button
        // follows in the default style.
        builder.setMessage(message)
            .addButtonWithStyle(positiveText, R.style.velsaren_ClBtnTransBgGrayTxt, onClickCallback)
            .addButtonWithText(negativeText, negativeCallback);
        return builder.create();
    }

    // 与会人头像拉取策略
    public static AvatarDownloadPolicy avatarDownloadPolicy = AvatarDownloadPolicy.DOWNLOAD_WHEN_NO_CACHE;

    /**
     * The default avatar loader reads this policy on every load, so a change applies to the next
     * load; it logs only on an actual change.
     */
    public static void setHeadPortraitDownloadType(AvatarDownloadPolicy downloadPolicy) {
        if (avatarDownloadPolicy != downloadPolicy) {
            avatarDownloadPolicy = downloadPolicy;
            CrashReporter.reportInfo(TAG, " setHeadPortraitDownloadType : " + downloadPolicy);
        }
    }

    public static cloudrecord.IconProvider getCloudRecordIconProvider() {
        // No caching: each call without a host provider creates a new default instance.
        return recordIconProvider == null ? new CloudRecordIconProvider() : recordIconProvider;
    }

    public static TextProvider getCloudRecordTextProvider() {
        // A host text provider is wrapped in a new ChainedTextProvider on each call.
        return textProvider == null ? new CloudRecordTextProvider()
                : new ChainedTextProvider(textProvider);
    }

    public static synchronized AttendeeClickListener getContactDetailRouter() {
        if (attendeeClickListener == null) {
            // The default click on an attendee opens the contact route through openContactRoute.
            attendeeClickListener = ConfUI::openContactRoute;
        }
        return attendeeClickListener;
    }

    public static synchronized DialogFactory getDialogFactory() {
        if (dialogFactory == null) {
            // Default factory: each method forwards to a ConfUI helper, so these dialogs come from
            // the same builders as the direct calls.
            dialogFactory = new DialogFactory() {
                @Override
                public Dialog createSingleButtonDialog(String msg, ButtonConfig.ButtonClickCallback onClickCallback, Context context) {
                    // Single button with the confirm label, cancellable, and message gravity
                    // Gravity.CENTER through createDialog.
                    return ConfUI.createDialog(msg, AppUtils.getContext().getString(R.string.velsaren_dialog_confirm_btn_str),
                            true, Gravity.CENTER, onClickCallback, context);
                }

                @Override
                public Dialog createConfirmDialog(String title, String msg, String btnStrLeft, int btnLeftTextColor,
                        boolean hasShowBtnRight, String btnStrRight, String btnStrMiddle,
                        ButtonConfig.ButtonClickCallback leftCallback, ButtonConfig.ButtonClickCallback rightCallback,
                        Context context) {

                    // Maps the arguments onto DialogParams for buildDialog: btnStrLeft labels the
                    // checkbox, btnLeftTextColor fills gravity (applied as the checkbox text
                    // color), hasShowBtnRight sets cancelable, btnStrRight is the gray first
                    // button and btnStrMiddle the second. Both colors stay 0.
                    DialogParams dialogParams = new DialogParams();
                    dialogParams.title = title;
                    dialogParams.message = msg;
                    dialogParams.positiveText = btnStrLeft;
                    dialogParams.gravity = btnLeftTextColor;
                    dialogParams.cancelable = hasShowBtnRight;
                    dialogParams.positiveButtonText = btnStrRight;
                    dialogParams.negativeText = btnStrMiddle;
                    dialogParams.positiveListener = leftCallback;
                    dialogParams.negativeListener = rightCallback;
                    dialogParams.context = context;
                    return ConfUI.showDialog(dialogParams);
                }

                @Override
                public Dialog createBooleanDialog(String msg, boolean hasBtnRight,
                        ButtonConfig.ButtonClickCallback onClickCallback, Context context) {
                    // hasBtnRight arrives at showDialogWithTitle as the flag that lets the back
                    // button cancel.
                    return createDialog(msg, AppUtils.getContext().getString(R.string.velsaren_dialog_confirm_btn_str), hasBtnRight,
                            Gravity.CENTER, onClickCallback, context);
                }

                @Override
                public Dialog createConfirmDialog(String title, String msg, String btnStrLeft,
                        ButtonConfig.ButtonClickCallback onClickCallbackLeft, String btnStrRight,
                        ButtonConfig.ButtonClickCallback onClickCallbackRight, Context context) {
                    // The context is cast to Activity, so it must be one.
                    return ConfUI.showDoubleButtonDialog(title, msg, btnStrLeft, onClickCallbackLeft, btnStrRight,
                            onClickCallbackRight, (Activity) context);
                }

                @Override
                public Dialog createMessageDialog(String msg, String message,
                        int substituteConfirmStr, ButtonConfig.ButtonClickCallback onClickCallback,
                        Context context) {
                    // msg is the dialog text and message the button label; substituteConfirmStr
                    // reaches showDialogWithTitle as the message gravity, and the dialog is
                    // cancellable.
                    return createDialog(msg, message, true, substituteConfirmStr, onClickCallback, context);
                }

                @Override
                public Dialog createCheckDialog(String title, String msg, String tvContext, int gravity,
                        boolean hasRetryBtn, ButtonConfig.ButtonClickCallback cancelCallback,
                        ButtonConfig.ButtonClickCallback giveupCallback, Context context) {
                    // Forwards to createCheckDialog, which maps gravity to checkbox text color and
                    // hasRetryBtn to cancelable.
                    return ConfUI.createCheckDialog(title, msg, tvContext, gravity, hasRetryBtn, cancelCallback, giveupCallback, context);
                }

                @Override
                public Dialog createCountdownDialog(String msg, String message,
                        boolean hasBtnRight, int substituteConfirmStr,
                        ButtonConfig.ButtonClickCallback onClickCallback, Context context) {
                    // Builds the same one-button dialog as createMessageDialog, except that
                    // hasBtnRight decides whether it can be cancelled.
                    return createDialog(msg, message, hasBtnRight, substituteConfirmStr, onClickCallback, context);
                }

                @Override
                public Dialog createTitledDialog(String title, String msg, String confirmText,
                        ButtonConfig.ButtonClickCallback onClickCallback, Context context) {
                    // Forwards to createNormalDialog, where onClickCallback becomes the single
                    // button's callback.
                    return ConfUI.createTitledDialog(title, msg, confirmText, onClickCallback, context);
                }
            };
        }
        return dialogFactory;
    }

    public static void setIsUiSdk(boolean isUiSdk) {
        // The new value is logged on every call, even when it is unchanged.
        CrashReporter.reportInfo(TAG, " setIsUiSdk isUiSdk: " + isUiSdk);
        ConfUI.isUiSdk = isUiSdk;
    }

    public static synchronized IconTextProvider getDefaultIconTextProvider() {
        if (iconTextProvider == null) {
            // Default: icon resource 0 and no styling applied to the text view.
            iconTextProvider = new IconTextProvider() {
                @Override
                @DrawableRes
                public int getIconRes() {
                    return 0;
                }

                @Override
                public void applyTextStyle(TextView textView) {

                }
            };
        }
        return iconTextProvider;
    }

    public static void goRouterContactDetail(Uri routerUri, AttendeeInfo attendeeInfo) {
        // A null uri or attendee is logged and nothing opens.
        if (routerUri == null || attendeeInfo == null) {
            CrashReporter.reportWarning(TAG, "goRouterContactDetail return uri or attendeeInfo is null");
            return;
        }

        // A minimal contact model built from the attendee alone: display name, bind number, no
        // department codes.
        CorporateContactInfoModel model = new CorporateContactInfoModel();
        model.setName(DisplayNameUtil.getDisplayName(attendeeInfo));
        model.setBindNum(attendeeInfo.getNumber());
        model.setDeptCodes(null);
        Router.openUrlWithExtra(routerUri.toString(), "contactDetail", model);
    }

    public static void handleSnoEvent(int requestId, SnoEvent event,
            Object eventBus, callback.ResultCallback<List<AttendeeModel>> callback) {
        // A matching id unregisters the subscriber first, so the list is delivered once, then
        // returns AttendeeListCache's list; any other id reports onFailed with code 0 and an empty
        // message and leaves the subscriber registered.
        if (requestId == event.getRequestId()) {
            EventBus.getDefault().unregister(eventBus);
            callback.onSuccess(AttendeeListCache.getAttendeeList());
        } else {
            callback.onFailed(0, "");
        }
    }

    /**
     * With a non-null view, the meeting screen is left (ConfView.hideSystemUi) and the pending action is cleared for every code,
     * including those that return early.
     */
    public static void handleCallError(ConfView confView, int exceptionCode, String reason) {
        if (confView != null) {
            confView.hideSystemUi();
            ConfRouter.setPendingAction("");
            // A non-zero code replaces the caller's reason with the SDK's mapped message; code 0
            // keeps the given reason.
            if (exceptionCode != 0) {
                // Codes listed in isLockedError return here, before any message.
                if (isLockedError(exceptionCode)) {
                    return;
                }
                reason = ErrorMessageMapper.getErrorMessage(SDKERR.enumOf(exceptionCode));
            }
            // The toast (2000 ms, centered) is skipped for the listed end codes, while a share is
            // pending, or when the reason is empty. Example: code 0, a non-empty reason and no
            // pending share show that reason.
            if (exceptionCode != 487 &&
            	exceptionCode != SDKERR.SDK_CONFCTRL_CONF_END_REJECT_CONF.getValue() &&
            	!ConfUIConfig.getInstance().isPendingShare() &&
            	exceptionCode != SDKERR.SDK_CONFCTRL_E_ERR_END_FORCE_OPEN_CAMERA_HANGUP.getValue() &&
            	!TextUtils.isEmpty(reason)) {
                confView.showHostMessage(reason, 2000, Gravity.CENTER);
            }
        }
    }

    public static synchronized boolean isShareWithSelf() {
        // Scans the default list source, building it if unset, for an item whose class name equals
        // PauseRecordingViewConfig exactly; subclasses do not match.
        for (MenuItem menuItem : getDefaultListSource().getItems()) {
            String className = menuItem.getClass().getName();
            if (className.equals(PauseRecordingViewConfig.class.getName())) {
                return true;
            }
        }
        return false;
    }

    public static String getShareContent(ConfSummary confSummary, ShareType shareType) {
        final String startDate = confSummary.startTimeText;
        final String endDate = confSummary.endTimeText;
        TimeZoneUtil timeZoneUtil = TimeZoneUtil.getInstance();
        final int timeZone = timeZoneUtil.findDefaultZoneIndex();

        // Start and end are parsed as yyyy-MM-dd HH:mm and reduced to HH:mm.
        final String dateOfStart = BaseDateUtil.convertDateString(startDate, "yyyy-MM-dd HH:mm", "HH:mm");

        final String dateOfEnd = BaseDateUtil.convertDateString(endDate, "yyyy-MM-dd HH:mm", "HH:mm");
        // True when the end falls on a later day than the start; then the end date is written
        // before the end time.
        final boolean isSameDay = BaseDateUtil.daysBetweenStrings(startDate, endDate) > 0;

        // Example: start and end on day D at 09:00 and 10:00 give D 09:00 - 10:00, two spaces,
        // then the default zone's description; ending on a later day D2 gives D 09:00 - D2 10:00
        // and the zone.
        final String foramtTime = BaseDateUtil.convertDateString(startDate, "yyyy-MM-dd",
                "yyyy-MM-dd") + " " + dateOfStart + " - "
                + (isSameDay ? BaseDateUtil.convertDateString(endDate, "yyyy-MM-dd", "yyyy-MM-dd") + " " : "")
                + dateOfEnd + "  " + timeZoneUtil.getDescription(timeZone);

        String userNames = "";
        // A one-element array passed to the three-argument overload as date; date[0] stays null
        // unless the cached own info supplies a name.
        String[] date = new String[1];

        // When the pending action is an anonymous join, the own-info lookup is skipped and date[0]
        // stays null.
        boolean isWebinarGuestJoin = ConfRouter.getPendingAction().equals(ConfRouter.ACTION_ANONYMOUS_JOIN_CONF);
        if (!isWebinarGuestJoin) {
            CrashReporter.reportInfo(TAG, "[getShareContentByShareType] get my info start.");
            CorporateContactInfoModel mineInfo = MyInfoCache.getInstance(AppUtils.getApplication()).getCachedMyInfo();

            if (mineInfo != null) {
                userNames = mineInfo.getName();
                date[0] = userNames;
            } else {
                CrashReporter.reportInfo(TAG, "failed to get MyInfoModel in MyInfoCache");
            }
        }

        return getShareContent(confSummary, shareType, foramtTime, date);
    }

    public static synchronized ContactSelector getAddContactListener() {
        if (contactSelector == null) {
            contactSelector = new ContactSelector() {
                @Override
                public void onActivityResult(int requestCode, int resultCode, Intent data) {

                }

                @Override
                public void selectAttendees(Activity activity, List<AttendeeModel> attendeeList,
                        String confId, boolean isSchedule, callback.ResultCallback<List<AttendeeModel>> callback) {
                    // A fresh id ties this request to the SnoEvent that answers it and is sent in
                    // the route's query.
                    int requestId = IdGenerator.next();

                    // Registered before the picker opens; the sticky, main-thread subscription
                    // also receives an event posted before registration.
                    Object eventBus = new Object() {
                        @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
                        public void subscriberSnoEvent(SnoEvent event) {
                            ConfUI.dispatchSnoEvent(requestId, event, this, callback);
                        }
                    };
                    EventBus.getDefault().register(eventBus);

                    // The current attendees go into AttendeeListCache first; handleSnoEvent later
                    // returns that cache's list.
                    AttendeeListCache.setAttendeeList(attendeeList);
                    // Without a conference id the route also carries extra flags and a request
                    // code.
                    if (TextUtils.isEmpty(confId)) {
                        Router.openUrl("cloudlink://hwmeeting/AddContactActivity?requestId=" + requestId
                                + "&isSchedule=" + isSchedule + "&isConfAddContact=true&requestCode=13");
                    } else {
                        Router.openUrl("cloudlink://hwmeeting/AddContactActivity?requestId=" + requestId
                                + "&isSchedule=" + isSchedule);
                    }
                }

                // Like onActivityResult, this default does nothing; results arrive only through
                // the SnoEvent subscriber.
                @Override
                public void handleContactSelect(Intent intent) {}
            };
        }
        return contactSelector;
    }

    public static synchronized AutoRegisterProvider getAutoRegisterConfig() {
        if (autoRegisterProvider == null) {
            // Default: auto-register mode disabled and isAutoRegister false.
            autoRegisterProvider = new AutoRegisterProvider() {
                @Override
                public AutoRegisterMode getAutoRegisterMode() {
                    return AutoRegisterMode.STATE_DISABLED;
                }

                @Override
                public boolean isAutoRegister() {
                    return false;
                }
            };
        }
        return autoRegisterProvider;
    }

    /**
     * Eight SDK codes, compared by value; handleCallError returns without a message for any of
     * them.
     */
    public static boolean isLockedError(int exceptionCode) {
        return (exceptionCode == SDKERR.CMS_PARTICIPANT_CONF_IS_LOCKED.getValue()
                || exceptionCode == SDKERR.CMS_CONF_LINK_LOGIN_LOCKED.getValue()
                || exceptionCode == SDKERR.CMS_CONF_ONLY_ALLOW_USER_INVITED.getValue()
                || exceptionCode == SDKERR.SDK_CALL_REASON_CODE_487_REQ_TEMINATED.getValue()
                || exceptionCode == SDKERR.SDK_CONFCTRL_E_ERR_CHAIR_END_CONF.getValue()
                || exceptionCode == SDKERR.SDK_CONFCTRL_E_ERR_TIMEOVER_END_CONF.getValue()
                || exceptionCode == SDKERR.SDK_CONFCTRL_E_ERR_CALLEE_REFUSED_END_CONF.getValue()
                || exceptionCode == SDKERR.SDK_CONFCTRL_E_ERR_CALLEE_TIMEOUT_END_CONF.getValue());
    }

    public static synchronized ItemSource getCallStateListener() {
        if (itemSource == null) {
            // Default is DefaultFeatureProvider, kept in itemSource, which setItemSource also
            // writes.
            itemSource = new DefaultFeatureProvider();
        }
        return itemSource;
    }

    public static synchronized ListenerRegistry getMeetingCallbacks() {
        if (listenerRegistry == null) {
            // Default registry stores nothing: add and remove both call back with true at once.
            listenerRegistry = new ListenerRegistry() {
                @Override
                public void addListener(SuccessCallback<Boolean> callback) {
                    callback.onSuccess(true);
                }

                @Override
                public void removeListener(SuccessCallback<Boolean> callback) {
                    callback.onSuccess(true);
                }
            };
        }
        return listenerRegistry;
    }

    public static Dialog showConfirmDialog(String title, String message, String checkBoxText,
            int checkTextColor, boolean cancelable, ButtonConfig.ButtonClickCallback cancelListener,
            ButtonConfig.ButtonClickCallback confirmListener, Context context) {

        Dialog confirmDialog = null;
        // Returns null when title and message are both blank; otherwise the dialog is built and
        // shown here, with cancel first and confirm second.
        if (StringUtil.isBlankOrNull(title) && StringUtil.isBlankOrNull(message)) {
            CrashReporter.reportWarning(TAG, "normal dialog must has title or message");
            return confirmDialog;
        }
        // cancelable goes to the builder's constructor.
        CheckBoxDialogBuilder builder = new CheckBoxDialogBuilder(context, cancelable);
        confirmDialog = builder.setDialogTitle(title)
                .setCheckBoxText(checkBoxText)
                .addItemWithStyle(AppUtils.getContext().getString(R.string.velsaren_dialog_cancle_btn_str),
                        R.style.velsaren_ClBtnTransBgGrayTxt,
                        cancelListener != null ? cancelListener : new ConfDismissClickListener())
                .addItemWithListener(AppUtils.getContext().getString(R.string.velsaren_dialog_confirm_btn_str),
                        confirmListener).show();

        // A message is set only when non-empty.
        if (!TextUtils.isEmpty(message)) {
            builder.setMessageText(message);
        }
        // A color of -1 leaves the builder's checkbox color as it is.
        if (checkTextColor != -1) {
            builder.setCheckBoxTextColor(checkTextColor);
        }

        return confirmDialog;
    }

    public static void setProviderSelector(TripleSource loginProvider, TripleSource guestProvider,
                                           TripleSource idleProvider, TripleSource meetingProvider, TripleSource webinarProvider) {
        // Fills the shared selector in place, all five slots in one call.
        SETTING_PROVIDER_SELECTOR.setLoginProvider(loginProvider);
        SETTING_PROVIDER_SELECTOR.setGuestProvider(guestProvider);
        SETTING_PROVIDER_SELECTOR.setIdleProvider(idleProvider);
        SETTING_PROVIDER_SELECTOR.setMeetingProvider(meetingProvider);
        SETTING_PROVIDER_SELECTOR.setWebinarProvider(webinarProvider);
    }

    public static Dialog createCheckDialog(String title, String msg, String tvContext, int gravity,
                                           boolean hasRetryBtn, ButtonConfig.ButtonClickCallback cancelCallback,
                                           ButtonConfig.ButtonClickCallback giveupCallback, Context context) {
        // Forwards to showConfirmDialog: tvContext becomes the checkbox text, gravity the checkbox
        // text color, hasRetryBtn the cancelable flag and giveupCallback the confirm listener.
        return showConfirmDialog(title, msg, tvContext, gravity, hasRetryBtn, cancelCallback, giveupCallback, context);
    }

    public static Dialog buildDialog(DialogParams params) {
        // The builder is created before the blank check, so an early null return still constructs
        // it once.
        CheckBoxDialogBuilder dialogBuilder = new CheckBoxDialogBuilder(params.context, params.cancelable);
        if (StringUtil.isBlankOrNull(params.title) && StringUtil.isBlankOrNull(params.message)) {
            CrashReporter.reportWarning(TAG, "normal dialog must has title or message");
            return null;
        }

        // positiveText labels the checkbox, not a button.
        dialogBuilder.setDialogTitle(params.title)
                .setCheckBoxText(params.positiveText);

        // Buttons appear only for non-empty labels: positiveButtonText in the gray style, then
        // negativeText with style -1, each with its own color and listener.
        if (!TextUtils.isEmpty(params.positiveButtonText)) {
            dialogBuilder.addItem(params.positiveButtonText,
                    R.style.velsaren_ClBtnTransBgGrayTxt, params.positiveColor, params.positiveListener);
        }
        if (!TextUtils.isEmpty(params.negativeText)) {
            dialogBuilder.addItem(params.negativeText,
                    -1, params.negativeColor, params.negativeListener);
        }
        if (!TextUtils.isEmpty(params.message)) {
            dialogBuilder.setMessageText(params.message);
        }
        // A gravity value other than -1 is applied as the checkbox text color.
        if (params.gravity != -1) {
            dialogBuilder.setCheckBoxTextColor(params.gravity);
        }
        return dialogBuilder.show();
    }

    public static synchronized ShareStateListener getRouteCallbacks() {
        if (mShareStateListener == null) {
            mShareStateListener = new ShareStateListener() {
                @Override
                public void onError(ConfView confView, int result, String exceptionString) {
                    // Logs the pending action and result, then hands off to handleCallError
                    // through reportCallError.
                    CrashReporter.reportInfo(ConfUI.getTag(), " goRouteOtherActivity: " + ConfRouter.getPendingAction() + " result: " + result);
                    ConfUI.reportCallError(confView, result, exceptionString);
                }

                @Override
                public void onFloatWindowClick() {
                }

                @Override
                public void route(ConfView confView, int callStatus) {

                    if (confView != null) {
                        confView.hideSystemUi();
                    }
                }
            };
        }

        return mShareStateListener;
    }

    public static synchronized ItemsProvider getItemsProvider() {
        if (itemsProvider == null) {
            // The default asks ConfUiStrategyFactory for the current strategy on each call, so a
            // strategy change shows on the next call.
            itemsProvider = () -> ConfUiStrategyFactory.getStrategy().getMenuItems();
        }

        return itemsProvider;
    }

    public static VisibilityListener getVisibilityListener() {
        // Default listener whose onShow and onHide do nothing; setVisibilityListener replaces it.
        if (isNull(visibilityListener)) {
            visibilityListener = new VisibilityListener() {
                @Override
                public void onShow() {

                }

                @Override
                public void onHide() {

                }
            };
        }

        return visibilityListener;
    }

    public static Dialog showDialogWithTitle(String title, String message, String positiveText,
        boolean hasRetryBtn, int btnLeftTextColor, ButtonConfig.ButtonClickCallback onClickCallback,
        Context context) {
        Dialog confirmDialog = null;
        // Only a blank message returns null; the title may be null, which showDialogNoTitle relies
        // on.
        if (StringUtil.isBlankOrNull(message)) {
            CrashReporter.reportWarning(TAG, "normal dialog must has title or message");
            return confirmDialog;
        }

        ButtonConfig.ButtonClickCallback onClickCallbackLeft = onClickCallback;
        if (onClickCallbackLeft == null) {
            onClickCallbackLeft = new ConfRetryClickListener();
        }

        // The context must be a non-null Activity, since it is cast and isFinishing is called on
        // it.
        Activity activity = (Activity) context;
        if (!activity.isFinishing()) {
            // hasRetryBtn decides whether the back button cancels, outside touches never cancel,
            // and the int passed as btnLeftTextColor sets the message gravity.
            confirmDialog = new DialogBuilder(context).setTitle(title)
                    .setMessage(message).setCancelable(hasRetryBtn)
                    .setCanceledOnTouchOutside(false).setTitleGravity(Gravity.CENTER).setMessageGravity(btnLeftTextColor)
                    .addButtonWithText(positiveText, onClickCallbackLeft).create();
        }
        return confirmDialog;
    }

    public static synchronized ValidityChecker getValidityChecker() {
        if (validityChecker == null) {
            // Default check whose isValid returns false until setValidityChecker installs another.
            validityChecker = new ValidityChecker() {
                @Override
                public boolean isValid() {
                    return false;
                }
            };
        }
        return validityChecker;
    }

    public static ParticipantGroup getParticipantGroup() {
        // No caching: without a host group each call returns a new empty ParticipantGroup.
        return participantGroup == null ? new ParticipantGroup() : participantGroup;
    }

    public static synchronized DataSourcePair getIncomingTypeProvider() {
        if (dataSourcePair == null) {
            // Default: conference and call invitations both report the normal incoming type.
            dataSourcePair = new DataSourcePair() {
                @Override
                public IncomingCallType getConfIncomingType() {
                    return IncomingCallType.HWM_IMCOMING_NORMAL;
                }

                @Override
                public IncomingCallType getCallIncomingType() {
                    return IncomingCallType.HWM_IMCOMING_NORMAL;
                }
            };
        }
        return dataSourcePair;
    }

    /**
     * Default callback: only queryContactInfo does real work, looking up the user by the
     * record's code. Everything else is a no-op, isEditable is true and getTitle is null.
     */
    public static synchronized ContactListView getContactInfoCallback() {
        if (contactListView == null) {
            contactListView = new ContactListView() {
                @Override
                public void notifyCallState(Boolean inCall) {

                }

                @Override
                public boolean isEditable() {
                    return true;
                }

                @Override
                public void setInConf(boolean inConf) {

                }

                @Override
                public void notifyIncomingCaller(String account, Boolean isVideo) {

                }

                @Override
                public Observable<CorporateContactInfoModel> queryContactInfo(TextRecord textRecord) {
                    return SdkFacade.getCorporateContactApi()
                            .queryUserDetailByNumber(textRecord.getCode());
                }

                @Override
                public CharSequence getTitle() {
                    return null;
                }

                @Override
                public void show(Activity activity) {

                }

                @Override
                public void addCallRecord(SessionState callRecord) {

                }

                @Override
                public void updateCallerInfo(String account, Boolean isVideo) {

                }
            };
        }
        return contactListView;
    }

    /**
     * The next three getters have no default and return null until their field is set.
     */
    public static ResultListener getResultListener() {
        return resultListener;
    }

    public static PresenterProvider getUiConfig() {
        return presenterProvider;
    }

    public static ViewProvider getExtViewProvider() {
        return viewProvider;
    }

    /**
     * Synchronized like the lazy getter, so a replacement cannot interleave with building the
     * default.
     */
    public static synchronized void setContactSelector(ContactSelector contactSelector) {
        ConfUI.contactSelector = contactSelector;
    }

    public static void setCustomVirtualBgImage(boolean customVirtualBgImage) {
        ConfUI.customVirtualBgImage = customVirtualBgImage;
    }

    public static BitmapProvider getBitmapProvider() {
        return bitmapProvider;
    }

    public static synchronized void setAutoRegisterProvider(AutoRegisterProvider autoRegisterProvider) {
        ConfUI.autoRegisterProvider = autoRegisterProvider;
    }

    public static synchronized void setItemSource(ItemSource itemSource) {
        ConfUI.itemSource = itemSource;
    }

    public static void setActivityAttachable(ActivityAttachable activityAttachable) {
        ConfUI.activityAttachable = activityAttachable;
    }

    public static void setItemsProvider(ItemsProvider itemsProvider) {
        ConfUI.itemsProvider = itemsProvider;
    }

    public static synchronized void setShareStateListener(ShareStateListener shareStateListener) {
        ConfUI.mShareStateListener = shareStateListener;
    }

    public static void setResultCallback(ResultCallback resultCallback) {
        ConfUI.resultCallback = resultCallback;
    }

    public static void setPresenterProvider(PresenterProvider presenterProvider) {
        ConfUI.presenterProvider = presenterProvider;
    }

    public static void setCameraOnJoin(boolean cameraOnJoin) {
        ConfUI.cameraOnJoin = cameraOnJoin;
    }

    public static void setIncomingNotificationDisabled(boolean incomingNotificationDisabled) {
        ConfUI.incomingNotificationDisabled = incomingNotificationDisabled;
    }

    public static SupportCapability getSupportCapability() {
        return supportCapability;
    }

    public static void setConfirmRecord(boolean confirmRecord) {
        ConfUI.confirmRecord = confirmRecord;
    }

    public static void setVisibilityListener(VisibilityListener visibilityListener) {
        ConfUI.visibilityListener = visibilityListener;
    }

    public static void setIsWeLinkMeeting(boolean weLinkMeeting) {
        ConfUI.weLinkMeeting = weLinkMeeting;
    }

    public static synchronized void setValidityChecker(ValidityChecker validityChecker) {
        ConfUI.validityChecker = validityChecker;
    }

    public static ScreenCapturer getScreenCapturer() {
        return screenCapturer;
    }

    public static void setParticipantGroup(ParticipantGroup participantGroup) {
        ConfUI.participantGroup = participantGroup;
    }

    public static synchronized void setDataSourcePair(DataSourcePair dataSourcePair) {
        ConfUI.dataSourcePair = dataSourcePair;
    }

    public static AvailabilityState getAvailabilityState() {
        return availabilityState;
    }

    public static synchronized void setContactListView(ContactListView contactListView) {
        ConfUI.contactListView = contactListView;
    }

    public static AttendeeFilter getUiExtension() {
        return uiExtension;
    }

    public static void setSaveNickNameWhenAnonymousJoin(boolean saveNickNameWhenAnonymousJoin) {
        ConfUI.saveNickNameWhenAnonymousJoin = saveNickNameWhenAnonymousJoin;
    }

    public static void setSupportDisconnectAudio(boolean supportDisconnectAudio) {
        ConfUI.supportDisconnectAudio = supportDisconnectAudio;
    }

    public static void dispatchSnoEvent(int requestId, SnoEvent event, Object eventBus,
                                        callback.ResultCallback<List<AttendeeModel>> callback) {
        // Thin forwarder used by the subscriber in selectAttendees.
        handleSnoEvent(requestId, event, eventBus, callback);
    }

    public static synchronized void setIconProvider(IconProvider iconProvider) {
        ConfUI.iconProvider = iconProvider;
    }

    public static String getTag() {
        return TAG;
    }

    public static synchronized void setGroupSource(GroupSource groupSource) {
        ConfUI.groupSource = groupSource;
    }

    public static void reportCallError(ConfView confView, int exceptionCode, String reason) {
        // Thin forwarder used by the default route callbacks.
        handleCallError(confView, exceptionCode, reason);
    }

    public static synchronized void setBitmapProvider(BitmapProvider bitmapProvider) {
        ConfUI.bitmapProvider = bitmapProvider;
    }

    public static Dialog createDialog(String message, String positiveText, boolean cancelable, int btnLeftTextColor,
        ButtonConfig.ButtonClickCallback positiveCallback, Context context) {
        // btnLeftTextColor ends up as the message gravity and cancelable as the back-cancel flag.
        return showDialogNoTitle(message, positiveText, cancelable, btnLeftTextColor, positiveCallback, context);
    }

    public static synchronized void setAvatarLoader(LegacyBitmapLoader avatarLoader) {
        ConfUI.avatarLoader = avatarLoader;
    }

    public static Dialog createTitledDialog(String title, String message, String positiveText,
        ButtonConfig.ButtonClickCallback positiveCallback, Context context) {
        // positiveCallback becomes the one button's callback in createNormalDialog.
        return createNormalDialog(title, message, positiveText, positiveCallback, context);
    }

    public static void start() {
        // No reference is kept here; the handle lives through its event bus registration, and each
        // call registers one more handle.
        ShowHideFloatWindowHandle hideFloatWindowHandle = new ShowHideFloatWindowHandle();

        hideFloatWindowHandle.registerToEventBus();
    }

    public static synchronized void setEnableCheck(EnableCheck enableCheck) {
        ConfUI.enableCheck = enableCheck;
    }

    public static Dialog showDoubleButtonDialog(String title, String message, String positiveText,
            ButtonConfig.ButtonClickCallback positiveCallback, String negativeText,
            ButtonConfig.ButtonClickCallback negativeCallback, Activity activity) {
        // Thin forwarder; the null and finishing checks live in buildDoubleButtonDialog.
        return buildDoubleButtonDialog(title, message, positiveText, positiveCallback, negativeText,
                negativeCallback, activity);
    }

    public static boolean isCustomVirtualBgImage() {
        return customVirtualBgImage;
    }

    /** Keeps the host app's default virtual-background images for the background page. */
    public static void notifyDefaultImagesChanged(ParticipantGroup imageList) {
        FeatureSwitch.getInstance().setDefaultImages(imageList);
    }

    public static synchronized void setUiHandle(UiHandle uiHandle) {
        ConfUI.uiHandle = uiHandle;
    }

    public static boolean isCameraOnJoin() {
        return cameraOnJoin;
    }

    public static synchronized void setShareProvider(ToolbarItemFactory shareProvider) {
        ConfUI.toolbarItemFactory = shareProvider;
    }

    public static Dialog showDialog(DialogParams params) {
        // Thin forwarder to buildDialog; may return null for a blank title and message.
        return buildDialog(params);
    }

    public static boolean isForegroundServiceDisabled() {
        // Returns incomingNotificationDisabled, the flag setIncomingNotificationDisabled writes.
        return incomingNotificationDisabled;
    }

    public static synchronized void setListSource(ListSource listSource) {
        ConfUI.listSource = listSource;
    }

    public static boolean isEnableConfConfirmRecord() {
        return confirmRecord;
    }

    public static void setSupportCapability(SupportCapability capability) {
        ConfUI.supportCapability = capability;
    }

    public static boolean isWeLinkMeeting() {
        return weLinkMeeting;
    }

    public static void setTestMode(boolean testMode) {
        ConfUI.testMode = testMode;
    }

    public static void setAudioOnJoin(boolean audioOnJoin) {
        ConfUI.audioOnJoin = audioOnJoin;
    }

    public static boolean isEnableSaveAnonymousNickName() {
        return saveNickNameWhenAnonymousJoin;
    }

    public static void setHideAttendeeHasLeftConf(boolean hideAttendeeHasLeftConf) {
        ConfUI.hideAttendeeHasLeftConf = hideAttendeeHasLeftConf;
    }

    public static ActivityAttachable getCustomBackgroundHandler() {
        return activityAttachable;
    }

    public static boolean isNull(Object object) {
        return object == null;
    }

    public static void setMuteOnJoin(boolean muteOnJoin) {
        ConfUI.muteOnJoin = muteOnJoin;
    }

    public static boolean isFilterExistingAttendees() {
        return filterExistingAttendees;
    }

    public static void setVideoOnJoin(boolean videoOnJoin) {
        ConfUI.videoOnJoin = videoOnJoin;
    }

    /**
     * Whether the invite buttons offer the share-invite options (off unless set) instead of the
     * contact picker.
     */
    public static boolean isSupportShareInvite() {
        return supportShareInvite;
    }

    public static boolean isTestMode() {
        return testMode;
    }

    public static void setRecordIconProvider(cloudrecord.IconProvider recordIconProvider) {
        ConfUI.recordIconProvider = recordIconProvider;
    }

    public static boolean isAudioOnJoin() {
        return audioOnJoin;
    }

    public static void setTextProvider(TextProvider textProvider) {
        ConfUI.textProvider = textProvider;
    }

    public static boolean isHideAttendeeHasLeftConf() {
        return hideAttendeeHasLeftConf;
    }

    public static void setScreenCapturer(ScreenCapturer screenCapturer) {
        ConfUI.screenCapturer = screenCapturer;
    }

    public static ResultCallback getResultCallback() {
        return resultCallback;
    }

    public static boolean isMuteOnJoin() {
        return muteOnJoin;
    }

    public static void setAvailabilityState(AvailabilityState availabilityState) {
        ConfUI.availabilityState = availabilityState;
    }

    public static void setOnMenuItemClickListener(ResultListener resultListener) {
        ConfUI.resultListener = resultListener;
    }

    public static boolean isVideoOnJoin() {
        return videoOnJoin;
    }

    public static void setUiExtension(AttendeeFilter uiExtension) {
        ConfUI.uiExtension = uiExtension;
    }

    public static boolean isUiSdk() {
        return isUiSdk;
    }

    public static boolean isAudioOnStage() {
        // Returns supportDisconnectAudio, the flag setSupportDisconnectAudio writes.
        return supportDisconnectAudio;
    }

    public static Dialog showDialogNoTitle(String message, String positiveText, boolean cancelable, int gravity,
        ButtonConfig.ButtonClickCallback positiveCallback, Context context) {
        // Passes a null title, so only a blank message stops the dialog.
        return showDialogWithTitle(null, message, positiveText, cancelable, gravity, positiveCallback, context);
    }

    /**
     * Plain holder for buildDialog: positiveText labels the checkbox, gravity (when not -1) colors
     * the checkbox text, positiveButtonText and negativeText are the two buttons with their colors
     * and listeners, and cancelable and context go to CheckBoxDialogBuilder.
     */
    public static class DialogParams {
        public String title;
        public String message;
        public String positiveText;
        public int gravity;
        public boolean cancelable;
        public String positiveButtonText;
        public int positiveColor;
        public String negativeText;
        public int negativeColor;
        public ButtonConfig.ButtonClickCallback positiveListener;
        public ButtonConfig.ButtonClickCallback negativeListener;
        public Context context;
    }
}
