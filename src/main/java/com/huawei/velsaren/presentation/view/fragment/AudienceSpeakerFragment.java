/*
 * Runs a meeting screen with a large video window and a small one hosted in a draggable layout,
 * and passes lifecycle callbacks and user input to an AudienceSpeakerPresenter. The presenter
 * calls back through the ConfToolbarView methods, which mostly set visibility, text or avatars on
 * views found in onCreateView, so judge each method by its body. The windows are swapped by
 * exchanging the parents of two container views. Which arrangement is wanted depends on whether
 * ConfUIConfig reports asking for help while ConfShareHelper reports an active share. The
 * presenter is created in newInstance or later in onCreateView, and every call to it is guarded
 * against null.
 */
package com.huawei.velsaren.presentation.view.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.conf.PrivateApiFactory;
import app.conf.view.ConfToolbarView;
import app.conference.util.AppUtils;
import app.conference.util.ConfShareHelper;
import app.dao.holder.Injection;
import app.dialog2.ConfUIConfig;
import app.avatar.HeadPortraitUtil;
import app.avatar.MathUtil;
import app.log3.CrashReporter;
import event.ToolbarStateEvent;
import app.ui.TextViewUtil;
import app.util3.ClickThrottle;
import app.util3.ScreenLayoutUtils;
import app.util3.SdkRouter;

import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;
import com.huawei.velsaren.presentation.view.component.DragRelativeLayout;
import com.huawei.velsaren.presentation.view.component.VideoAvatarView;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.common.ShareView;
import com.huawei.hwmsdk.enums.DeviceFoldedStateType;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

import prinovia.AudienceSpeakerPresenter;

public class AudienceSpeakerFragment extends BaseFragment implements ConfToolbarView, View.OnClickListener {
    /**
     * Tag for every CrashReporter line in this class; it hides BaseFragment.logTag, so the base
     * class lifecycle logs still carry the base tag.
     */
    public static final String logTag = AudienceSpeakerFragment.class.getSimpleName();

    /**
     * Null until newInstance or onCreateView creates it, and set back to null by releaseViews, so
     * every caller checks it first.
     */
    public AudienceSpeakerPresenter presenter;

    public View rootView;

    public FrameLayout largeView;
    public FrameLayout smallView;

    public ViewGroup largeViewLayout;
    public RelativeLayout largeViewImgLayout;
    public RelativeLayout smallViewImgLayout;
    public VideoAvatarView largeAvatarView;
    public VideoAvatarView smallAvatarView;
    public LinearLayout nameWrapper;
    public TextView nameText;
    public ImageView watermarkImg;
    public ConstraintLayout largeViewZeroLayout;
    public DragRelativeLayout smallViewLayout;
    /**
     * Last toolbar state handed to setToolbarListener; hideToolbar and setToolbarHeight reuse it,
     * which is why it starts as a fresh event rather than null.
     */
    public ToolbarStateEvent namePosition = new ToolbarStateEvent();

    /**
     * These two containers are what switchWindow exchanges between parents; whether
     * smallViewContainer's parent is smallViewLayout tells which arrangement is current.
     */
    public ViewGroup largeViewContainer;
    public ViewGroup smallViewContainer;

    /**
     * A fragment built through this constructor alone has no presenter, so onCreate skips it and
     * onCreateView creates it.
     */
    public AudienceSpeakerFragment() {
        CrashReporter.reportInfo(logTag, " new " + logTag + " " + this);
    }

    /**
     * Creates the presenter eagerly so onCreate can already forward to it.
     */
    public static AudienceSpeakerFragment newInstance() {
        AudienceSpeakerFragment fragment = new AudienceSpeakerFragment();
        fragment.createPresenter();
        return fragment;
    }

    @Override
    public void setToolbarText(String text) {
        // The text is logged only after passing through SdkRouter.formatNumberAlt.
        CrashReporter.reportInfo(logTag, " setShareName name: " + SdkRouter.formatNumberAlt(text));
        if (nameText != null) {
            nameText.setText(text);
            // Puts the data-share icon before the name with 2 dp of padding; setVideoName clears
            // the icon again for a plain video name.
            nameText.setCompoundDrawablesWithIntrinsicBounds(
                    AppUtils.getApplication().getDrawable(R.drawable.velsaren_vector_drawable_datashare),
                    null, null, null);
            nameText.setCompoundDrawablePadding(ScreenLayoutUtils.dpToPx(AppUtils.getApplication(), 2f));
            TextViewUtil.attachEllipsizeListener(nameText, text);
        }
    }

    @Override
    public void setVideoName(String name) {
        CrashReporter.reportInfo(logTag, " setVideoName name: " + SdkRouter.formatNumberAlt(name));
        if (nameText != null) {
            nameText.setText(name);
            nameText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            TextViewUtil.attachEllipsizeListener(nameText, name);
        }
    }

    @Override
    public void setToolbarVisibility(int visibility) {
        if (smallViewImgLayout != null) {
            smallViewImgLayout.setVisibility(visibility);
        }
        if (smallAvatarView != null) {
            smallAvatarView.setVisibility(visibility);
        }
    }

    @Override
    public void setToolbarHint(String hint) {
        if (largeAvatarView != null) {
            largeAvatarView.setName(hint);
        }
    }

    @Override
    public FrameLayout getToolbarContainer() {
        return smallView;
    }

    @Override
    public FrameLayout getBottomContainer() {
        return largeView;
    }

    @Override
    public void clearLargeView() {
        if (largeView != null) {
            largeView.removeAllViews();
        }
    }

    @Override
    public void onPresenterReady() {}

    @Override
    public void onMultiStreamScanRequested() {
        CrashReporter.reportInfo(logTag, " startMultiStreamScanRequest ");
        if (presenter != null) {
            presenter.applyGeneralWatchSettings();
        }
    }

    @Override
    public void onPresenterPaused() {
        if (presenter != null) {
            presenter.reloadSurfaceOnChange();
        }
    }

    @Override
    public void hideToolbar() {
        if (smallViewLayout != null && smallViewLayout.getVisibility() == View.VISIBLE) {
            // 布局完成后重新计算小窗口位置
            smallViewLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The listener removes itself first, so the position is computed once
                            // per call and not on every later layout pass.
                            smallViewLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            // Uses the settled layout and whether the toolbar is showing; index 0
                            // is taken as x and index 1 as y for moveTo.
                            int[] position = MathUtil.calculateSmallViewPosition(smallViewLayout,
                                    namePosition.isToolbarShowing());
                            // Posting defers the move until the current layout pass has finished.
                            smallViewLayout.post(() -> smallViewLayout.moveTo(position[0], position[1]));
                        }
                    });
        }
    }

    /**
     * A click on the small window swaps the windows through restoreWindowSwitch, which then
     * informs the presenter.
     */
    private void onSmallViewClicked() {
        // 切换大小窗口
        restoreWindowSwitch();
    }

    /**
     * Must run after onCreateView has found smallViewLayout, since it is used here without a null
     * check.
     */
    public final void initDragLayout() {
        smallViewLayout.setForceToInterceptEvent(true);
        smallViewLayout.setClickListener(() -> AudienceSpeakerFragment.this.onSmallViewClicked());
        smallViewLayout.setDragCallback(new DragRelativeLayout.DragCallback() {
            @Override
            public void onDropAtBottom() {
                Injection.getNotificationProvider().addActionCounter("ut_event_close_pip_window", "AudienceData");
                ConfUIConfig.getInstance().setConfRunning(false);
                onMultiStreamScanRequested();
                setToolbarWidth(View.GONE);
                FragmentActivity activity = getActivity();
                if (activity instanceof InMeetingActivity) {
                    ((InMeetingActivity) activity).showHostMessage(
                            AppUtils.getContext().getString(R.string.velsaren_tips_move_small_screen), 2000,
                            Gravity.CENTER);
                }
            }

            @Override
            public void onDragStateChanged(boolean isDragging) {
                FragmentActivity activity = getActivity();
                if (activity instanceof InMeetingActivity) {
                    ((InMeetingActivity) activity).updateGradationAlpha(isDragging);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (null != presenter) {
            presenter.handleActivityCreated(savedInstanceState);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
        CrashReporter.reportInfo(logTag, " onConfigurationChanged orientation: " + orientation);
        if (null != presenter) {
            presenter.handleConfigChanged(newConfig);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        CrashReporter.reportInfo(logTag, " onCreate start " + this);
        super.onCreate(savedInstanceState);
        if (null != presenter) {
            presenter.handleCreate(savedInstanceState);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        CrashReporter.reportInfo(logTag, " onCreateView start ");
        // Sets display mode -1 on every call, replacing the BaseFragment default of -2.
        setDisplayMode(-1);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.velsaren_fragment_audience_speaker_layout, container, false);
            smallView = rootView.findViewById(R.id.small_view);
            largeViewLayout = rootView.findViewById(R.id.velsaren_large_view_layout);

            smallViewLayout = rootView.findViewById(R.id.small_view_layout);
            // Paired with removeLayoutListener in onDestroy.
            smallViewLayout.addLayoutListener();

            smallViewImgLayout = rootView.findViewById(R.id.small_view_img_layout);
            // Both avatar views are built in code and attached to the image layouts from the
            // inflated file.
            smallAvatarView = new VideoAvatarView(getContext());
            smallAvatarView.setViewId(R.id.velsaren_audience_speaker_small_view_img);
            smallAvatarView.attachToLayout(smallViewImgLayout);

            largeView = rootView.findViewById(R.id.large_view);
            largeViewImgLayout = rootView.findViewById(R.id.large_view_img_layout);
            largeAvatarView = new VideoAvatarView(getContext());
            largeAvatarView.setViewId(R.id.velsaren_audience_speaker_large_view_img);
            largeAvatarView.attachToLayout(largeViewImgLayout);

            largeViewZeroLayout = rootView.findViewById(R.id.large_view_audience_zero_layout);

            nameText = rootView.findViewById(R.id.text_name);
            // Caps the name at two thirds of the smaller screen side, e.g. 1080 px gives 720 px,
            // so the cap is the same in both orientations.
            nameText.setMaxWidth(ScreenLayoutUtils.getMinScreenSize(getContext()) * 2 / 3);
            nameWrapper = rootView.findViewById(R.id.text_name_wrapper);
            watermarkImg = rootView.findViewById(R.id.watermark_img);
            largeViewLayout.setOnClickListener(this);
            // Starts with the name label hidden, which also applies the initial namePosition
            // margins.
            setToolbarHeight(View.GONE);
            largeViewContainer = rootView.findViewById(R.id.velsaren_large_view_container);
            smallViewContainer = rootView.findViewById(R.id.velsaren_small_view_container);
            // The share view comes from the SDK, not this fragment; the anonymous listener holds a
            // reference to this fragment until onDestroy clears it.
            NativeSDK.getConfShareApi().getShareView().setOnClickListener(new ShareView.OnClickListener() {
                @Override
                public void onClick() {
                    if (AudienceSpeakerFragment.this.presenter != null) {
                        AudienceSpeakerFragment.this.presenter.sendShareClickEvent();
                    }
                }
            });
            initDragLayout();
        }
        int orientation = ScreenLayoutUtils.getSurfaceRotation(getActivity());
        CrashReporter.reportInfo(logTag, "rotation: " + orientation);

        // Covers a fragment built without newInstance and one whose presenter releaseViews
        // dropped.
        if (null == presenter) {
            createPresenter();
        }

        if (null != presenter) {
            presenter.handleConfigUpdate();

            // Rotations 0 and 180 report the device as unfolded, the other two as parallel
            // horizon, before the presenter builds its view.
            if (orientation == Surface.ROTATION_0 || orientation == Surface.ROTATION_180) {
                PrivateApiFactory.getDeviceMgrApi().setDeviceFoldedState(DeviceFoldedStateType.DEVICE_FOLDED_STATE_UNFOLDED);
            } else {
                PrivateApiFactory.getDeviceMgrApi().setDeviceFoldedState(DeviceFoldedStateType.DEVICE_FOLDED_STATE_PARALLEL_HORIZON);
            }

            presenter.handleCreateView();
        }
        // Matches the arrangement to the mode: in asking-help share mode the large container moves
        // into the draggable layout, otherwise the small container is put back there.
        if (ConfUIConfig.getInstance().isAskingHelp() && ConfShareHelper.isShareActive()) {
            ensureSmallViewInFront();
        } else {
            clearToolbar();
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the layout listener added in onCreateView.
        if (smallViewLayout != null) {
            smallViewLayout.removeLayoutListener();
        }
        // Clears the SDK share view listener so it no longer refers to this fragment.
        NativeSDK.getConfShareApi().getShareView().setOnClickListener(null);
        if (null != presenter) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != presenter) {
            presenter.handleDestroyView();
        }
    }

    @Override
    public void onResume() {
        // The presenter updates the PIP visibility before the base class logs and resumes.
        if (null != presenter) {
            presenter.updatePipVisibility();
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        // presenter.onDetach is called on every stop, before the base class logs the stop.
        if (null != presenter) {
            presenter.onDetach();
        }
        super.onStop();
    }

    @Override
    public void setToolbarColor(int color) {
        if (largeViewImgLayout != null) {
            largeViewImgLayout.setVisibility(color);
        }
        if (largeAvatarView != null) {
            largeAvatarView.setVisibility(color);
        }
        if (0 == color) {
            // 大窗口头像显示时隐藏名称牌
            if (nameWrapper != null) {
                nameWrapper.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void updateToolbarState(boolean isUsing, AttendeeInfo info) {
        // Loads the avatar into the small window; updateToolbarRole does the same for the large
        // window.
        if (smallAvatarView != null) {
            HeadPortraitUtil.loadAvatar(smallAvatarView.getAvatarImageView(), false, isUsing, info);
        }
    }

    @Override
    public void updateToolbarRole(boolean isUsing, AttendeeInfo info) {
        if (largeAvatarView != null) {
            HeadPortraitUtil.loadAvatar(largeAvatarView.getAvatarImageView(), false, isUsing, info);
        }
    }

    @Override
    public void setToolbarWidth(int visibility) {
        CrashReporter.reportInfo(logTag, "setSmallViewLayoutVisibility: " + visibility + " (0: VISIBLE 8: GONE) ");
        if (smallViewLayout != null) {
            smallViewLayout.setVisibility(visibility);
        }

        if (visibility == View.VISIBLE) {
            // A newly shown window is repositioned once layout settles.
            hideToolbar();
        }

        FrameLayout toolbarContainer = smallView;
        if (ConfUIConfig.getInstance().isAskingHelp() && ConfShareHelper.isShareActive()) {
            toolbarContainer = largeView;
        }
        if (toolbarContainer != null) {
            toolbarContainer.setVisibility(visibility);
            // Only the first child is treated as the video surface; an empty frame skips this
            // step.
            View surfaceView = toolbarContainer.getChildAt(0);
            if (surfaceView != null) {
                CrashReporter.reportInfo(logTag, "set surfaceView Visibility: " +
                        visibility + " (0: VISIBLE 8: GONE) ");
                surfaceView.setVisibility(visibility);
            }
        }
    }

    @Override
    public void setToolbarIcon(int visibility) {
        // Toggles the zero-audience layout of the large window.
        if (largeViewZeroLayout != null) {
            largeViewZeroLayout.setVisibility(visibility);
        }
    }

    @Override
    public void setToolbarHeight(int visibility) {
        if (nameText != null && nameWrapper != null) {
            nameText.setVisibility(visibility);
            nameWrapper.setVisibility(visibility);
            if (largeViewImgLayout != null && largeViewImgLayout.getVisibility() == View.VISIBLE) {
                nameWrapper.setVisibility(View.GONE);
            }
            setToolbarListener(namePosition);
        }
    }

    @Override
    public void setToolbarListener(ToolbarStateEvent event) {
        // Stored before the checks, so an event that arrives while the fragment is not added or
        // has no views is still applied by the next setToolbarHeight.
        namePosition = event;
        boolean isAdded = isAdded();
        if (!isAdded) {
            CrashReporter.reportWarning(logTag, "[updateNamePosition] fragment not added");
            return;
        }
        if (nameWrapper == null || nameText == null) {
            return;
        }
        // The bottom margin follows the toolbar: showing and expanded uses dp_88, showing only
        // dp_58, hidden but expanded dp_38, otherwise dp_8.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) nameWrapper.getLayoutParams();
        if (event.isToolbarShowing()) {
            params.bottomMargin = event.isToolbarExpanded()
                    ? AppUtils.getApplication().getResources().getDimensionPixelSize(R.dimen.velsaren_dp_88)
                    : AppUtils.getApplication().getResources().getDimensionPixelSize(R.dimen.velsaren_dp_58);
        } else {
            params.bottomMargin = event.isToolbarExpanded()
                    ? AppUtils.getApplication().getResources().getDimensionPixelSize(R.dimen.velsaren_dp_38)
                    : AppUtils.getApplication().getResources().getDimensionPixelSize(R.dimen.velsaren_dp_8);
        }
        // Setting the params again requests a new layout; changing the margin field alone would
        // not.
        nameWrapper.setLayoutParams(params);
    }

    @Override
    public void setToolbarSubtitle(String subtitle) {
        if (smallAvatarView != null) {
            smallAvatarView.setName(subtitle);
        }
    }

    @Override
    public boolean isToolbarShowing() {
        if (smallViewLayout == null) {
            return false;
        }

        return smallViewLayout.isLayoutReady();
    }

    @Override
    public void setToolbarMargin(int visibility) {
        // Only toggles the watermark image.
        if (watermarkImg != null) {
            watermarkImg.setVisibility(visibility);
        }
    }

    @Override
    public void clearToolbar() {
        boolean isNotOpenApp = !(ConfUIConfig.getInstance().isAskingHelp() && ConfShareHelper.isShareActive());
        if (isNotOpenApp) {
            ViewGroup swapParent = (ViewGroup) smallViewContainer.getParent();
            if (smallViewLayout != swapParent) {
                switchWindow(true);
            }
        }
    }

    @Override
    public void refreshToolbar() {
        swapWindowsIfSmallViewParent();
    }

    public final void swapWindowsIfSmallViewParent() {
        // The inverse of clearToolbar: in asking-help share mode, if the small container is in the
        // draggable layout, the swap gives that place to the large container.
        boolean isOpenApp = ConfUIConfig.getInstance().isAskingHelp() && ConfShareHelper.isShareActive();
        if (isOpenApp) {

            ViewGroup swapParent = (ViewGroup) smallViewContainer.getParent();
            if (smallViewLayout == swapParent) {
                switchWindow(true);
            }
        }
    }

    @Override
    public boolean isHandUp() {
        return presenter != null && presenter.isNotZoomed();
    }

    @Override
    public boolean isLoading() {
        return presenter != null && presenter.isLeftEdge();
    }

    @Override
    public boolean isAudioMuted() {
        return presenter != null && presenter.isRightEdge2();
    }

    @Override
    public ImageView getToolbarImage() {
        return watermarkImg;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Visibility to the user is forwarded as a video mode change.
        CrashReporter.reportInfo(logTag, " setUserVisibleHint isVisibleToUser: " + isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        if (null != presenter) {
            presenter.onVideoModeChanged(isVisibleToUser);
        }
    }

    public void createPresenter() {
        presenter = new AudienceSpeakerPresenter(this);
    }

    /**
     * Drops the presenter and empties both video frames; the next onCreateView makes a new
     * presenter but keeps the cached views.
     */
    public void releaseViews() {
        presenter = null;
        if (smallView != null) {
            smallView.removeAllViews();
        }
        if (largeView != null) {
            largeView.removeAllViews();
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks arriving within the throttle interval are ignored.
        if (ClickThrottle.isThrottledDefault()) {
            return;
        }
        switch (v.getId()) {
            // Tapping the large window sends the same share click event as tapping the SDK share
            // view.
            case R.id.velsaren_large_view_layout:
                if (presenter != null) {
                    presenter.sendShareClickEvent();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 交换大小窗口，交换成功后通知presenter
     */
    public final void restoreWindowSwitch() {
        // The presenter is told only when the swap happened; a container with no parent makes the
        // swap fail.
        if (switchWindow(false) && presenter != null) {
            presenter.userClickSwitchContent();
        }
    }

    /**
     * Detaches both containers and appends each to the other's former parent, so each ends up last
     * among that parent's children; e.g. large in A and small in smallViewLayout become small in A
     * and large in smallViewLayout. Returns false and changes nothing when either has no parent.
     */
    public final boolean switchWindow(boolean bToHomeWindow) {
        ViewGroup parent = (ViewGroup) largeViewContainer.getParent();
        ViewGroup swapParent = (ViewGroup) smallViewContainer.getParent();
        if (parent == null || swapParent == null) {
            CrashReporter.reportInfo(logTag, "switchWindow parent null");
            return false;
        }

        // Both are removed before either is added, because Android refuses to add a view that
        // still has a parent.
        parent.removeView(largeViewContainer);
        swapParent.removeView(smallViewContainer);
        parent.addView(smallViewContainer);
        swapParent.addView(largeViewContainer);
        return true;
    }

    public final void ensureSmallViewInFront() {
        // Unlike swapWindowsIfSmallViewParent it does not check the mode; onCreateView checks it
        // before calling.
        ViewGroup swapParent = (ViewGroup) smallViewContainer.getParent();
        if (smallViewLayout == swapParent) {
            switchWindow(true);
        }
    }
}
