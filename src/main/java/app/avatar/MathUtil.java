/*
 * Computes where a small floating view sits when it is anchored to the top-right corner of its
 * parent, in the parent's coordinates.
 */
package app.avatar;

import android.view.View;
import android.view.ViewGroup;

import com.huawei.hwmsdk.R;

import app.conference.util.AppUtils;
import app.log3.CrashReporter;
import app.util3.ScreenLayoutUtils;

public class MathUtil {
    public static final String TAG = "MathUtil";

    /**
     * 计算小窗口的最终位置，坐标系是相对于父控件的坐标系
     *
     * @param view       需要改变位置的控件
     * @param isSharing  是否为共享状态
     * @return 控件的坐标位置
     */
    public static int[] calculateSmallViewPosition(View view, boolean isSharing) {
        int[] newXY = new int[2];
        // The view must already be attached to a ViewGroup parent, or the cast or the width read
        // fails.
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        int parentWidth = viewGroup.getWidth();
        int statusHeight = ScreenLayoutUtils.getStatusBarHeight(AppUtils.getApplication());

        int marginTop = AppUtils.getApplication().getResources()
                .getDimensionPixelSize(isSharing ? R.dimen.velsaren_dp_58 : R.dimen.velsaren_dp_8);
        int marginEnd = AppUtils.getApplication().getResources().getDimensionPixelSize(R.dimen.velsaren_dp_8);

        // 布局位置是靠右上角的，所以直接计算出X轴坐标
        int newX = parentWidth - view.getWidth() - marginEnd;
        // 共享状态时，距离顶部的坐标需加上状态栏高度
        int newY = isSharing ? (statusHeight + marginTop) : marginTop;
        CrashReporter.reportInfo(TAG, "calculateSmallViewPosition  marginTop : " + marginTop + " marginEnd : "
                + marginEnd + " newX : " + newX + " newY : " + newY);

        // Example: with a parent width of 1080, a view width of 300 and an end margin of 24, x is
        // 756. When sharing, a status bar of 72 plus a top margin of 174 gives y = 246.
        newXY[0] = newX;
        newXY[1] = newY;
        return newXY;
    }
}
