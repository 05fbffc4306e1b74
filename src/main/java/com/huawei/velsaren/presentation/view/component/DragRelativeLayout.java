/*
 * Implements a draggable container that follows the finger without bounds and snaps to the nearer
 * side edge on release, clamped vertically between margins. A release within 10 px counts as a
 * click. DragCallback is told when a drag starts or ends and when the container is dropped near
 * the bottom of the screen. Each snap records the quadrant of the release point. The parent size
 * is captured on touch down and shared with an optional global layout listener, which re-docks the
 * container after the parent resizes. The listener acts only while positioned is true: a snap sets
 * it, and moveTo clears it.
 */
package com.huawei.velsaren.presentation.view.component;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.huawei.hwmsdk.R;

import app.util3.ScreenLayoutUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.conference.util.AppUtils;

import app.dao.holder.Injection;

import app.log3.CrashReporter;

public class DragRelativeLayout extends RelativeLayout {
    public static final String TAG = DragRelativeLayout.class.getSimpleName();
    /**
     * 拖动吸边后置位，布局变化时据此重新调整位置
     */
    public boolean positioned = false;

    /**
     * 父控件宽高，按下时记录
     */
    public float parentWidth;

    public float parentHeight;

    /**
     * Last position applied by moveTo. The pair (0,0) is read as no saved position.
     */
    public float lastX;

    public float lastY;

    public float touchDownRawX;

    public float touchDownRawY;

    public float touchOffsetX;

    public float touchOffsetY;

    public long touchDownTime;

    /**
     * Despite its name, this is refreshed on every ACTION_MOVE. Its distance from touchDownTime is
     * the time the drag has run so far.
     */
    public long touchUpTime;

    public int touchDelayTime = 500;

    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public ClickListener clickListener;

    public DragCallback dragCallback;

    public int statusBarHeight;

    public int edgeMargin;

    /**
     * When true, every event is intercepted from the children.
     */
    public boolean forceIntercept;

    public DragRelativeLayout(Context context) {
        super(context);
        initDimens();
    }

    public DragRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDimens();
    }

    public DragRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDimens();
    }

    /**
     * 请求父控件不拦截触摸事件
     *
     * @param event 接收到的事件对象
     * @return 该事件是否被消费
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Asks on every event, including down. This assumes the view has a parent.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }

    public void addLayoutListener() {
        // Only one listener is created; later calls add nothing.
        if (layoutListener == null) {
            layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // 监听布局变化
                    if (isLayoutReady()) {
                        View parent = (View) getParent();
                        int parentWidth = parent.getWidth();
                        float parentHeight = parent.getHeight();
                        // Re-docks only when the parent's size differs from the size stored at the
                        // last touch down, re-dock or change.
                        if (parentHeight != getParentHeight(DragRelativeLayout.this)
                                || parentWidth != getParentWidth(DragRelativeLayout.this)) {
                            adjustToParent();
                            setParentHeight(DragRelativeLayout.this, parentHeight);
                            setParentWidth(DragRelativeLayout.this, parentWidth);
                        }
                    }
                }
            };
            getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    /**
     * Called on every move, so the callback can fire repeatedly. Example: with a parent 1080 px
     * wide and a view 200 px wide, maxX is 880, and newX 900 counts as out of bounds.
     */
    public final void checkDragState(float newX, float newY) {
        boolean horizontal;
        float maxX = parentWidth - getWidth();
        horizontal = newX > maxX || newX < 0;
        boolean vertical = newY > (parentHeight - getHeight()) || newY < 0;

        // 开始拖动或临界值超出,都认为触发刷新动作
        if (horizontal || vertical || (touchUpTime - touchDownTime > touchDelayTime)) {
            this.notifyDragStart();
        }
    }

    public final void restoreLastPosition() {
        // 拖动结束，或异常结束，一并将View恢复到上次保存的位置
        notifyDragEnd();
        // A saved position at exactly (0,0) is not restored.
        if (lastX != 0 || lastY != 0) {
            moveTo(lastX, lastY);
        }
    }

    public final void initDimens() {
        this.statusBarHeight = ScreenLayoutUtils.getStatusBarHeight(AppUtils.getApplication());
        this.edgeMargin = getResources().getDimensionPixelSize(R.dimen.velsaren_dp_8);
    }

    public void adjustToParent() {
        // Uses the view centre, with integer division of the width, to pick the nearer side.
        float X = getWidth() / 2 + getX();
        int orientation = getContext().getResources().getConfiguration().orientation;
        boolean isPortrait = Configuration.ORIENTATION_PORTRAIT == orientation;
        View parent = (View) getParent();
        this.parentWidth = parent.getWidth();
        this.parentHeight = parent.getHeight();
        float halfParentWith = parentWidth / 2;
        float maxHeight = parentHeight - getHeight() - edgeMargin;
        // The status bar height is reserved only in portrait.
        float minHeight = (isPortrait ? statusBarHeight : 0) + edgeMargin;
        // Example: with a parent 2000 px high, a view 300 px high and a 24 px margin, maxHeight is
        // 1676. In portrait with an 80 px status bar, minHeight is 104, so Y 1900 becomes 1676.
        float y = Math.max(Math.min(maxHeight, getY()), minHeight);

        if (X <= halfParentWith) {
            this.setX(edgeMargin);
            this.setY(y);
        } else {
            this.setX(parentWidth - getWidth() - edgeMargin);
            this.setY(y);
        }
    }

    public final void notifyDragEnd() {
        if (dragCallback != null) {
            dragCallback.onDragStateChanged(false);
        }
    }

    public final void notifyDragStart() {
        if (dragCallback != null) {
            dragCallback.onDragStateChanged(true);
        }
    }

    public void removeLayoutListener() {
        if (layoutListener != null) {
            getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    public boolean isLayoutReady() {
        return positioned;
    }

    /**
     * Static accessors that the anonymous layout listener uses to read and write the stored parent
     * size.
     */
    public static float getParentHeight(DragRelativeLayout layout) {
        return layout.parentHeight;
    }

    public static float setParentHeight(DragRelativeLayout layout, float height) {
        return layout.parentHeight = height;
    }

    public static float getParentWidth(DragRelativeLayout layout) {
        return layout.parentWidth;
    }

    public static float setParentWidth(DragRelativeLayout layout, float width) {
        return layout.parentWidth = width;
    }

    public void moveTo(float x, float y) {
        // Cleared even on the early return. An unmeasured view does not move, and lastX and lastY
        // keep their old values.
        positioned = false;
        if (this.getWidth() == 0 || this.getHeight() == 0) {
            return;
        }
        this.lastX = x;
        this.lastY = y;
        this.setX(lastX);
        this.setY(lastY);
        // 显示在最上层
        this.bringToFront();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return this.forceIntercept || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int orientation = getContext().getResources().getConfiguration().orientation;
        boolean isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT;

        // 触摸事件处理
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownTime = System.currentTimeMillis();
                touchDownRawX = event.getRawX();
                touchDownRawY = event.getRawY();
                touchOffsetX = getX() - touchDownRawX;
                touchOffsetY = getY() - touchDownRawY;
                // 记录父控件宽高
                View parent = ((View) getParent());
                this.parentWidth = parent.getWidth();
                this.parentHeight = parent.getHeight();
                return true;
            case MotionEvent.ACTION_MOVE:
                touchUpTime = System.currentTimeMillis();
                float newX = event.getRawX() + touchOffsetX;
                float newY = event.getRawY() + touchOffsetY;
                // No clamping happens during a move, so the view can leave the parent;
                // checkDragState reports that.
                this.setX(newX);
                this.setY(newY);
                checkDragState(newX, newY);
                // 显示在最上层
                this.bringToFront();
                return true;
            case MotionEvent.ACTION_UP:
                float upRawX = event.getRawX();
                float upRawY = event.getRawY();
                float moveX = upRawX - touchDownRawX;
                float moveY = upRawY - touchDownRawY;
                notifyDragEnd();
                // 判断是否为点击操作
                if (Math.abs(moveX) < 10 && Math.abs(moveY) < 10) {
                    if (clickListener != null) {
                        clickListener.onClick();
                    }
                } else {
                    // Set before the snap so later parent resizes re-dock the container through
                    // the layout listener.
                    positioned = true;

                    trackDragLocation(getScreenQuadrant(parentWidth, parentHeight, upRawX, upRawY));

                    float halfParentWith = parentWidth / 2;
                    float maxHeight = parentHeight - getHeight() - edgeMargin;
                    float minHeight = (isPortrait ? statusBarHeight : 0) + edgeMargin;
                    float y = getY();
                    y = Math.max(Math.min(maxHeight, y), minHeight);
                    LinearInterpolator interpolator = new LinearInterpolator();
                    // The finger's raw Y is compared with the real screen height minus a third of
                    // the view height, using integer division. Example: with a 2400 px screen and
                    // a view 300 px high, a drop at 2350 passes 2300, so onDropAtBottom is called
                    // and the view does not snap or come to the front.
                    if (upRawY > ScreenLayoutUtils.getRealScreenHeight(getContext()) - (getHeight() / 3)) {
                        if (dragCallback != null) {
                            dragCallback.onDropAtBottom();
                        }
                        return true;
                    } else if (upRawX <= halfParentWith) {
                        animate().setInterpolator(interpolator).setDuration(100).x(edgeMargin).y(y).start();
                    } else {
                        animate().setInterpolator(interpolator)
                                .setDuration(100)
                                .x(parentWidth - getWidth() - edgeMargin)
                                .y(y)
                                .start();
                    }
                    // 显示在最上层
                    this.bringToFront();
                    return true;
                }
                break;
            // Any action other than down, move and up, such as ACTION_CANCEL, ends the drag and
            // moves the view back to its last saved position.
            default:
                restoreLastPosition();
                CrashReporter.reportEvent(TAG, " onTouchEvent do nothing " + event.getAction());
                break;
        }
        return false;
    }

    // 四象限，父控件宽度，父控件高度，当前x点坐标值，当前y点坐标值
    public final int getScreenQuadrant(float parentw, float parenth, float rawx, float rawy) {
        float halfw = parentw / 2;
        float halfh = parenth / 2;
        if (rawx <= halfw && rawy <= halfh) {
            return 4;
        } else if ((rawx > halfw) && (rawy <= halfh)) {
            return 1;
        } else if ((rawx <= halfw) && (rawy > halfh)) {
            return 3;
        } else {
            return 2;
        }
    }

    public final void trackDragLocation(int screenQuadrant) {
        CrashReporter.reportInfo(TAG, "windowDragTrack location :" + screenQuadrant);
        try {
            // The quadrant is sent as the "status" value of a "window_drag" user click. A JSON
            // failure is only logged.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("status", screenQuadrant);
            Injection.getNotificationProvider().addUserClick("InMeeting", "window_drag", jsonObject);
        } catch (JSONException e) {
            CrashReporter.reportWarning(TAG, "[windowDragTrack]: " + e.toString());
        }
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setDragCallback(DragCallback dragCallback) {
        this.dragCallback = dragCallback;
    }

    public void setForceToInterceptEvent(boolean force) {
        forceIntercept = force;
    }

    public void setTouchDelayTime(int touchDelayTime) {
        this.touchDelayTime = touchDelayTime;
    }

    public interface ClickListener {
        void onClick();
    }

    public interface DragCallback {
        void onDragStateChanged(boolean dragging);

        void onDropAtBottom();
    }
}
