/*
 * Implements a floating annotate button that holds a collapsible content area (contentView) and a
 * show/hide toggle (hideContainer). Touches on either one go through onTouch, which drags the
 * whole button inside its parent and treats a short touch as a click. The ButtonState field is
 * shared across the methods and decides whether INVISIBLE requests and toolbar-driven
 * repositioning take effect. Showing the content schedules a collapse three seconds later on
 * handler. Collapsing docks the button to the left edge and posts a delayed hide. On attach the
 * button subscribes to ToolbarStateEvent through EventBus. While that toolbar is showing, the
 * button's Y is kept out of a top band and a bottom band.
 */
package com.huawei.velsaren.presentation.view.component;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.huawei.hwmsdk.R;

import app.avatar.InMeetingUtils;

import app.util3.ScreenLayoutUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.conference.util.AppUtils;

import app.dialog2.ConfUIConfig;

import event.ToolbarStateEvent;

import app.log3.CrashReporter;

import velsaren.ui.ConfUiConstants;

/**
 * The button is its own touch listener for both contentView and hideContainer, so onTouch and
 * handleClick tell the two apart only by the view passed in.
 */
public class DragFloatActionButton extends RelativeLayout implements View.OnTouchListener {
    public static final String TAG = DragFloatActionButton.class.getSimpleName();

    public View contentView;

    public LinearLayout hideContainer;

    public ImageView hideIcon;

    public ImageView iconView;

    public ActionListener actionListener;

    /**
     * Raw screen coordinates at ACTION_DOWN, compared on ACTION_MOVE and ACTION_UP against a 10 px
     * threshold to tell a click from a drag.
     */
    public float touchDownX;

    public float touchDownY;

    /**
     * Button position minus the finger's raw position at ACTION_DOWN. Adding this to later raw
     * positions keeps the grab point under the finger.
     */
    public float dragOffsetX;

    public float dragOffsetY;

    /**
     * Holds only the delayed collapses from scheduleHide. It is cleared on every ACTION_DOWN and
     * on detach.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public int statusBarHeight;

    /**
     * Band kept free at the bottom of the parent while dragging.
     */
    public int bottomMargin;

    /**
     * Set by setVisibility to true for any requested value other than VISIBLE, and cleared by
     * resetState. hideIfInvisible acts only when this is true.
     */
    public boolean visible = true;

    /**
     * Static, so it is resolved once from application resources when the class loads.
     */
    public static final int sideMargin = AppUtils.getApplication()
            .getResources()
            .getDimensionPixelSize(R.dimen.velsaren_dp_8);

    /**
     * Reflects the latest ToolbarStateEvent, or InMeetingUtils before that event arrives.
     */
    public boolean toolbarVisible;

    public ButtonState state = ButtonState.ACTIVE;

    public DragFloatActionButton(Context context) {
        super(context);
        initViews();
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Runs three seconds after dockToSide. The INVISIBLE it requests is still dropped by
     * setVisibility while state is ACTIVE or DRAG.
     */
    private void hideIfInvisible() {
        if (visible) {
            setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The 200 ms delay gives the parent time to take its new size before resetPosition reads
        // the parent's width and height.
        postDelayed(() -> handleConfigurationChanged(newConfig), 200);
    }

    private void handleConfigurationChanged(Configuration newConfig) {
        CrashReporter.reportInfo(TAG, "onConfigurationChanged orientation:"
                + (newConfig == null ? "" : newConfig.orientation));
        resetPosition();
    }

    /**
     * Consumes the mic-locked flag. When the flag is set, it is cleared and the content is shown,
     * which schedules a collapse. Otherwise the content is collapsed and the button is docked.
     */
    public void updateToolbarState() {
        if (ConfUIConfig.getInstance().isMicLocked()) {
            ConfUIConfig.getInstance().setMicLocked(false);
            showToolbar();
        } else {
            hideToolbar();
        }
    }

    public void resetState() {
        state = ButtonState.ACTIVE;
        visible = false;
    }

    /** 拖动结束后的处理 */
    public final void snapToEdge(View view) {
        // With the content expanded, the button stays where it was dropped, is clamped only if the
        // toolbar is showing, and collapses three seconds later. With the content collapsed, the
        // button returns to the edge.
        if (contentView.getVisibility() == View.VISIBLE) {
            if (toolbarVisible) {
                adjustToBounds();
            }
            scheduleHide();
        } else {
            dockToSide();
        }
    }

    public final void handleClick(View view) {
        if (view.getId() == R.id.drag_float_action_btn) {
            CrashReporter.reportInfo(TAG, "userClick start annotation ");
            // ANNOTATIVE is set before the listener runs, so the listener already sees the new
            // state.
            state = ButtonState.ANNOTATIVE;
            if (actionListener != null) {
                actionListener.onClick();
            }
        } else if (view.getId() == R.id.drag_float_action_btn_hide) {
            toggleToolbar();
        }
    }

    /** 工具条隐藏 */
    public void hideToolbar() {
        // hideContainer is assumed non-null whenever hideIcon is, because initViews assigns both.
        if (contentView != null && hideIcon != null) {
            contentView.setVisibility(View.GONE);
            hideContainer.setBackground(getResources().getDrawable(R.drawable.velsaren_screen_share_open_bg));
            hideIcon.setImageResource(R.drawable.velsaren_screen_share_tool_show);
            dockToSide();
        }
    }

    public final void toggleToolbar() {
        if (contentView.getVisibility() == View.VISIBLE) {
            hideToolbar();
        } else {
            showToolbar();
            // Expanding places the button at sideMargin, while docking places it at the cutout
            // inset.
            animate().x(sideMargin).setDuration(0).start();
            bringToFront();
        }
    }

    public final void initViews() {
        statusBarHeight = ScreenLayoutUtils.getStatusBarHeight(AppUtils.getApplication());
        bottomMargin = getResources().getDimensionPixelSize(R.dimen.velsaren_dp_48);
        LayoutInflater inflater = LayoutInflater.from(AppUtils.getApplication());
        // The layout is inflated without attaching and then added, so the layout parameters of its
        // root view apply inside this RelativeLayout.
        View toolbarLayout = inflater.inflate(R.layout.velsaren_drag_float_action_btn_layout, this, false);

        this.addView(toolbarLayout);
        hideContainer = findViewById(R.id.drag_float_action_btn_hide);
        hideIcon = findViewById(R.id.drag_float_action_btn_hide_img);
        hideContainer.setOnTouchListener(this);

        contentView = findViewById(R.id.drag_float_action_btn);
        iconView = findViewById(R.id.drag_float_action_btn_image);
        TextView textView = findViewById(R.id.drag_float_action_btn_text);
        textView.setText(AppUtils.getContext().getString(R.string.velsaren_screen_annotate));

        contentView.setOnTouchListener(this);
        setBackgroundResource(R.drawable.velsaren_screen_share_stroke);
    }

    public final void adjustToBounds() {
        if (getParent() == null) {
            return;
        }

        // Example: with a parent 2000 px high, a button 120 px high and dp80 at 200 px, the lowest
        // allowed Y is 1680. A button at Y 1800 animates to 1680, and a Y below dp78 animates up
        // to dp78.
        int toolbarHeight = ConfUiConstants.ConfDimens.dp78;
        if (getY() < toolbarHeight) {
            animate().y(toolbarHeight).setDuration(300).start();
        } else {
            // 确保在下方区域内
            int screenHeight = ((View) getParent()).getHeight();
            int bottomReserved = ConfUiConstants.ConfDimens.dp80;

            if (getY() > (screenHeight - bottomReserved - getHeight())) {
                animate().y(screenHeight - bottomReserved - getHeight()).setDuration(300).start();
            }
        }
    }

    public final void dockToSide() {
        // 吸附到屏幕边缘，延迟3s后隐藏
        state = ButtonState.SIDE;
        // The display cutout inset is used only when the context is an Activity; otherwise the
        // button docks at x 0.
        int screenCutLeft = getContext() instanceof Activity
                ? ScreenLayoutUtils.getCutoutLeftInset((Activity) getContext())
                : 0;
        animate().x(screenCutLeft).setDuration(0).start();
        bringToFront();
        // This is posted on the view's own queue, not on handler, so the handler clears on
        // ACTION_DOWN and on detach do not remove it.
        postDelayed(this::hideIfInvisible, 3000);
    }

    public void resetPosition() {
        if (getParent() == null) {
            return;
        }
        View parent = ((View) getParent());
        int parentHeight = parent.getHeight();
        int parentWidth = parent.getWidth();
        int buttonWidth = getWidth();
        int buttonHeight = getHeight();
        // Before the first measure, the height falls back to dp48 so newY stays above the bottom.
        if (buttonWidth == 0 || buttonHeight == 0) {
            buttonHeight = getResources().getDimensionPixelSize(R.dimen.velsaren_dp_48);
        }

        int bottom;
        // Portrait or landscape is judged from the parent's aspect ratio, not from the
        // Configuration.
        if (parentHeight > parentWidth) {
            bottom = getResources().getDimensionPixelSize(R.dimen.velsaren_dp_140);
        } else {
            bottom = getResources().getDimensionPixelSize(R.dimen.velsaren_dp_114);
        }
        // Example: with a parent 2000 px high, a button 120 px high and a bottom value of 300 px,
        // newY is 1580.
        float newY = parentHeight - buttonHeight - bottom;

        animate().x(sideMargin).y(newY).setDuration(0).start();
        bringToFront();
        // resetState clears visible first. Because of that, if updateToolbarState docks the
        // button, the later hideIfInvisible call does nothing.
        resetState();
        updateToolbarState();
        CrashReporter.reportInfo(TAG, "resetAnnotBtnPosition parentHeight:"
                + parentHeight + " parentWidth:" + parentWidth + " bottom:" + bottom + ", newY:" + newY);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The sticky ToolbarStateEvent delivered when the button registers can overwrite this
        // initial value.
        this.toolbarVisible = InMeetingUtils.isVoteEventSticky();
        // EventBus throws when a subscriber is registered twice, so the button registers only when
        // it is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Posted so the parent has been laid out and has a size when resetPosition runs.
        post(this::resetPosition);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (view == null) {
            CrashReporter.reportWarning(TAG, "onTouch View is null! ");
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // DRAG makes setVisibility drop INVISIBLE and keeps the toolbar subscriber from
                // moving the button. Pending collapses are cancelled for the whole touch.
                state = ButtonState.DRAG;
                handler.removeCallbacksAndMessages(null);
                ViewParent parent = getParent();
                if (parent != null) {
                    // Keeps the parent from taking over the following move events.
                    parent.requestDisallowInterceptTouchEvent(true);
                }

                touchDownX = event.getRawX();
                touchDownY = event.getRawY();
                dragOffsetX = getX() - touchDownX;
                dragOffsetY = getY() - touchDownY;

                view.setPressed(true);
                return true;

            case MotionEvent.ACTION_MOVE:
                int leftLimit = 0;
                int topLimit;
                int buttonWidth = getWidth();
                int buttonHeight = getHeight();

                View parent1 = ((View) getParent());
                // Example: with a parent 1080 px wide and a button 200 px wide, a computed X of
                // 1000 clamps to 880, and a negative X clamps to 0.
                int rightLimit = parent1.getWidth();
                int bottomLimit = parent1.getHeight();

                // 计算新位置
                float newX = Math.min(rightLimit - buttonWidth, Math.max(leftLimit, event.getRawX() + dragOffsetX));
                float newY = Math.max(statusBarHeight, event.getRawY() + dragOffsetY);

                // 确保在下方区域内
                topLimit = bottomLimit - bottomMargin;
                // The lowest allowed Y is parent height minus bottomMargin minus button height.
                // The status bar height is the upper limit.
                newY = Math.min(topLimit - buttonHeight, newY);

                // toolbar可见时不进入上方和下方的保留区域
                if (toolbarVisible) {
                    float toolbarHeight = ConfUiConstants.ConfDimens.dp78;
                    if (newY > toolbarHeight) {
                        int screenHeight = parent1.getHeight();
                        int bottomReserved = ConfUiConstants.ConfDimens.dp80;

                        if (newY > (screenHeight - bottomReserved - getHeight())) {
                            newY = screenHeight - bottomReserved - getHeight();
                        }
                    } else {
                        newY = toolbarHeight;
                    }
                }

                // 判断是否为点击操作
                if (Math.abs(touchDownX - event.getRawX()) < 10 && Math.abs(touchDownY - event.getRawY()) < 10) {
                } else {
                    setPressed(true);
                }

                // 立即更新位置
                animate().x(newX).y(newY).setDuration(0).start();
                bringToFront();
                return true;

            case MotionEvent.ACTION_UP:
                setPressed(false);
                state = ButtonState.ACTIVE;
                float deltaX = event.getRawX() - touchDownX;
                float deltaY = event.getRawY() - touchDownY;
                view.setPressed(false);
                // 若移动距离太小，视为点击；否则吸附边缘
                if (Math.abs(deltaX) < 10 && Math.abs(deltaY) < 10) {
                    handleClick(view);
                } else {
                    snapToEdge(view);
                    return true;
                }
                break;

            // Cancel only clears the pressed look, so state stays DRAG until the next ACTION_UP.
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                view.setPressed(false);
                break;
        }
        return false;
    }

    /** 工具条显示 */
    public final void showToolbar() {
        if (contentView != null && hideIcon != null) {
            state = ButtonState.ACTIVE;
            contentView.setVisibility(View.VISIBLE);
            hideContainer.setBackground(getResources().getDrawable(R.drawable.velsaren_screen_share_close_bg));
            hideIcon.setImageResource(R.drawable.velsaren_screen_share_tool_hide);
            scheduleHide();
        }
    }

    public final void scheduleHide() {
        // Each call adds another delayed collapse. Earlier ones stay queued until the next
        // ACTION_DOWN or detach.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideToolbar();
            }
        }, 3000);
    }

    public void setImageResource(@DrawableRes int resId) {
        if (iconView != null) {
            iconView.setImageResource(resId);
        }
    }

    public void setListener(ActionListener listener) {
        this.actionListener = listener;
    }

    public interface ActionListener {
        void onClick();
    }

    @Override
    public void setVisibility(int visibility) {
        // The flag is updated even when the request is then dropped. INVISIBLE is dropped in
        // ACTIVE and DRAG, and every other value is passed to the superclass.
        visible = visibility != View.VISIBLE;
        if (visibility == View.INVISIBLE && (state == ButtonState.ACTIVE || state == ButtonState.DRAG)) {
        } else {
            super.setVisibility(visibility);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subscriberToolbarState(ToolbarStateEvent event) {
        // A null event, a hidden toolbar or a destroyed toolbar all give false.
        this.toolbarVisible = event != null && event.isToolbarShowing() && !event.isDestroyed();
        // Skipped during DRAG so the button does not move away from the finger.
        if (toolbarVisible && state != ButtonState.DRAG) {
            adjustToBounds();
            bringToFront();
        }
    }

    /**
     * ACTIVE is set on reset, on release and on show, DRAG on touch down, SIDE on docking, and
     * ANNOTATIVE on a content click.
     */
    public enum ButtonState {
        ACTIVE,
        DRAG,
        SIDE,
        ANNOTATIVE;
    }
}
