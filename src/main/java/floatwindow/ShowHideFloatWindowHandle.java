/*
 * Shows or removes the conference float window as the app switches between foreground and
 * background, driven by EventBus events for app state, screen state, call state and recording end.
 * registerToEventBus must run before events arrive; the handlers run on the main thread and share
 * the screen, call and pending-dialog flags. Background goes straight to handleEnterBackground,
 * while foreground goes through handleEnterForeground, which runs handleEnterForegroundBody inside
 * the TimeConsume around advice.
 */
package floatwindow;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import app.state.AppState;
import app.state.TagHolder;

import org.aspectj.runtime.reflect.Factory;

import com.huawei.hwmfoundation.hook.annotation.TimeConsume;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.model.result.RecordNotifyWhenConfEndInfo;

import app.confinfo.CloudRecordTextScene;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.router.ActivityTracker;

import app.dialog2.ConfUI;
import app.dialog2.ConfUIConfig;

import event.CallStateEvent;

import org.aspectj.lang.JoinPoint;

import aspect.AspectManager;

import app.conf.view.ConfView;

import app.conference.util.AppUtils;

import app.log3.CrashReporter;

/**
 *视图帮助文件
 */
public class ShowHideFloatWindowHandle {
    /**
     * Built once by initStaticParts and reused by every handleEnterForeground call to make its
     * runtime join point.
     */
    public static JoinPoint.StaticPart enterForegroundStaticPart;

    public static final String TAG;

    /**
     * Set on screen-off and cleared on user-present; while set, going to background shows no float
     * window.
     */
    public boolean isScreenOff = false;

    /**
     * Marks a recording-end dialog as still owed; the timer in showEndRecordDialog clears it once
     * the dialog is shown.
     */
    public boolean recordEndPending = false;

    public boolean isCallActive = false;

    static {
        // Runs before any instance exists, so the static part is set before handleEnterForeground
        // can read it.
        initStaticParts();
        TAG = ShowHideFloatWindowHandle.class.getSimpleName();
    }

    /**
     * handleEnterForeground, app enter foreground.
     */
    public static final void handleEnterForegroundBody(ShowHideFloatWindowHandle handle, JoinPoint joinPoint) {
        CrashReporter.reportInfo(TAG, " handleEnterForeground ");
        // A local sharer gets all float windows removed. Others get one only while sharing and only
        // when the top page is not the conference view.
        if (ConfUIConfig.getInstance().isLocalShare()) {
            FloatWindowManager.getInstance().removeAllFloatWindows(AppUtils.getApplication());
        } else if (!(ActivityTracker.getInstance().getTopActivity() instanceof ConfView)) {
            if (NativeSDK.getConfShareApi().getSharingInfo() != null && NativeSDK.getConfShareApi().getSharingInfo().getIsSharing()) {
                FloatWindowManager.getInstance().showFloatWindow();
            }
        }
    }

    /**
     * handleEnterBackground, app enter backgegound
     * <p>
     * {@link #subscribeApplicationState(AppState)}
     */
    public final void handleEnterBackground() {
        CrashReporter.reportInfo(TAG, " handleEnterBackground ");

        // Marked on every background switch, before either branch.
        FloatWindowManager.getInstance().markActiveTime();

        // While sharing, background removes all windows; otherwise one is shown only if the top
        // page is not the conference view, the screen is on and no call is active.
        if (NativeSDK.getConfShareApi().getSharingInfo() != null
                && NativeSDK.getConfShareApi().getSharingInfo().getIsSharing()) {
            FloatWindowManager.getInstance().removeAllFloatWindows(AppUtils.getApplication());
        } else if (!(ActivityTracker.getInstance().getTopActivity() instanceof ConfView) && !isScreenOff && !isCallActive) {
            FloatWindowManager.getInstance().showFloatWindow();
        }
    }

    /**
     * register EventBus
     */
    public void registerToEventBus() {
        // The check makes repeated calls harmless, since EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showEndRecordDialog(final RecordNotifyWhenConfEndInfo info) {
        // intervalRange(0, 10, 200, 100 ms) emits ten ticks, the first after 200 ms and then every
        // 100 ms, so the last check runs at 200 + 9 × 100 = 1100 ms, each on the main thread.
        recordEndPending = true;
        // 多次尝试，直到顶部页面不是会议页面时展示结束录制对话框
        Observable.intervalRange(0, 10, 200, 100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        Activity curActivity = ActivityTracker.getInstance().getTopActivity();
                        // The flag limits each notice to one dialog even if later ticks also find
                        // another page; if every tick sees the conference view, it stays set.
                        if (!(curActivity instanceof ConfView) && recordEndPending) {
                            recordEndPending = false;

                            String title = AppUtils.getContext().getString(R.string.velsaren_record_prompt);
                            String msg;
                            // A creator gets the provider's cloud-record text; others get a
                            // formatted string with info.getName().
                            if (info.getIsCreator()) {
                                msg = ConfUI.getCloudRecordTextProvider().textFor(CloudRecordTextScene.CLOUD_RECORD_FINISHED_ALERT_TEXT_SCENE);
                            } else {
                                msg = String.format(AppUtils.getContext().getString(R.string.velsaren_tips_other_end_record),
                                        info.getName());
                            }
                            ConfUI.getInstance()
                                    .getDialogFactory()
                                    .createTitledDialog(title, msg,
                                            AppUtils.getContext().getString(R.string.velsaren_record_end_i_know),
                                            (dialog, which, isChecked) -> dialog.dismiss(), curActivity);
                        }
                    }
                }, e -> CrashReporter.reportWarning(TAG, e.toString()));
    }

    /**
     * subscribeApplicationState
     *
     * @param state state
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeApplicationState(AppState state) {
        // Share-with-audio is true only in the foreground, and subscribeScreenState reads it back
        // as the in-background signal.
        ConfUIConfig.getInstance().setShareWithAudio(state.getState() == AppState.SwitchState.FOREGROUND);
        if (state.getState() == AppState.SwitchState.BACKGROUND) {
            // switch to background
            handleEnterBackground();
        } else {
            // switch to foreground
            handleEnterForeground();
        }
    }

    /**
     * subscribeScreenState
     *
     * @param tag tag
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeScreenState(TagHolder tag) {
        if (tag == null || TextUtils.isEmpty(tag.tag)) {
            return;
        }

        if (Intent.ACTION_SCREEN_OFF.equals(tag.tag)) {
            isScreenOff = true;
        }

        if (Intent.ACTION_USER_PRESENT.equals(tag.tag)) {
            isScreenOff = false;
            // On unlock the screen flag clears, and a window is shown only while share-with-audio
            // is false, that is, in background.
            if (!ConfUIConfig.getInstance().isShareWithAudio()) {
                CrashReporter.reportInfo(TAG, "ACTION_USER_PRESENT in background");
                FloatWindowManager.getInstance().showFloatWindow();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeScreenState(CallStateEvent event) {
        if (null == event) {
            return;
        }
        isCallActive = event.isActive();
    }

    /**
     * Creates the static join point part of handleEnterForeground.
     */
    public static void initStaticParts() {
        Factory factory = new Factory("ShowHideFloatWindowHandle.java", ShowHideFloatWindowHandle.class);
        // Describes handleEnterForeground as a method-execution join point so the advice sees that
        // signature, though the work runs in handleEnterForegroundBody.
        enterForegroundStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handleEnterForeground",
                        "com.huawei.velsaren.presentation.view.floatwindow.ShowHideFloatWindowHandle", "", "", "", "void"),
                82);
    }

    /**
     * handleEnterForeground, app enter foreground.
     */
    @TimeConsume(limit = 500)
    public final void handleEnterForeground() {
        try {
            JoinPoint joinPoint = Factory.makeJP(enterForegroundStaticPart, this, this);
            AspectManager aspectManager = AspectManager.aspectOf();
            Object[] state = {this, joinPoint};
            // The state holds this and the join point in the order EnterForegroundInvoker reads
            // them.
            aspectManager.aroundTimeConsume(new EnterForegroundInvoker(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves unchanged; rethrow never returns, and the
            // throw only satisfies the compiler.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so a checked
        // exception escapes without a throws clause.
        throw (T) thrown;
    }
}
