/*
 * Full-screen popup base that subclasses complete by implementing onShow and onHide. The
 * constructor makes the window fill its parent, sets its touch behaviour and loads four fill-after
 * animations. show sizes the window to the real display width and to the height minus any
 * navigation bar, then anchors it at the top-left of the activity content. The first show starts
 * an orientation listener that resizes the window when rotation changes, and each dismiss disables
 * that listener. dismiss runs in two passes: the first calls onHide and waits for exitAnim to end,
 * and the second closes the window.
 */
package app.popup2;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.SensorManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.huawei.hwmsdk.R;

import app.util3.ScreenLayoutUtils;

import app.router.ActivityTracker;

import app.log3.CrashReporter;

public abstract class BasePopupWindow extends PopupWindow {
    public static final String TAG = BasePopupWindow.class.getSimpleName();

    /**
     * Must be an Activity for show and orientation resizing to act; any other context only gets a
     * warning report.
     */
    public Context context;

    /**
     * 进入时从底部弹出动画
     */
    public Animation enterAnim;

    /**
     * 退出时从底部往下移动消失的动画
     */
    public Animation exitAnim;

    /**
     * 进入时渐现的动画
     */
    public Animation enterAlphaAnim;

    /**
     * 退出时透明度减小的动画
     */
    public Animation exitAlphaAnim;

    /**
     * Created by the first showAtLocation and reused on later shows.
     */
    public OrientationEventListener orientationListener;

    /**
     * Set once exitAnim ends so that the re-entrant dismiss call really closes the window; only
     * loadAnimations resets it to false, so while it stays true any dismiss call closes at once.
     */
    public boolean dismissing = false;

    /**
     * Last orientation seen; show stores it and updateSize compares against it to skip resizing
     * when nothing changed.
     */
    public int orientation = 0;

    public BasePopupWindow(Context context) {
        super(context);
        this.context = context;
        initWindow();
    }

    public abstract void onShow();

    public abstract void onHide();

    /**
     * 获取屏幕真实尺寸
     *
     * @param act activity
     * @return 屏幕尺寸信息
     */
    @NonNull
    public final DisplayMetrics getScreenMetrics(Activity act) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager mWindowmanager = (WindowManager) act.getSystemService(Context.WINDOW_SERVICE);
        // getRealMetrics reports the full display including the system bar areas, so the popup can
        // cover the whole screen.
        mWindowmanager.getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }

    @Override
    public void dismiss() {
        // Second pass, reached from the animation end callback or from any call made while
        // dismissing is still true.
        if (dismissing) {
            super.dismiss();
        } else {
            // This method does not start exitAnim itself; the listener is attached after onHide
            // returns, and the window stays open until the animation reports its end.
            onHide();
            exitAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    dismissing = true;
                    dismiss();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                }
            });
        }
    }

    /**
     * Subtracts the navigation bar only when it is shown: heightPixels 2340 with a 126-pixel bar
     * gives 2214, and with no bar the full 2340 is kept.
     */
    public final int getContentHeight(DisplayMetrics metrics) {
        int height = metrics.heightPixels;

        if (ScreenLayoutUtils.isNavigationBarShown(context)) {
            height -= ScreenLayoutUtils.getNavigationBarHeight(context);
        }

        return height;
    }

    public final void initWindow() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Without clipping the window may extend past the screen decor bounds, so a full-display
        // size is not trimmed.
        setClippingEnabled(false);
        // PopupWindow needs a non-null background to handle outside touches and the back key for
        // dismissal.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setFocusable(true);

        loadAnimations();
    }

    public final void loadAnimations() {
        enterAnim = AnimationUtils.loadAnimation(context, R.anim.velsaren_enter_bottom);
        // setFillAfter keeps the last animation frame applied after the animation ends instead of
        // snapping back.
        enterAnim.setFillAfter(true);

        exitAnim = AnimationUtils.loadAnimation(context, R.anim.velsaren_exit_bottom);
        exitAnim.setFillAfter(true);

        enterAlphaAnim = AnimationUtils.loadAnimation(context, R.anim.velsaren_enter_alpha);
        enterAlphaAnim.setFillAfter(true);

        exitAlphaAnim = AnimationUtils.loadAnimation(context, R.anim.velsaren_exit_alpha);
        exitAlphaAnim.setFillAfter(true);

        // Re-arms the two-pass dismiss.
        dismissing = false;
    }

    public final void startOrientationListener(final Context ctx) {
        orientationListener = new OrientationEventListener(ctx, SensorManager.SENSOR_DELAY_UI) {
            @Override
            public void onOrientationChanged(int orientation) {
                // ORIENTATION_UNKNOWN is reported when the device lies flat, so no resize is
                // attempted.
                if (orientation == ORIENTATION_UNKNOWN) {
                    return;
                }
                if (ctx instanceof Activity) {
                    // Every sensor callback lands here; updateSize drops the ones that do not
                    // change the orientation.
                    updateSize((Activity) ctx);
                }
            }
        };
        orientationListener.enable();

        // PopupWindow keeps a single dismiss listener, so setting another one later replaces this
        // disable hook.
        setOnDismissListener(orientationListener::disable);
    }

    public void show() {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Stored so that updateSize resizes only after a later change.
            orientation = ScreenLayoutUtils.getOrientation(activity);

            View decorView = activity.findViewById(Window.ID_ANDROID_CONTENT);
            DisplayMetrics metrics = getScreenMetrics(activity);
            int contentHeight = getContentHeight(metrics);

            setWidth(metrics.widthPixels);
            setHeight(contentHeight);

            // Top-left gravity with offsets 0,0 pins the popup to the top-left corner, matching
            // its full-display size.
            showAtLocation(decorView, Gravity.TOP | Gravity.LEFT, 0, 0);
        } else {
            CrashReporter.reportWarning(TAG, "show failed. context must instance of Activity");
        }
    }

    public final void updateSize(Activity activity) {
        int orientation = ScreenLayoutUtils.getScreenOrientation(activity);
        if (this.orientation != orientation) {
            this.orientation = orientation;
            // When the activity is no longer alive the resize is skipped, but the new orientation
            // is still recorded.
            if (ActivityTracker.getInstance().isActivityAlive(activity)) {
                DisplayMetrics metrics = getScreenMetrics(activity);
                int contentHeight = getContentHeight(metrics);
                // Moves the shown window to 0,0 and resizes it in place, without dismissing and
                // showing it again.
                update(0, 0, metrics.widthPixels, contentHeight);
            }
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (parent == null) {
            CrashReporter.reportWarning(TAG, " showAtLocation parent is null");
            return;
        }

        // A view not yet attached has no window token, and showing against it would fail with a
        // bad-token error, so the call is dropped with a report.
        if (parent.getWindowToken() == null) {
            CrashReporter.reportWarning(TAG, " showAtLocation windowToken is null");
            return;
        }

        // The listener is created on the first show and enabled again on later shows.
        if (orientationListener == null) {
            startOrientationListener(context);
        } else {
            orientationListener.enable();
        }

        // onShow runs before the window is actually shown.
        onShow();
        super.showAtLocation(parent, gravity, x, y);
    }
}
