/*
 * Connects app-wide EventBus events to the in-meeting presenter. The constructor registers the
 * instance with the default EventBus. Each @Subscribe method runs on the main thread, logs through
 * CrashReporter and passes the event on to the presenter, ConfUIConfig, ConfManager or another
 * singleton. Several sticky subscribers remove their event when it arrives, so it is used once
 * instead of being delivered again to later registrations. A second path decides whether to show a
 * deprecated-SDK hint: checkDeprecatedSdkHint fetches the SDK check result and stores it in
 * ConfUIConfig, and when the state is undecided, processDeprecatedSdkHint compares the last-shown
 * time against the model's frequency in days and writes a new time when the hint is shown.
 */
package app.meeting.hint

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.KeyguardManager
import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import android.widget.Button
import com.huawei.hwmcommonui.ui.view.activity.BaseActivity
import app.avatar.CallRingPlayer
import app.avatar.InMeetingUtils
import breakoutevent.BreakoutConfShowListEvent
import app.chatlogin.LoginStateEvent
import app.confinfo.ConfPhase
import app.conference.util.AppUtils
import app.dao.holder.Injection
import app.dialog2.ConfManager
import app.dialog2.ConfUIConfig
import app.dialog3.ButtonConfig
import app.dialog3.DialogConfig
import app.dialog3.TipsType
import app.share.ConfRoleSwitchEvent
import event.DeprecatedSdkEvent
import event.HideInMeetingTopDialogEvent
import event.InMeetingMuteMicEvent
import conference.event.IncomingStateEvent
import event.InviteShareStateEvent
import event.NsdkEvent
import event.PermissionCancelEvent
import event.RotateScreenEvent
import app.log3.CrashReporter
import app.login2.LoginInfoCache
import app.branotia.PrivateConfigImpl
import app.branotia.PublicConfigImpl
import app.router.ActivityTracker
import app.state.AppState
import app.util3.ScreenLayoutUtils
import com.huawei.hwmsdk.NativeSDK
import com.huawei.hwmsdk.R
import com.huawei.hwmsdk.enums.ConfRole
import com.huawei.hwmsdk.enums.DeprecatedSDKPolicy
import conference.model.DeprecatedSdkModel
import prinovia.InMeetingPresenter
import prinovia.JoinConfHelper
import feedback2.ConfEndHolder
import feedback2.ConfJoinedEvent
import feedback2.CorpTypeHolder
import feedback2.FlagGetterHolderM
import feedback2.TextGetterHolderF
import feedback2.TokenHolder
import floatwindow.FloatWindowManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 会中界面-业务侧事件处理类
 */
class InMeetingEventHandler(private val presenter: InMeetingPresenter) {
    companion object {
        private val TAG = InMeetingEventHandler::class.java.simpleName
    }

    init {
        // Sticky events that were already posted are delivered during this call when it runs on
        // the main thread, so the presenter must be usable before the constructor finishes.
        EventBus.getDefault().register(this)
    }

    /**
     * Pairs with the registration in init; until this is called, the default EventBus keeps a
     * reference to this handler and its presenter and keeps delivering events.
     */
    fun unregister2() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * 处理横竖屏切换
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeRotateScreenEvent(rotateScreenEvent: RotateScreenEvent) {
        // Other values, such as ORIENTATION_UNDEFINED, match neither branch, so the presenter's
        // orientation is left unchanged.
        val screenOrientation = getScreenOrientation()
        CrashReporter.reportInfo(TAG, "handle RotateScreenEvent: orientation = $screenOrientation")
        // The presenter takes 0 for portrait and 1 for landscape, not the Configuration constants,
        // which are 1 and 2.
        if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            presenter.setScreenOrientation(0)
        }
        if (screenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            presenter.setScreenOrientation(1)
        }
    }

    /**
     * 监听VMR入会失败
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun subscriberVmrState(joinVmrState: ConfEndHolder) {
        CrashReporter.reportInfo(TAG, "join vmr failed since the meeting already started")
        // Only this instance is removed, and only if it is still the current sticky ConfEndHolder,
        // so a later registration does not handle the same end conflict again.
        EventBus.getDefault().removeStickyEvent(joinVmrState)
        JoinConfHelper.handleEndConflict(joinVmrState.confEndInfo)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun subscribeEnterpriseTypeState(corpTypeState: CorpTypeHolder) {
        CrashReporter.reportInfo(TAG, "subscriberEnterpriseTypeState. type:" + corpTypeState.corpType)
        // The invite-contact option follows isPublicRegister; the logged corpType is not used for
        // the decision. The sticky event is not removed, so each new registration receives the
        // last posted value again.
        presenter.setContactInviteEnabled(corpTypeState.isPublicRegister)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeApplicationState(applicationState: AppState) {
        // Both the move to background and a tracked top activity that is a BaseActivity are
        // required. While the keyguard is locked, the float window is not shown.
        if (applicationState.state == AppState.SwitchState.BACKGROUND && ActivityTracker.getInstance().topActivity is BaseActivity) {
            val isKeyguardLocked = isKeyguardLocked2()
            CrashReporter.reportInfo(TAG, "subscribeApplicationState isKeyguardLocked = $isKeyguardLocked")
            if (!isKeyguardLocked) {
                stopInMeetingTask()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeReconnectDataConf(reconnectDataConfState: FlagGetterHolderM) {
        CrashReporter.reportInfo(TAG, "reconnectDataConfState:" + reconnectDataConfState.flag)
        // Only a true flag shows the tip; false is only logged.
        if (reconnectDataConfState.flag) {
            presenter.showShareReconnectTip()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscriberNsdkEvent(nsdkEvent: NsdkEvent) {
        CrashReporter.reportInfo(TAG, "EncryptCall subscriberNsdkEvent " + nsdkEvent.code)
        // Only code 0 has an effect. Both ConfUIConfig flags are set before refreshToolbar so that
        // the redraw reads them, and then a counter is recorded. Any other code is only logged.
        if (nsdkEvent.code == 0) {
            ConfUIConfig.getInstance()
                .setEncryptCall(true)
            ConfUIConfig.getInstance()
                .setAuxSharing(true)
            presenter.refreshToolbar()
            Injection.getNotificationProvider()
                .addActionCounter("ut_event_encrypt_conf", "", "0")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeAudioRouterRequestPermissionEvent(event: TextGetterHolderF) {
        CrashReporter.reportInfo(TAG, "got AudioRouterRequestPermissionEvent")
        // The event object is passed to the presenter unchanged.
        presenter.onAudioRouterPermissionEvent(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun subscribeEndProjectionEvent(event: ConfRoleSwitchEvent) {
        // Removal here is by class, so any sticky ConfRoleSwitchEvent is cleared. The other sticky
        // handlers remove only the instance they received.
        EventBus.getDefault().removeStickyEvent(ConfRoleSwitchEvent::class.java)
        presenter.showProjectionConfTip()
        Injection.getNotificationProvider().addProjectionStop()
    }

    /**
     * 监听邀请状态
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun subscribeInviteTokenState(tokenInvalidState: TokenHolder) {
        // Only this exact token value shows the speaker list (the participants page). Any other
        // token, including null, is ignored.
        if ("tokenCreateByOtherSite" == tokenInvalidState.token) {
            presenter.showControls()
        }
    }

    /**
     * 权限取消
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribePermissionCancel(permissionCancel: PermissionCancelEvent) {
        CrashReporter.reportInfo(TAG, "subscribePermissionCancel ：" + permissionCancel.isGranted)
        // 102: 被取消的权限请求码
        if (!permissionCancel.isGranted && permissionCancel.code == 102) {
            endVoteSession()
        }
    }

    /**
     * 会中禁麦
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscriberInMeetingMuteMicEvent(event: InMeetingMuteMicEvent) {
        CrashReporter.reportInfo(TAG, "handle subscriberInMeetingMuteMicEvent " + event.muteState)
        // The logged muteState and the applied isMuted are separate properties, and only isMuted
        // reaches the presenter.
        presenter.setMicMute(event.isMuted)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeBreakoutConfShowListEvent(event: BreakoutConfShowListEvent) {
        CrashReporter.reportInfo(TAG, "handle BreakoutConfShowListEvent")
        // When inMeetingView2 is null, the event is dropped without effect.
        presenter.inMeetingView2?.showBreakoutListWindow(event.isShow)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeHideInMeetingTopDialogEvent(event: HideInMeetingTopDialogEvent) {
        CrashReporter.reportInfo(TAG, "handle HideInMeetingTopDialogEvent")
        // The tip type is passed on as received; no dialog is hidden here directly.
        presenter.showTips(event.tipType)
    }

    fun resumeVoteDialog() {
        // Only stops ring playback; subscribeIncomingState calls it when the incoming view goes
        // away.
        CallRingPlayer.getInstance().stopPlayback()
    }

    /**
     * 处理实时投票的通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeVoteState(voteStatus: LoginStateEvent) {
        CrashReporter.reportInfo(TAG, "Im notify received")
        val voteState = voteStatus.state
        CrashReporter.reportInfo(TAG, "vote state:$voteState")
        // Only BEGIN and PUBLICIZE go on to set the vote enable flag and show the dialog and bubble.
        if (voteState != ConfPhase.BEGIN && voteState != ConfPhase.PUBLICIZE) {
            return
        }
        // The role comes from the SDK at the moment the notification arrives, not from the event.
        // Host, co-host and attendee enable voting. Audience disables it and switches the
        // presenter to full-screen mode.
        when (NativeSDK.getConfStateApi().selfRole) {
            ConfRole.ROLE_HOST, ConfRole.ROLE_COHOST, ConfRole.ROLE_ATTENDEE -> {
                ConfManager.getInstance()
                    .setVoteEnable(true)
            }
            ConfRole.ROLE_AUDIENCE -> {
                ConfManager.getInstance()
                    .setVoteEnable(false)
                presenter.setFullScreenMode()
            }
            else -> {
                // For an unknown role the vote enable flag is left as it is, but the dialog and
                // bubble are still shown.
                CrashReporter.reportWarning(TAG, "Invalid role")
            }
        }
        // Example: an audience member who receives PUBLICIZE gets voting disabled and full-screen
        // mode, then the new-share dialog. Both calls check isJoinedConf again on their own.
        showVoteDialog(voteState)
        showVoteBubble()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun subscribeDeprecatedSDKHintNotify(notify: DeprecatedSdkEvent) {
        // The event is removed before the check so the check is not repeated for a later
        // registration. checkDeprecatedSdkHint also returns early once a model is stored.
        EventBus.getDefault().removeStickyEvent(notify)
        checkDeprecatedSdkHint()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeIncomingState(incomingState: IncomingStateEvent) {
        // Only incoming == false acts; a true value does nothing, not even logging.
        if (!incomingState.incoming) {
            CrashReporter.reportInfo(TAG, "remove incoming view")
            presenter.hideVideoGallery()
            resumeVoteDialog()
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun subscribeInviteShareState(inviteShareState: InviteShareStateEvent) {
        // The sticky event is cleared first, then handed to the presenter, so it is consumed once.
        EventBus.getDefault().removeStickyEvent(inviteShareState)
        presenter.subscribeInviteShareState(inviteShareState)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeShareState(confShareState: ConfJoinedEvent) {
        CrashReporter.reportInfo(TAG, "handle share state")
        // Every ConfJoinedEvent stops screen sharing; the event's contents are not read.
        presenter.stopScreenShare()
    }

    fun getScreenOrientation(): Int {
        // With no tracked activity, the application configuration is used, so an orientation is
        // returned even before any activity is on top.
        val topActivity = ActivityTracker.getInstance().topActivity
        return if (topActivity != null) {
            ScreenLayoutUtils.getOrientation(topActivity)
        } else AppUtils.getApplication().resources.configuration.orientation
    }

    fun isKeyguardLocked2(): Boolean {
        // Every call also attaches the fragment (the gallery resumes rendering) before the keyguard
        // is queried, so callers get this side effect.
        presenter.inMeetingHelper?.galleryControl?.onAttach()
        val keyguardManager =
            AppUtils.getContext().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        return keyguardManager.isKeyguardLocked
    }

    /**
     * Returns true only while hintState is neither HIDE_HINT nor SHOW_HINT, which means the period
     * still needs checking. A decided state only sets the hint's visibility.
     */
    fun handleDeprecatedSdkHint(deprecatedSDKHintModel: DeprecatedSdkModel): Boolean {
        // The model is stored before its state is inspected. A non-null confAux is what
        // isDeprecatedSdkHintParsed tests, so one stored model stops later checks, whichever
        // branch follows.
        ConfUIConfig.getInstance()
            .setConfAux(deprecatedSDKHintModel)
        CrashReporter.reportInfo(
            TAG,
            "no need to parse DeprecatedSDKHintModel InitializeState: " + deprecatedSDKHintModel.hintState.id
        )
        // A decided state only changes the hint's visibility; no stored timestamp is read or
        // written.
        if (deprecatedSDKHintModel.hintState == DeprecatedSdkModel.HintState.HIDE_HINT) {
            presenter.inMeetingView2.setDeprecatedHintVisibility(View.GONE)
            return false
        }
        if (deprecatedSDKHintModel.hintState == DeprecatedSdkModel.HintState.SHOW_HINT) {
            presenter.inMeetingView2.setDeprecatedHintVisibility(View.VISIBLE)
            return false
        }
        return true
    }

    /**
     * Runs on the main thread through EventBus, and is synchronized to stop two checks from both
     * passing the parsed test. The first caller stores confAux in handleDeprecatedSdkHint, and
     * later callers then return early.
     */
    @Synchronized
    fun checkDeprecatedSdkHint() {
        when {
            // When a model is already stored, the check ends after the toolbar refresh that
            // isDeprecatedSdkHintParsed performs.
            isDeprecatedSdkHintParsed() -> return
        }
        // Null means the SDK gave no result or its policy is no-prompt. Nothing is stored in that
        // case, so the next notification fetches again.
        val model = fetchDeprecatedSdkHintModel() ?: run {
            CrashReporter.reportInfo(TAG, "no need to parse DeprecatedSDKHintModel.")
            return
        }
        when {
            // Only an undecided state goes on to the asynchronous check of the last-shown time.
            !handleDeprecatedSdkHint(model) -> {
                return
            }
        }
        processDeprecatedSdkHint(model)
    }

    fun fetchDeprecatedSdkHintModel(): DeprecatedSdkModel? {
        val deprecatedSDKCheckResult = NativeSDK.getLoginApi().deprecatedSDKCheckInfo
        if (null == deprecatedSDKCheckResult) {
            CrashReporter.reportInfo(TAG, "DeprecatedSDKCheckResult is null.")
            return null
        }
        // NO_PROMPT is treated like a missing result: no model is built.
        if (deprecatedSDKCheckResult.policy == DeprecatedSDKPolicy.DEPRECATED_SDK_POLICY_NO_PROMPT) {
            CrashReporter.reportInfo(TAG, "DeprecatedSDKPolicy is DEPRECATED_SDK_POLICY_NO_PROMPT.")
            return null
        }
        return DeprecatedSdkModel(
            deprecatedSDKCheckResult
        )
    }

    /**
     * The Disposable returned by subscribe is not kept, so the chain runs until it completes or
     * errors.
     */
    @SuppressLint("CheckResult")
    fun processDeprecatedSdkHint(model: DeprecatedSdkModel) {
        // These vars are set in the first flatMap and read in the last one, so the timestamp is
        // written to the same store it was read from.
        var isUserLogin1 = false
        var isAnonymous = false
        // Example: with frequency 7 and a stored time t in ms, the hint shows once the current
        // time passes t + 7 × 86,400,000 ms. An empty stored string counts as 0, which puts the
        // deadline frequency days after the epoch. A non-numeric string makes toLong throw, and
        // the chain ends in the error callback.
        LoginInfoCache.getInstance(AppUtils.getApplication())
            .userLoginObservable
            .flatMap { isLogin: Boolean ->
                isUserLogin1 = isLogin
                // Anonymity is read once per login emission. A logged-in but anonymous user uses
                // the public store, like a user who is not logged in.
                isAnonymous = NativeSDK.getConfStateApi().selfIsAnonymous
                if (isLogin && !isAnonymous) {
                    PrivateConfigImpl
                        .createInstance(AppUtils.getApplication())
                        .lastTimeShowDeprecatedHint
                } else {
                    PublicConfigImpl
                        .getInstance(AppUtils.getApplication())
                        .lastTimeShowDeprecatedHint
                }
            }
            .flatMap { lastShowedTime ->
                Observable.just(
                    if (TextUtils.isEmpty(lastShowedTime)) 0L else lastShowedTime.toLong()
                )
            }
            // 距上次提示已超过配置的天数才再次提示
            .flatMap { lastShowHintTime ->
                Observable.just(
                    lastShowHintTime + model.frequency * 86400000L <
                            Date().time
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { isShow ->
                model.hintState = if (isShow) DeprecatedSdkModel.HintState.SHOW_HINT else DeprecatedSdkModel.HintState.HIDE_HINT
                // hintState is set before refreshToolbar so the toolbar and the hint redraw with
                // the new state.
                presenter.refreshToolbar()
                // The view redraws using the hintState already set on this model.
                presenter.inMeetingView2.refreshDeprecatedSdkHint()
                // Only a shown hint records a click and writes a new last-shown time. A hidden
                // hint leaves the stored time as it was, so the next check compares against the
                // same old value.
                if (isShow) {
                    Injection.getNotificationProvider()
                        .addUserClick("deprecated_sdk_hint", "show", null)
                    if (isUserLogin1 && !isAnonymous) {
                        return@flatMap PrivateConfigImpl
                            .createInstance(AppUtils.getApplication())
                            .setLastTimeShowDeprecatedHint()
                    } else {
                        return@flatMap PublicConfigImpl
                            .getInstance(AppUtils.getApplication())
                            .setLastTimeShowDeprecatedHint()
                    }
                }
                // Emitting false lets a hidden hint still reach the success callback without any
                // write.
                Observable.just(false)
            }
            .subscribe(
                { CrashReporter.reportInfo(TAG, "onDeprecatedSDKHintNotify succeed.") }
                ) { throwable ->
                CrashReporter.reportWarning(
                    TAG,
                    "onDeprecatedSDKHintNotify failed: $throwable"
                )
            }
    }

    fun showVoteBubble() {
        // Outside a joined conference it logs and returns. Otherwise it only dismisses the
        // presenter's current dialog.
        if (!InMeetingUtils.isJoinedConf()) {
            CrashReporter.reportWarning(
                TAG,
                "stop show vote bubble since not in conf"
            )
            return
        }
        presenter.dismissCurrentDialog()
    }

    fun showVoteDialog(voteState: ConfPhase) {
        // The join check comes before the state switch, so a user who has not joined gets no
        // dialog and no invalid-state warning.
        if (!InMeetingUtils.isJoinedConf()) {
            CrashReporter.reportWarning(
                TAG,
                "stop show vote dialog since waiting in webinar"
            )
            return
        }
        val showRes: Int
        val goRes: Int
        // BEGIN selects the new-vote strings and PUBLICIZE the new-share strings. Any other state
        // logs a warning and builds nothing.
        when (voteState) {
            ConfPhase.BEGIN -> {
                showRes = R.string.velsaren_vote_guest_newvote
                goRes = R.string.velsaren_vote_guest_newvote_go
            }
            ConfPhase.PUBLICIZE -> {
                showRes = R.string.velsaren_vote_newshare
                goRes = R.string.velsaren_vote_newshare_go
            }
            else -> {
                CrashReporter.reportWarning(
                    TAG,
                    "invalid vote state:$voteState"
                )
                return
            }
        }
        // The dialog is not shown here; the built config goes to presenter.setTransferring. Close
        // only dismisses and counts a click. Go starts the vote, then dismisses, and records
        // go_to_vote for BEGIN or go_to_check otherwise.
        val config = DialogConfig.Builder()
            .setTitle(AppUtils.getContext().getString(showRes))
            .setType(TipsType.MEETING_VOTE_TIPS)
            .addButton(ButtonConfig(AppUtils.getContext().getString(R.string.velsaren_feedback_close)
            ) { dialog: Dialog, v: Button?, which: Int ->
                dialog.dismiss()
                Injection.getNotificationProvider()
                    .addUserClick("InMeeting", "btn_close", null)
            })
            .addButton(ButtonConfig(AppUtils.getContext().getString(goRes)
            ) { dialog: Dialog, view: Button?, which: Int ->
                presenter.startVote()
                dialog.dismiss()
                Injection.getNotificationProvider()
                    .addUserClick(
                        "InMeeting",
                        if (voteState == ConfPhase.BEGIN) "go_to_vote" else "go_to_check",
                        null
                    )
            })
            .build()
        presenter.setTransferring(config)
    }

    fun endVoteSession() {
        // Reached from subscribePermissionCancel after request 102 is denied; the only effect is
        // this ring-player call.
        CallRingPlayer.getInstance().onAudioPermissionGranted()
    }

    fun isDeprecatedSdkHintParsed(): Boolean {
        when {
            // A stored confAux means a model was already handled. The toolbar is refreshed before
            // returning true, so callers that stop here still redraw it.
            ConfUIConfig.getInstance().confAux != null -> {
                CrashReporter.reportInfo(TAG, "DeprecatedSDKHintNotify already parsed.")
                presenter.refreshToolbar()
                return true
            }
            else -> {
                return false
            }
        }
    }

    fun stopInMeetingTask() {
        // Called from subscribeApplicationState when the app goes to background while the keyguard
        // is unlocked; the only effect is showing the float window.
        FloatWindowManager.getInstance()
            .showFloatWindow()
    }
}
