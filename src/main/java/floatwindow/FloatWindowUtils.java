/*
 * Drags a floating window with the finger and treats a near-still touch as a click that leaves the
 * float window and returns to the conference. handleTouch writes raw screen coordinates into
 * static fields that every caller shares, moves the window by each move delta, and hands finger-up
 * to handleClick. handleClick reads those same fields to decide on a click, then clears them.
 */
package floatwindow;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import velsaren.ui.ConfUiConstants;

import com.huawei.hwmsdk.NativeSDK;

import app.conf.route.ConfRouter;

import app.util3.DeviceUtil;

import app.device.MiuiUtils;
import app.device.RomUtils;

import app.conf.PrivateApiFactory;

import app.dialog2.ConfUI;
import app.dialog2.ConfUIConfig;

import app.conference.util.AppUtils;

import app.log3.CrashReporter;

public class FloatWindowUtils {
    public static final String TAG = "FloatWindowUtils";

    public static float pressX = 0;
    public static float pressY = 0;

    /**
     * 本次的触屏事件中的X坐标
     */
    public static float lastRawX = 0;

    /**
     * 本次的触屏事件中的Y坐标
     */
    public static float lastRawY = 0;

    /**
     * 上次的触屏事件中的X坐标
     */
    public static float prevRawX = 0;

    /**
     * 上次的触屏事件中的Y坐标
     */
    public static float prevRawY = 0;

    /**
     * handleTouch
     *
     * @param view        view
     * @param event       event
     * @param wm          wm
     * @param wmParams    wmParams
     * @param windowType windowType
     */
    public static void handleTouch(View view, MotionEvent event, WindowManager wm,
                                   WindowManager.LayoutParams wmParams,
                                   @Nullable ConfUiConstants.FloatWindowType windowType) {
        // The old sample is shifted out before the new one is read, so on ACTION_DOWN the last
        // point becomes the press point and the first ACTION_MOVE measures from there.
        prevRawX = lastRawX;
        prevRawY = lastRawY;
        lastRawX = event.getRawX();
        lastRawY = event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录按下时的坐标
                pressX = event.getRawX();
                pressY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Adds the truncated finger delta to the window position: prevRawX 100.7 and
                // lastRawX 110.2 give (int)(-9.5) = -9, so x grows by 9.
                wmParams.x -= (int) (prevRawX - lastRawX);
                wmParams.y -= (int) (prevRawY - lastRawY);
                // 移动身影框
                wm.updateViewLayout(view, wmParams);
                break;
            case MotionEvent.ACTION_UP:
                // 如果手指离开屏幕时，坐标与按下时的坐标相同，视为单击操作
                handleClick(view, windowType);
                break;
            default:
        }
    }

    /**
     * handleClick
     *
     * @param view    view
     * @param shareType 分享类型
     */
    public static void handleClick(View view, @Nullable ConfUiConstants.FloatWindowType shareType) {
        // A click needs the release within 10 pixels of the press on both axes: press (200, 300)
        // and release (208, 305) give 8 and 5, so it counts.
        if (Math.abs(pressX - lastRawX) < 10 && Math.abs(pressY - lastRawY) < 10) {
            CrashReporter.reportInfo(TAG, "userClick float window");
            // miui需要特殊适配，
            if (RomUtils.isMiuiRom() && !MiuiUtils.hasBackgroundStartPermission(AppUtils.getApplication())) {
                boolean isAppAlive = DeviceUtil.isAppAlive(AppUtils.getApplication());
                if (!isAppAlive) {
                    boolean isRecently = FloatWindowManager.getInstance().isRecentlyActive() && MiuiUtils
                            .getMiuiVersion() >= 12;
                    if (isRecently) {
                        // MIUI 12及以上且最近活跃时不做处理
                        return;
                    }
                    DeviceUtil.bringAppToFront(view.getContext());
                }

            }
            if (shareType != null) {
                ConfUI.getInstance().getRouteCallbacks().onFloatWindowClick();
            }
            FloatWindowManager.getInstance().removeAllFloatWindows(AppUtils.getApplication());
            // Float windows are already removed at this point, so an ended conference still loses
            // them; the share type is stored only when one is given.
            if (NativeSDK.getConfMgrApi().isInConf() || PrivateApiFactory.getCallApi().isInCall()) {
                if (shareType != null) {
                    ConfUIConfig.getInstance().setShareMode(shareType);
                }
                ConfRouter.sendReturnToConfNotification();
            } else {
                CrashReporter.reportInfo(TAG, "current conf already end. do nothing");
            }

        }

        // 清空坐标
        lastRawX = 0;
        lastRawY = 0;
        prevRawX = 0;
        prevRawY = 0;
        pressX = 0;
        pressY = 0;
    }
}
