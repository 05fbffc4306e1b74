/*
 * Shows the data-sharing page of a meeting: shared screen or whiteboard content, a draggable small
 * window for a local or remote view, loading and reminder overlays, share tips, and hooks into
 * annotation controls that live in the host activity. Instances are meant to come from
 * newInstance, which creates the DataPresenter; lifecycle callbacks are forwarded to that
 * presenter, and the presenter drives the view back through the ConfBottomView methods.
 * onCreateView inflates and binds the views only once, because rootView is cached. rearrangeViews
 * and showSmallLayout move three views between containers depending on the asking-help state, and
 * isSmallViewMode records which arrangement is in place. The local progress circle appears only
 * after a 10-second timer and is then shown on the main thread.
 */
package com.huawei.velsaren.presentation.view.fragment;

import app.fragment.calls.DataFragmentCall;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;
import com.huawei.velsaren.presentation.view.component.AnnoToolBar;
import com.huawei.velsaren.presentation.view.component.DragFloatActionButton;
import com.huawei.velsaren.presentation.view.component.DragRelativeLayout;
import com.huawei.velsaren.presentation.view.component.VideoAvatarView;
import com.huawei.hwmsdk.DataConfSDK;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.enums.CpuLevel;
import com.huawei.hwmsdk.enums.ShareType;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.AttendeeSizeInfo;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;

import app.conf.util.CpuLevelUtil;
import app.conf.view.ConfBottomView;
import app.conf.view.ConfView;
import conference.model.ScreenSize;
import app.callback2.SdkFacade;
import app.conference.util.AppUtils;
import app.conference.util.ConfMsgHandler;
import app.dao.holder.Injection;
import app.dao.holder.MainThreadHandler;
import app.dialog2.ConfUIConfig;
import app.avatar.HeadPortraitUtil;
import app.avatar.MathUtil;
import app.avatar.WaterMarkStrategy;
import aspect.AspectManager;
import app.log3.CrashReporter;
import app.toast.ToastBuilder;
import app.ui.DensityUtil;
import app.ui.TextViewUtil;
import app.util3.NamedTimer;
import app.util3.ScreenLayoutUtils;
import prinovia.DataPresenter;
import org.aspectj.runtime.reflect.Factory;

import java.util.TimerTask;

import event.ToolbarStateEvent;

import org.aspectj.lang.JoinPoint;

public class DataFragment extends BaseFragment implements ConfBottomView, View.OnClickListener {

    public static final String TAG = DataFragment.class.getSimpleName();

    /**
     * Built once by the static initializer and reused by every onClick call to create a fresh join
     * point.
     */
    public static JoinPoint.StaticPart clickJoinPoint;

    public ViewGroup largeViewContainer;

    public ViewGroup shareViewContainer;

    public ViewGroup localViewContainer;

    public ViewGroup smallViewContainer;

    public FrameLayout dataBackgroundLayout;

    public FrameLayout loadingOverlay;

    public ImageView loadingImg;

    public Animation loadingAnimation;

    public Animation shareRemindAnimation;

    public TextView shareTipView;

    public TextView remoteTipView;

    public LinearLayout shareTipWrapper;

    public AnnoToolBar annoToolBar;

    public DragFloatActionButton annoFloatButton;

    public ImageView watermarkImg;

    /**
     * Holds the last expanded state reported by onToolbarStateChanged; updateLayoutPosition passes
     * it to the small-window position calculation.
     */
    public boolean annoEnabled;

    public FrameLayout localViewFrame;

    public RelativeLayout smallViewImgLayout;

    public DragRelativeLayout localViewLayout;

    public VideoAvatarView smallAvatarView;

    public View localLoadingImg;

    public DataPresenter presenter;

    /**
     * True while rearrangeViews has put the small image layout into the large container for asking
     * help; onCreateView compares it with the current asking-help state to pick the arrangement to
     * restore.
     */
    public boolean isSmallViewMode = false;

    /**
     * Cached so that a repeated onCreateView reuses the views it already bound instead of
     * inflating the layout again.
     */
    public View rootView;

    public ViewGroup shareRemindLayout;

    public ImageView shareRemindLoadingImg;

    public TextView shareNameView;

    private static final int DISPLAY_MODE_UNDER_COM = -1;

    /**
     * Delay in milliseconds (10 * 1000 = 10000) before a requested progress circle becomes
     * visible.
     */
    private static final int CIRCLE_TIMER_SHOW_DELAY = 10 * 1000;

    /**
     * Non-null only while a delayed show is pending; the timer task checks it, so stopping the
     * timer also stops a show that was already posted to the main thread.
     */
    public NamedTimer processCircleTimer = null;

    /**
     * Created lazily on the first show, restarted on later shows, and cancelled and cleared when
     * the circle is hidden or the fragment is destroyed.
     */
    public ObjectAnimator rotationAnimator = null;

    static {
        initJoinPoints();
    }

    public DataFragment() {
        CrashReporter.reportInfo(TAG, " new DataFragment " + this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The generic throw compiles without a checked-exception declaration. The RuntimeException
        // return type lets callers write "throw rethrow(t)", but the method never returns
        // normally.
        throw (T) throwable;
    }

    /**
     * 隐藏分享提醒影藏
     */
    private void hideShareRemindLayout() {
        // Runs 10 seconds after the reminder is first made visible; the visibility check makes it
        // a no-op if the reminder was already hidden.
        if (shareRemindLayout != null && shareRemindLayout.getVisibility() == View.VISIBLE) {
            shareRemindLayout.setVisibility(View.GONE);
        }
    }

    private void showLoadingOverlay() {
        // Failures are reported as warnings and never propagate to the posting thread; this runs
        // on the UI thread through showLoadingOverlayAsync.
        try {
            if (loadingOverlay != null && loadingImg != null) {
                loadingOverlay.setVisibility(View.VISIBLE);
                loadingImg.setAnimation(loadingAnimation);
                loadingImg.startAnimation(loadingAnimation);
            } else {
                CrashReporter.reportInfo(TAG, "show loadingOverlay is null ");
            }
        } catch (Exception e) {
            CrashReporter.reportWarning(TAG, e.toString());
        }
    }

    public static void initJoinPoints() {
        // Describes the public void onClick(View) execution of this class; onClick combines it
        // with the target and argument to build each join point.
        Factory factory = new Factory("DataFragment.java", DataFragment.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.huawei.velsaren.presentation.view.fragment.DataFragment", "android.view.View", "v", "", "void"), 327);
    }

    /**
     * Its parameter order (fragment, view, join point) matches the args array that onClick hands
     * to AspectManager. It forwards the click to the presenter only when a presenter exists.
     */
    public static final void notifyPresenterClick(DataFragment dataFragment, View view, JoinPoint joinPoint) {
        DataPresenter dataPresenter = dataFragment.presenter;
        if (dataPresenter != null) {
            dataPresenter.postShareViewClick();
        }
    }

    private void hideLoadingOverlay() {
        // Clearing the animation together with hiding the overlay stops the rotation from running
        // on a view that is no longer visible.
        if (loadingOverlay != null && loadingImg != null) {
            loadingOverlay.setVisibility(View.GONE);
            loadingImg.clearAnimation();
        } else {
            CrashReporter.reportInfo(TAG, "hide loadingOverlay is null ");
        }
    }

    private void onAnnotSwitch(ScreenSize screen) {
        // Called by the annotation toolbar's switch listener registered in bindAnnoViews.
        if (presenter != null) {
            presenter.handleAnnotAction(screen);
        }
    }

    private void onAnnoFloatButtonClick() {
        if (presenter != null) {
            presenter.onAnnotationButtonClick();
        }
    }

    private void onSmallViewClick() {
        // Registered in setupDragCallback as the click action of the draggable small window.
        if (presenter != null) {
            presenter.switchContent();
        }
    }

    @Override
    public boolean isAudioMuted() {
        if (presenter != null) {
            return presenter.isRightEdge2();
        }
        return false;
    }

    /**
     * 移除布局里面的所有View
     */
    @Override
    public void removeDataLayoutView() {
        CrashReporter.reportInfo(TAG, " dataLayoutRemoveView ");
        if (dataBackgroundLayout != null) {
            dataBackgroundLayout.removeAllViews();
        }
    }

    @Override
    public void postRefreshAnnoFloatButton() {
        if (annoFloatButton != null) {
            // Posting defers the refresh until the button's message queue runs it, after any
            // pending layout.
            annoFloatButton.post(this::refreshAnnoFloatButton);
        }
    }

    @Override
    public void selectPen(boolean selected) {
        if (null != annoToolBar) {
            annoToolBar.selectPen(selected);
        }
    }

    private void refreshAnnoFloatButton() {
        // Called only from postRefreshAnnoFloatButton, which already checked that the button is
        // non-null.
        annoFloatButton.updateToolbarState();
    }

    public void hideAnnoFloatButtonDelayed() {
        // The reset is skipped entirely if the shared handler is not available yet; otherwise the
        // button's position is reset after 200 ms.
        if (null != ConfMsgHandler.getInstance().getHandler()) {
            ConfMsgHandler.getInstance().getHandler().postDelayed(this::hideAnnoFloatButton, 200);
        }
    }

    @Override
    public void setAnnoButtonVisibility(int state) {
        CrashReporter.reportInfo(TAG, " setAnnotbtnVisibility visibility: " + state
            + " (0: VISIBLE 8: GONE) ");
        if (null != annoFloatButton) {
            annoFloatButton.setVisibility(state);
        }
    }

    @Override
    public void setAnnoToolBarVisibility(int state) {
        CrashReporter.reportInfo(TAG, " setAnnoToolBarVisibility visibility: " + state
            + " (0: VISIBLE 8: GONE) ");
        if (null != annoToolBar) {
            // Schedules the toolbar's position update 200 ms later, so it runs after the
            // visibility change below has taken effect.
            hideAnnoToolBarDelayed();
            annoToolBar.setVisibility(state);
        }
    }

    @Override
    public void exitAnnoIfNotAllowed(boolean isNotAllowedAnnotation) {
        // Acts only when the toolbar is on screen and annotation is forbidden: it shows a toast
        // and then closes the toolbar as if its close button had been pressed.
        if (annoToolBar != null && annoToolBar.isShown() && isNotAllowedAnnotation) {
            CrashReporter.reportInfo(TAG, "anno exit");
            ToastBuilder.getInstance().setContext(AppUtils.getContext())
                .setMessage(AppUtils.getContext().getString(
                    R.string.velsaren_not_allow_attendee_annotation)).show();
            annoToolBar.onCloseClicked();
        }
    }

    @Override
    public void setAnnoButtonForbidden(boolean isNotAllowedAnno) {
        if (annoFloatButton != null) {
            annoFloatButton.setImageResource(isNotAllowedAnno
                ? R.drawable.velsaren_anno_btn_forbidden : R.drawable.velsaren_screen_annotate);
        }
    }

    /**
     * Portrait makes the layout velsaren_dp_80 wide and velsaren_dp_140 tall. Landscape makes it
     * velsaren_dp_140 wide and velsaren_dp_80 tall.
     */
    public final void applyLayoutSize(int orientation) {
        // The locals start with width 140 and height 80 and swap for landscape. They are then
        // written crosswise into the layout params, which yields the sizes stated above.
        int width = AppUtils.getApplication().getResources().getDimensionPixelSize(
            R.dimen.velsaren_dp_140);
        int height = AppUtils.getApplication().getResources().getDimensionPixelSize(R.dimen.velsaren_dp_80);

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            width = AppUtils.getApplication().getResources().getDimensionPixelSize(
                R.dimen.velsaren_dp_80);
            height = AppUtils.getApplication().getResources().getDimensionPixelSize(
                R.dimen.velsaren_dp_140);
        }
        if (null != localViewLayout) {
            ViewGroup.LayoutParams layoutParams = localViewLayout.getLayoutParams();
            layoutParams.height = width;
            layoutParams.width = height;
            localViewLayout.setLayoutParams(layoutParams);
        }
        // Repositions the window after the resize, on the next layout pass.
        updateLayoutPosition();
    }

    /**
     * 显示小流
     */
    public void showSmallLayout() {
        // Restores the default arrangement without checking asking-help state. A view must be
        // removed from its current parent before addView, which throws if the child already has a
        // parent. A view that has no parent at all is left detached.
        ViewParent viewParent = smallViewImgLayout.getParent();
        ViewGroup group = (ViewGroup)viewParent;
        if (group != null) {
            group.removeView(smallViewImgLayout);
            smallViewContainer.addView(smallViewImgLayout);
            // The avatar is resized because its container changed size.
            refreshSmallAvatar();
        }

        ViewParent localViewParent = localLoadingImg.getParent();
        ViewGroup localGroup = (ViewGroup)localViewParent;
        if (localGroup != null) {
            localGroup.removeView(localLoadingImg);
            localViewContainer.addView(localLoadingImg);
        }

        ViewParent waterMarkParent = watermarkImg.getParent();
        ViewGroup waterMarkGroup = (ViewGroup)waterMarkParent;
        if (waterMarkGroup != null) {
            waterMarkGroup.removeView(watermarkImg);
            largeViewContainer.addView(watermarkImg);
        }
        remoteTipView.setVisibility(View.GONE);
        shareTipView.setVisibility(View.VISIBLE);
        // Records that the default arrangement is in place, so onCreateView will not restore it
        // again.
        isSmallViewMode = false;

    }

    @Override
    public void updateSmallAvatar(boolean videoOpening, AttendeeInfo attendee) {
        if (smallAvatarView != null) {
            HeadPortraitUtil.loadAvatar(smallAvatarView.getAvatarImageView(),
                false, videoOpening, attendee);
        }
    }

    @Override
    public void dismissAnnoPopups() {
        if (null != annoToolBar) {
            annoToolBar.dismissClearPopup();
        }
    }

    public final void setProcessCircleVisible(boolean isProcess) {
        CrashReporter.reportInfo(TAG, " setProcessCircleImg isProcess: " + isProcess);
        // Only an ImageView loading image is animated; a null or other view type leaves the
        // visibility unchanged.
        if (null == localLoadingImg) {
            return;
        }
        if (!(localLoadingImg instanceof ImageView)) {
            CrashReporter.reportWarning(TAG,
                "setProcessCircleImg localCircle is not ImageView，so return");
            return;
        }

        localLoadingImg.setVisibility(isProcess ? View.VISIBLE : View.GONE);

        if (isProcess) {
            if (rotationAnimator != null) {
                rotationAnimator.start();
            } else {
                // One full turn every 2000 ms with a linear interpolator and infinite repeat gives
                // a steady 180 degrees per second.
                rotationAnimator = ObjectAnimator.ofFloat(localLoadingImg,
                    "rotation", 0f, 360.0f);
                rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
                rotationAnimator.setInterpolator(new LinearInterpolator());
                rotationAnimator.setDuration(2000);
                rotationAnimator.start();
            }
        } else {
            if (rotationAnimator != null) {
                // The animator is discarded rather than paused, so the next show builds a new one
                // starting from 0 degrees.
                rotationAnimator.cancel();
                rotationAnimator = null;
            }
        }
    }

    @Override
    public void updateShareTitle(String sharerName) {
        // Only the whiteboard share type gets the whiteboard suffix; every other share type uses
        // the screen-sharing text appended after the sharer name.
        ShareType shareType = DataConfSDK.getPrivateDataConfApi().getShareType();
        if (null != shareNameView) {
            shareNameView.setText(sharerName + AppUtils.getContext().getResources()
                .getString((shareType == ShareType.SHARE_TYPE_WHITEBOARD) ?
                    R.string.velsaren_now_sharing_whiteboard : R.string.velsaren_now_sharing_screen));
        }
    }

    public void setShareTipVisibility(int visibility) {
        if (shareTipView != null) {
            shareTipView.setVisibility(visibility);
        }
    }

    public final void startProcessCircleTimer(boolean isProcess) {
        CrashReporter.reportInfo(TAG, " enter startProcessCircleTimer ");
        // Cancels any earlier pending show, so at most one timer is alive at a time.
        stopProcessCircleTimer();

        // A new timer is created on each call because stopProcessCircleTimer cancels and releases
        // the previous one.
        processCircleTimer = new NamedTimer("process_circle");
        processCircleTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's thread, so the view change is posted to the main
                // thread.
                MainThreadHandler.getInstance().post(() -> showProcessCircle(isProcess));
            }

            private void showProcessCircle(boolean isProcess) {
                // Skips the show if stopProcessCircleTimer ran after this runnable was posted but
                // before it executed.
                if (processCircleTimer != null) {
                    setProcessCircleVisible(isProcess);
                }
            }
        }, CIRCLE_TIMER_SHOW_DELAY);
    }

    @Override
    public void setSmallViewImgVisibility(int visibility) {
        if (smallViewImgLayout != null) {
            smallViewImgLayout.setVisibility(visibility);
        }
    }

    public final void stopProcessCircleTimer() {
        CrashReporter.reportInfo(TAG, " enter stopProcessCircleTimer ");
        if (null != processCircleTimer) {
            processCircleTimer.cancel();
            processCircleTimer.release();
            processCircleTimer = null;
        }
    }

    @Override
    public void hideAnnoToolBarDelayed() {
        if (null != ConfMsgHandler.getInstance().getHandler()) {
            // Without the shared handler the toolbar update is dropped; otherwise it runs 200 ms
            // later.
            ConfMsgHandler.getInstance().getHandler().postDelayed(this::hideAnnoToolBar, 200);
        }
    }

    private void hideAnnoToolBar() {
        if (annoToolBar != null) {
            // The hide step only asks the toolbar to update its position; visibility itself is set
            // by setAnnoToolBarVisibility.
            annoToolBar.updatePosition();
        }
    }

    private void hideAnnoFloatButton() {
        if (annoFloatButton != null) {
            annoFloatButton.resetPosition();
        }
    }

    public void initPresenter() {
        // Every presenter-forwarding method checks presenter for null, so a fragment created
        // without this call silently ignores those calls.
        presenter = new DataPresenter(this);
    }

    @Override
    public FrameLayout getBottomFrame() {
        return dataBackgroundLayout;
    }

    @Override
    public ViewGroup getBottomContainer() {
        return localViewFrame;
    }

    /**
     * The factory path that also creates the presenter; the plain constructor leaves presenter
     * null.
     */
    public static DataFragment newInstance() {
        DataFragment dataFragment = new DataFragment();
        CrashReporter.reportInfo(TAG, " newInstance " + dataFragment);
        dataFragment.initPresenter();
        return dataFragment;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The presenter reacts first, then the small window is resized for the new orientation,
        // and finally any external configuration listener is notified.
        if (null != presenter) {
            presenter.onConfigurationChanged(newConfig);
        }

        applyLayoutSize(newConfig.orientation);
        // The external listener is optional and only called when both the config and its listener
        // are set.
        if (SdkFacade.getConfig() != null && SdkFacade.getConfig().getConfigurationListener() != null) {
            SdkFacade.getConfig().getConfigurationListener().onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void setShareTipText(String text) {
        if (null != shareTipView) {
            shareTipView.setText(text);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        CrashReporter.reportInfo(TAG, " onCreate start " + this);
        super.onCreate(savedInstanceState);
        // Works only if initPresenter already ran, which newInstance guarantees before the
        // fragment is attached.
        if (null != presenter) {
            presenter.onCreate(savedInstanceState);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable
        ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        CrashReporter.reportInfo(TAG, " onCreateView start " + this);
        // All bindings below happen on the first call only; later calls reuse the cached views and
        // only rerun the steps after this block.
        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.velsaren_fragment_data_layout,
                viewGroup, false);
            dataBackgroundLayout = rootView.findViewById(R.id.dataconf_background_view);
            largeViewContainer = rootView.findViewById(R.id.velsaren_large_view_container);
            largeViewContainer.setOnClickListener(this);
            smallViewContainer = rootView.findViewById(R.id.velsaren_small_view_container);
            shareTipView = rootView.findViewById(R.id.data_conf_share_tip);
            remoteTipView = rootView.findViewById(R.id.data_conf_remote_tip);
            // Caps the tip at two thirds of the shorter screen side minus 20 dp. For example, a
            // 1080 px short side with dpToPx(20) giving 60 yields a maximum width of 720 - 60 =
            // 660 px.
            shareTipView.setMaxWidth(ScreenLayoutUtils.getMinScreenSize(getContext()) * 2 / 3
                - DensityUtil.dpToPx(20.0f));
            shareTipWrapper = rootView.findViewById(R.id.share_tip_wrapper);
            // The share tip starts visible; updateTipVisibility may later switch it with the
            // remote tip.
            setShareTipVisibility(View.VISIBLE);
            // Binds toolbar and float button from the host activity, which must be available at
            // this point.
            bindAnnoViews();
            shareRemindLayout = rootView.findViewById(R.id.share_remind_layout);
            shareRemindLoadingImg = rootView.findViewById(R.id.share_remind_loading_img);
            shareNameView = rootView.findViewById(R.id.share_name);
            hideAnnoToolBarDelayed();

            Activity context = getHostActivity();
            // Two separate animation instances are used, so the loading overlay and the share
            // reminder can be started and cleared independently.
            loadingAnimation = AnimationUtils.loadAnimation(context,
                R.anim.velsaren_loading_rotate);
            loadingAnimation.setInterpolator(new LinearInterpolator());
            shareRemindAnimation = AnimationUtils.loadAnimation(getHostActivity(),
                R.anim.velsaren_loading_rotate);
            shareRemindAnimation.setInterpolator(new LinearInterpolator());
            loadingOverlay = rootView.findViewById(R.id.loading_overlay);
            loadingImg = rootView.findViewById(R.id.loading_img);

            localViewFrame = rootView.findViewById(R.id.velsaren_data_local_view);
            localViewLayout =
                rootView.findViewById(R.id.velsaren_data_local_view_layout);
            // The small window starts visible only when the conference-running flag is set and the
            // CPU level is above super low; otherwise it stays gone.
            if (ConfUIConfig.getInstance().isConfRunning() && CpuLevelUtil.isCpuLevelAbove(
                CpuLevel.CALL_CPU_LEVEL_SUPER_LOW)) {
                localViewLayout.setVisibility(View.VISIBLE);
            } else {
                localViewLayout.setVisibility(View.GONE);
            }
            smallViewImgLayout =
                rootView.findViewById(R.id.velsaren_data_small_view_img_layout);
            // The avatar view is built in code and attached to the small image layout rather than
            // inflated with it.
            smallAvatarView = new VideoAvatarView(getContext());
            smallAvatarView.setViewId(R.id.velsaren_data_small_view_img);
            smallAvatarView.attachToLayout(smallViewImgLayout);
            // Must follow the lookup of localViewLayout above, because it registers callbacks on
            // that view.
            setupDragCallback();

            localLoadingImg = rootView.findViewById(R.id.velsaren_local_loading_img);
            shareViewContainer = rootView.findViewById(R.id.velsaren_data_share_view_container);
            localViewContainer = rootView.findViewById(R.id.velsaren_data_local_view_container);
        }

        // Looked up on every call, outside the one-time block, so the watermark reference is
        // refreshed from the cached root.
        watermarkImg = rootView.findViewById(R.id.watermark_img);

        // Reconciles the cached arrangement with the current asking-help state: it restores the
        // default layout if help ended while the views were away, or moves the views if help
        // started.
        if (!ConfUIConfig.getInstance().isAskingHelp() && isSmallViewMode) {
            showSmallLayout();
        } else if (ConfUIConfig.getInstance().isAskingHelp() && !isSmallViewMode) {
            rearrangeViews();
        }

        int orientation = ScreenLayoutUtils.getOrientation(getHostActivity());
        CrashReporter.reportInfo(TAG, "orientation: " + orientation);
        // Any orientation other than portrait, including an undefined one, is sized as landscape.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            applyLayoutSize(Configuration.ORIENTATION_PORTRAIT);
        } else {
            applyLayoutSize(Configuration.ORIENTATION_LANDSCAPE);
        }

        WaterMarkStrategy.showWaterMark(getHostActivity(), watermarkImg);

        setDisplayMode(DISPLAY_MODE_UNDER_COM);

        if (null != presenter) {
            // Presenter setup runs after all views exist, and then the small window's visibility
            // is evaluated.
            presenter.onCreateView();
        }
        onPresenterReady();
        CrashReporter.reportInfo(TAG, " onCreateView end");
        return rootView;
    }

    @Override
    public void hideLoadingOverlayAsync() {
        if (getHostActivity() != null) {
            // runOnUiThread runs the hide immediately when already on the UI thread, and posts it
            // otherwise; nothing happens without a host activity.
            getHostActivity().runOnUiThread(this::hideLoadingOverlay);
        }
    }

    @Override
    public void showLoadingOverlayAsync() {
        if (getHostActivity() != null) {
            getHostActivity().runOnUiThread(this::showLoadingOverlay);
        }
    }

    @Override
    public void setRemoteTipText(String text) {
        if (null != remoteTipView) {
            remoteTipView.setText(text);
            // Attached after setting the text so the listener works with the new content.
            TextViewUtil.attachEllipsizeListener(remoteTipView, text);
        }
    }

    /**
     * 重新布局视图
     * 从大图切换至小图 或者从小图切换至大图
     */

    @Override
    public void rearrangeViews() {
        // Read once, so all three moves and the stored mode agree on the same state.
        boolean isAttendeeAskingHelp = ConfUIConfig.getInstance().isAskingHelp();

        ViewParent viewParent = smallViewImgLayout.getParent();
        ViewGroup group = (ViewGroup)viewParent;
        if (group != null) {
            group.removeView(smallViewImgLayout);
            // While asking for help, the small image layout goes into the large container, the
            // watermark into the small one, and the loading image into the share container;
            // otherwise each goes back to its default container.
            if (isAttendeeAskingHelp) {
                largeViewContainer.addView(smallViewImgLayout);
            } else {
                smallViewContainer.addView(smallViewImgLayout);
            }
            refreshSmallAvatar();
        }

        ViewParent viewParentWaterMark = watermarkImg.getParent();
        ViewGroup waterGroup = (ViewGroup)viewParentWaterMark;
        if (waterGroup != null) {
            waterGroup.removeView(watermarkImg);
            if (isAttendeeAskingHelp) {
                smallViewContainer.addView(watermarkImg);
            } else {
                largeViewContainer.addView(watermarkImg);
            }
        }

        ViewParent viewParentLocalLoading = localLoadingImg.getParent();
        ViewGroup localLoadingGroup = (ViewGroup)viewParentLocalLoading;
        if (localLoadingGroup != null) {
            localLoadingGroup.removeView(localLoadingImg);
            if (isAttendeeAskingHelp) {
                shareViewContainer.addView(localLoadingImg);
            } else {
                localViewContainer.addView(localLoadingImg);
            }
        }

        // Stores the arrangement just applied so onCreateView can detect a later mismatch.
        isSmallViewMode = isAttendeeAskingHelp;
        updateTipVisibility();
    }

    public final void updateTipVisibility() {
        boolean enable = ConfUIConfig.getInstance().isAskingHelp();
        // Both tips are hidden first, so exactly one is left visible: the remote tip while asking
        // help, the share tip otherwise.
        remoteTipView.setVisibility(View.GONE);
        shareTipView.setVisibility(View.GONE);
        if (enable) {
            remoteTipView.setVisibility(View.VISIBLE);
        } else {
            shareTipView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Fragment getBottomFragment() {
        if (getHostActivity() != null) {
            // Assumes the host activity implements ConfView; a host of another type fails the
            // cast.
            return ((ConfView)getHostActivity()).getContentFragment();
        }

        return null;
    }

    public final void setupDragCallback() {
        localViewLayout.setDragCallback(new DragRelativeLayout.DragCallback() {
            @Override
            public void onDropAtBottom() {
                // Dropping the window at the bottom records a usage counter and clears the
                // conference-running flag, which keeps updateSmallViewVisibility and onCreateView
                // from showing the window again.
                Injection.getNotificationProvider().addActionCounter("ut_event_close_pip_window", "Data");
                ConfUIConfig.getInstance().setConfRunning(false);
                //请求重新扫描
                onMultiStreamScanRequested();
                //小窗设置为不可见
                setSmallViewLayoutVisibility(View.GONE);
                // The 2000 ms centred hint is shown only when the host is an InMeetingActivity.
                Activity activity = getHostActivity();
                if (activity instanceof InMeetingActivity) {
                    String msg = AppUtils.getContext().getString(R.string.velsaren_tips_move_small_screen);
                    ((InMeetingActivity)activity).showHostMessage(msg, 2000, Gravity.CENTER);
                }
            }

            @Override
            public void onDragStateChanged(boolean isDragging) {
                Activity activity = getHostActivity();
                // Forwards the dragging state to the host so it can change its gradient overlay
                // while a drag is in progress.
                if (activity instanceof InMeetingActivity) {
                    ((InMeetingActivity)activity).updateGradationAlpha(isDragging);
                }
            }
        });
        localViewLayout.addLayoutListener();
        // Makes the draggable layout take touch events itself; a tap is then delivered through the
        // click listener set below.
        localViewLayout.setForceToInterceptEvent(true);
        localViewLayout.setClickListener(this::onSmallViewClick);
    }

    @Override
    public boolean isLocalViewReady() {
        // Reports false before onCreateView has bound the layout.
        return localViewLayout == null ? false : localViewLayout.isLayoutReady();
    }

    @Override
    public boolean isLoading() {
        if (presenter != null) {
            return presenter.isLeftEdge();
        }

        return false;
    }

    @Override
    public boolean isHandUp() {
        if (presenter != null) {
            return presenter.isNotZoomed();
        }
        return false;
    }

    @Override
    public void setSmallViewLayoutVisibility(int visibility) {
        CrashReporter.reportInfo(TAG, "setSmallViewLayoutVisibility: " + visibility + " (0: VISIBLE 8: GONE) ");

        // The window and the first child of the local view frame are switched together, so the
        // rendered view does not stay visible when its window is hidden.
        if (localViewLayout != null) {
            localViewLayout.setVisibility(visibility);
        }
        if (localViewFrame != null) {
            View child = localViewFrame.getChildAt(0);
            if (child != null) {
                CrashReporter.reportInfo(TAG, "set surfaceView Visibility: " + visibility + " (0: VISIBLE 8: GONE) ");
                child.setVisibility(visibility);
            }
        }
    }

    @Override
    public void setShareRemindVisibility(int shareRemindVisibility) {

        if (null != shareRemindLayout) {
            // The 10-second auto-hide is scheduled only on a change from not visible to visible. A
            // repeated VISIBLE call while the reminder is showing does not schedule another one.
            if (!(shareRemindLayout.getVisibility() == View.VISIBLE) && shareRemindVisibility == View.VISIBLE) {
                shareRemindLayout.postDelayed(this::hideShareRemindLayout, 10000L);
            }
            shareRemindLayout.setVisibility(shareRemindVisibility);
        }

        if (null != shareRemindLoadingImg) {
            // The reminder's spinner runs only while the reminder is requested visible and is
            // cleared otherwise.
            if (shareRemindVisibility == View.VISIBLE) {
                shareRemindLoadingImg.setAnimation(shareRemindAnimation);
                shareRemindLoadingImg.startAnimation(shareRemindAnimation);
            } else {
                shareRemindLoadingImg.setAnimation(null);
                shareRemindLoadingImg.clearAnimation();
            }
        }
    }

    @Override
    public void setSmallViewName(String userName) {
        if (null != smallAvatarView) {
            smallAvatarView.setName(userName);
        }
    }

    @Override
    public void updateProcessCircle(boolean isProcess) {
        // Showing is delayed by the timer, while hiding cancels any pending show and takes effect
        // at once.
        if (isProcess) {
            startProcessCircleTimer(isProcess);
        } else {
            stopProcessCircleTimer();
            setProcessCircleVisible(false);
        }
    }

    @Override
    public void updateLayoutPosition() {
        // Nothing is scheduled while the window is hidden; the position is computed only for a
        // visible window.
        if (null != localViewLayout && localViewLayout.getVisibility() == View.VISIBLE) {
            localViewLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself, so it fires once, on the next layout pass when
                    // the new size is known.
                    localViewLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // The position depends on annoEnabled, so an expanded annotation toolbar
                    // shifts where the window is placed; position[0] and position[1] are passed to
                    // moveTo in that order.
                    int[] position = MathUtil.calculateSmallViewPosition(localViewLayout,
                        annoEnabled);
                    localViewLayout.moveTo(position[0], position[1]);
                    refreshSmallAvatar();
                }
            });
        }
    }

    public final void refreshSmallAvatar() {
        if (smallAvatarView != null) {
            smallAvatarView.scheduleResize();
        }
    }

    @Override
    public void onDestroy() {
        CrashReporter.reportInfo(TAG, " onDestroy " + this);
        super.onDestroy();
        // The presenter is torn down first, then the layout listener, the pending progress timer
        // and the rotation animator.
        if (null != presenter) {
            presenter.onDestroy();
        }

        if (null != localViewLayout) {
            localViewLayout.removeLayoutListener();
        }

        stopProcessCircleTimer();
        if (rotationAnimator != null) {
            rotationAnimator.cancel();
            rotationAnimator = null;
        }
    }

    @Override
    public void onDestroyView() {
        CrashReporter.reportInfo(TAG, " onDestroyView " + this);
        super.onDestroyView();
        if (null != presenter) {
            presenter.onDestroyView();
        }
    }

    @Override
    public void hideVideoQuality() {
        if (getHostActivity() instanceof ConfView) {
            ((ConfView)getHostActivity()).setVideoQuality(View.GONE);
        }
    }

    @Override
    public void onPause() {

        // The presenter is paused before the fragment's own pause, and on resume it is resumed
        // before the fragment's own resume.
        if (null != presenter) {
            presenter.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {

        if (null != presenter) {
            presenter.onResume();
        }
        super.onResume();
    }

    @Override
    public void onPresenterPaused() {
        if (null != presenter) {
            // When the presenter reports a pause, the share view is reset through the same
            // presenter.
            presenter.resetShareView();
        }
    }


    @Override
    public void onMultiStreamScanRequested() {
        CrashReporter.reportInfo(TAG, " startMultiStreamScanRequest");
        if (null != presenter) {
            presenter.requestMultiStreamScan();
        }
    }

    @Override
    public void onPresenterReady() {
        CrashReporter.reportInfo(TAG, " onPageSelected");
        // On low-end devices the small window's visibility is left as it is.
        if (CpuLevelUtil.isCpuLevelAbove(CpuLevel.CALL_CPU_LEVEL_SUPER_LOW)) {
            updateSmallViewVisibility();
        }
    }

    public final void updateSmallViewVisibility() {
        if (presenter != null) {
            // Missing meeting info counts as a non-video meeting, and missing size info counts as
            // zero video attendees.
            ConfBaseInfo confBaseInfo = NativeSDK.getConfStateApi().getMeetingInfo();
            boolean isVideoMeeting = confBaseInfo != null
                && confBaseInfo.getMediaType() == ConfMediaType.CONF_MEDIA_VIDEO;
            AttendeeSizeInfo confAttendeeSize = NativeSDK.getConfStateApi().getConfAttendeeSize();
            int videoAttendeeSize = confAttendeeSize == null ? 0
                : confAttendeeSize.getVideoAttendeeSize();
            // Any false condition hides the window. For example, a video meeting with 3 video
            // attendees and the running flag set refreshes remote views and shows it; the same
            // meeting with only asking help set refreshes them but keeps the window gone.
            boolean isHalf = ConfUIConfig.getInstance().isConfRunning()
                || ConfUIConfig.getInstance().isAskingHelp();
            if (!isHalf || !isVideoMeeting || videoAttendeeSize < 2) {
                setSmallViewLayoutVisibility(View.GONE);
            } else {
                presenter.refreshRemoteViews();
                boolean visible = ConfUIConfig.getInstance().isConfRunning();
                setSmallViewLayoutVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void onStop() {

        if (null != presenter) {
            // Stopping the fragment is reported to the presenter through its onDetach method.
            presenter.onDetach();
        }
        super.onStop();
    }

    public void releaseViews() {
        // Clearing the presenter turns every later presenter-forwarding call into a no-op, and the
        // render containers are emptied.
        presenter = null;
        if (null != dataBackgroundLayout) {
            dataBackgroundLayout.removeAllViews();
        }

        if (null != localViewFrame) {
            localViewFrame.removeAllViews();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        CrashReporter.reportInfo(TAG, " setUserVisibleHint isVisibleToUser: " + isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        if (null != presenter) {
            // Each change of the user-visible hint is forwarded to the presenter as a mode change.
            presenter.onVideoModeChanged(isVisibleToUser);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public final void bindAnnoViews() {
        Activity activity = getHostActivity();

        // The annotation controls belong to the activity layout, not this fragment's, and are
        // bound only when the host is an InMeetingActivity.
        if (activity instanceof InMeetingActivity) {
            annoToolBar = activity.findViewById(R.id.anno_toolbar);

            if (annoToolBar != null) {
                annoToolBar.setAnnotSwitchListener(this::onAnnotSwitch);
            }

            annoFloatButton = activity.findViewById(R.id.anno_float_button);

            if (annoFloatButton != null) {
                annoFloatButton.setListener(this::onAnnoFloatButtonClick);
            }
        }

        // Scheduled even when no float button was bound, in which case the delayed reset finds a
        // null button and does nothing.
        hideAnnoFloatButtonDelayed();
    }

    @Override
    public void onToolbarStateChanged(ToolbarStateEvent event) {
        // Stored before the null check, so a later updateLayoutPosition uses the new state even
        // when the tip wrapper is missing.
        annoEnabled = event.isToolbarExpanded();

        if (shareTipWrapper == null) {
            return;
        }

        FrameLayout.LayoutParams shareTipParams =
            (FrameLayout.LayoutParams)shareTipWrapper.getLayoutParams();

        // Bottom margins for the tip: 82 dp when expanded and showing, 52 dp when expanded and not
        // showing, 38 dp when collapsed and showing, 8 dp when collapsed and not showing.
        if (annoEnabled) {
            shareTipParams.bottomMargin = event.isToolbarShowing()
                ? getResources().getDimensionPixelSize(R.dimen.velsaren_dp_82)
                : getResources().getDimensionPixelSize(R.dimen.velsaren_dp_52);
        } else {
            shareTipParams.bottomMargin = event.isToolbarShowing()
                ? getResources().getDimensionPixelSize(R.dimen.velsaren_dp_38)
                : getResources().getDimensionPixelSize(R.dimen.velsaren_dp_8);
        }

        shareTipWrapper.setLayoutParams(shareTipParams);
    }

    @Override
    public void onClick(View view) {
        try {
            // In this class only largeViewContainer registers this listener. The click is packed
            // with its join point into an args array and executed through AspectManager.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            AspectManager instance = AspectManager.getInstance();
            Object[] args = {this, view, joinPoint};
            instance.execute(new DataFragmentCall(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable, checked or not, is rethrown unchanged, without wrapping.
            throw rethrow(throwable);
        }
    }
}
