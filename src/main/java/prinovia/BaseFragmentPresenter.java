/*
 * Base presenter for conference-screen fragments. It owns a display strategy that is created on
 * demand, and it registers itself as that strategy's pair-change listener. onResume and
 * onVideoModeChanged create the strategy and attach this presenter. onDestroy, onDetach and
 * leaving showing mode detach the listener and then drop the strategy. Any LargeVideoPresenter
 * subclass gets the video content type and every other subclass gets the data type. The zoom and
 * edge queries read the shared view from the native SDK on each call.
 */
package prinovia;

import app.conf.display.DataShareCallback;
import app.conf.display.LargeViewDisplayStrategyImpl;
import app.conf.display.PairChangeListener;

import com.huawei.hwmsdk.NativeSDK;

import app.log3.CrashReporter;

import app.dialog2.ConfUIConfig;

public abstract class BaseFragmentPresenter implements PairChangeListener {

    public static final String TAG = "BaseFragmentPresenter";

    /**
     * Declared volatile so that a write on one thread is seen by readers on other threads. It only
     * counts as showing when the share-with-audio config flag is also true.
     */
    public volatile boolean isShowing = false;
    public boolean isPaused = false;
    public boolean isResumed = false;
    public DataShareCallback displayStrategy;

    public boolean isInShowingMode() {
        boolean isShareWithAudio = ConfUIConfig.getInstance().isShareWithAudio();
        return isShowing && isShareWithAudio;
    }

    /**
     * 当页面隐藏或打开时,更新这个数据
     */
    public void onVideoModeChanged(boolean isShow) {
        isShowing = isShow;
        // Both flags must be true. With isShow true but share-with-audio off, the else branch runs
        // and the strategy is released.
        if (isInShowingMode()) {
            initDisplayStrategy();
            setDisplayModeChangeCallback(this);
        } else {
            // The listener must be cleared before the reference is nulled, because
            // setDisplayModeChangeCallback does nothing once displayStrategy is null.
            setDisplayModeChangeCallback(null);
            displayStrategy = null;
        }

    }

    /**
     * 初始化fragment对应到策略对象
     */
    public final boolean initDisplayStrategy() {
        // Returns true only when this call created the strategy and false when one already exists,
        // so repeated calls keep the same instance. onResume relies on this value to decide
        // whether to send the init event.
        if (displayStrategy == null) {
            LargeViewDisplayStrategyImpl.ContentType2 contentType = this instanceof LargeVideoPresenter ? LargeViewDisplayStrategyImpl.ContentType2.TYPE_VIDEO : LargeViewDisplayStrategyImpl.ContentType2.TYPE_DATA;
            displayStrategy = new LargeViewDisplayStrategyImpl(contentType);
            CrashReporter.reportInfo(TAG, "initDisplayStrategy new instance : " + displayStrategy);
            return true;
        } else {
            CrashReporter.reportInfo(TAG, "initDisplayStrategy, has inited");
            return false;
        }
    }

    /**
     * isNotZoomed and the two edge checks hold no state and ask the SDK's current share view each
     * time.
     */
    public boolean isNotZoomed() {
        boolean isZoomed = NativeSDK.getConfShareApi().getShareView().isZoom();
        return !isZoomed;
    }

    public boolean isRightEdge2() {
        return NativeSDK.getConfShareApi().getShareView().isRightEdge();
    }

    public boolean isLeftEdge() {
        return NativeSDK.getConfShareApi().getShareView().isLeftEdge();
    }

    /**
     * 会议页面关闭时,取消回调观察，释放对象
     */
    public void onDestroy() {
        // Resets the pause and resume flags, which nothing else in this class sets, then releases
        // the strategy in the same order as onDetach.
        CrashReporter.reportInfo(TAG, "enter onDestroy ");
        isPaused = false;
        isResumed = false;
        setDisplayModeChangeCallback(null);
        displayStrategy = null;
    }

    /**
     * 重新注册回调，首次初始化策略对象时刷新UI
     */
    public void onResume() {

        // Only a resume that creates the strategy sends MODE_VIEW_INIT. If onVideoModeChanged
        // already built it, the listener is re-attached but no init event is sent.
        boolean firstResume = initDisplayStrategy();
        setDisplayModeChangeCallback(this);

        if (firstResume) {
            if (displayStrategy != null) {
                displayStrategy.onDataEvent(LargeViewDisplayStrategyImpl.FactorEvent.MODE_VIEW_INIT, null);
            }
        } else {
            CrashReporter.reportInfo(TAG, "resume from onCreate, no need to update UI twice");
        }
    }

    public void onPause() {
        CrashReporter.reportInfo(TAG, "enter presenter onPause ");
    }

    /**
     * Redraws the page from the display strategy, as the first resume does; nothing while no
     * strategy exists.
     */
    public void refreshView() {
        if (displayStrategy != null) {
            displayStrategy.onDataEvent(LargeViewDisplayStrategyImpl.FactorEvent.MODE_VIEW_INIT, null);
        }
    }

    /**
     * Has no effect while no strategy exists, so a caller that wants to detach must call this
     * before clearing displayStrategy.
     */
    public final void setDisplayModeChangeCallback(PairChangeListener listener) {

        if (displayStrategy != null) {
            CrashReporter.reportInfo(TAG, "setDisplayModeChangeCallback : " + listener);
            displayStrategy.setListener(listener);
        }
    }

    public void onDetach() {
        setDisplayModeChangeCallback(null);
        displayStrategy = null;
    }

    /**
     * Sets only the flag. Unlike onVideoModeChanged, it neither creates a strategy nor registers
     * the listener.
     */
    public void markShowing() {
        isShowing = true;
    }

}
