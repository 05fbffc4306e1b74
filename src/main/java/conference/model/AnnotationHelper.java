/*
 * Decides annotation permissions by combining several inputs: whether the local user is sharing
 * (from ScreenShareManager), the conference annotation permission and support flag, the local host
 * or co-host role, and aux-share mode. Each static check logs its inputs through CrashReporter
 * before it returns. The instance side maps color choices 0 to 3 to float-color and pen drawables.
 * After initColors it also maps them to packed color values in colorMap, with colorIndexes giving
 * their order. shouldShowAnnotationBar combines the anno-bar check with the annotator-name flag.
 */
package conference.model;

import android.util.SparseIntArray;

import com.huawei.velsaren.sdk.ScreenShareManager;
import com.huawei.hwmsdk.DataConfSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.AnnotationPermission;

import app.conf.PrivateApiFactory;
import app.conference.util.ConfRoleUtil;
import app.log3.CrashReporter;

import java.util.ArrayList;
import java.util.List;

public class AnnotationHelper {

    public static final String TAG = "AnnotationHelper";

    /**
     * Keyed by the same color indexes 0 to 3 that the drawable methods use; stays empty until
     * initColors is called.
     */
    public SparseIntArray colorMap = new SparseIntArray();

    /**
     * Lists the color indexes in order 0, 1, 2, 3 once initColors runs; stays empty before that.
     */
    public List<Integer> colorIndexes = new ArrayList<>();

    /**
     * The checks run in order. If the local user is sharing, annotation is never forbidden,
     * whatever the permission. Next, ANNOTATION_PERMISSION_ALL allows everyone. Otherwise
     * annotation is forbidden exactly when the local user is neither host nor co-host.
     */
    public static boolean isAnnotationForbidden() {
        if (ScreenShareManager.getInstance().isSharing()) {
            CrashReporter.reportInfo(TAG, "isForbiddenAnnotation false, self is sharing");
            return false;
        }

        if (PrivateApiFactory.getConfStateApi().getAnnotationPermission() == AnnotationPermission.ANNOTATION_PERMISSION_ALL) {
            CrashReporter.reportInfo(TAG, "isForbiddenAnnotation false, ANNOTATION_PERMISSION_ALL");
            return false;
        }

        boolean isHostOrCoHostSelf = ConfRoleUtil.isSelfHostOrCohost();
        boolean isForbiddenAnnotation = !isHostOrCoHostSelf;
        CrashReporter.reportInfo(TAG, "isForbiddenAnnotation " + isForbiddenAnnotation + " isHostOrCoHostSelf:" + isHostOrCoHostSelf);
        return isForbiddenAnnotation;
    }

    /**
     * True when the local user is sharing, or is host or co-host outside aux-share mode. For
     * example, a host who is not sharing during aux share gets false. Unlike the two checks below,
     * it does not consult the conference support flag.
     */
    public static boolean isSupportAnnotationPermission() {
        boolean isSelfSharing = ScreenShareManager.getInstance().isSharing();
        boolean isHostOrCoHostSelf = ConfRoleUtil.isSelfHostOrCohost();
        boolean isAux = DataConfSDK.getPrivateDataConfApi().isAuxShareMode();
        CrashReporter.reportInfo(TAG, "isSupportAnnotationPermission isSelfSharing: " + isSelfSharing
                + " isHostOrCoHostSelf: " + isHostOrCoHostSelf + " isAux: " + isAux);
        return isSelfSharing || (isHostOrCoHostSelf && !isAux);
    }

    //判断是否支持标注权限且自己正在共享
    public static boolean isSupportAnnotationPermissionOnAnnoBar() {
        boolean supportPermission = PrivateApiFactory.getConfStateApi().isSupportAnnotationPermission();
        boolean isSelfSharing = ScreenShareManager.getInstance().isSharing();
        CrashReporter.reportInfo(TAG, "isSupportAnnotationPermissionOnAnnoBar supportPermission: "
                + supportPermission + " isSelfSharing: " + isSelfSharing);
        // Both conditions are needed, so a host who is not sharing gets false here but true on the
        // settings page.
        return supportPermission && isSelfSharing;
    }

    //判断是否支持标注权限且自己正在共享或是主持人/联席主持人
    public static boolean isSupportAnnotationPermissionOnSettingPage() {
        boolean supportPermission = PrivateApiFactory.getConfStateApi().isSupportAnnotationPermission();
        boolean isSelfSharing = ScreenShareManager.getInstance().isSharing();
        boolean isHostOrCoHostSelf = ConfRoleUtil.isSelfHostOrCohost();
        CrashReporter.reportInfo(TAG, "isSupportAnnotationPermissionOnSettingPage supportPermission: "
                + supportPermission + " isSelfSharing: " + isSelfSharing + " isHostOrCoHostSelf: " + isHostOrCoHostSelf);
        return supportPermission && (isSelfSharing || isHostOrCoHostSelf);
    }

    /**
     * Any id outside 0 to 3 leaves colorResource at 0, so the caller gets no drawable.
     */
    public int getFloatColorResource(int checkedId) {
        int colorResource = 0;
        switch (checkedId) {
            case 0:
                // black
                colorResource = R.drawable.velsaren_float_color_black;
                break;
            case 1:
                colorResource = R.drawable.velsaren_float_color_red;
                break;
            case 2:
                colorResource = R.drawable.velsaren_float_color_green;
                break;
            case 3:
                colorResource = R.drawable.velsaren_float_color_blue;
                break;
            default:
                break;
        }

        return colorResource;
    }

    /**
     * Pen-icon counterpart of getFloatColorResource with the same index scheme; unknown ids give
     * 0.
     */
    public int getAnnoPenResource(int checkedId) {
        int colorResource = 0;
        switch (checkedId) {
            case 0:
                // black
                colorResource = R.drawable.velsaren_float_anno_pen_black;
                break;
            case 1:
                colorResource = R.drawable.velsaren_float_anno_pen_red;
                break;
            case 2:
                colorResource = R.drawable.velsaren_float_anno_pen_green;
                break;
            case 3:
                colorResource = R.drawable.velsaren_float_anno_pen_blue;
                break;
            default:
                break;
        }

        return colorResource;
    }

    /**
     * Clears both collections before refilling them, so repeated calls do not add duplicate
     * indexes. The put order does not matter because SparseIntArray keeps its keys sorted.
     */
    public void initColors() {
        colorIndexes.clear();
        colorIndexes.add(0);
        colorIndexes.add(1);
        colorIndexes.add(2);
        colorIndexes.add(3);

        colorMap.clear();
        colorMap.put(0, 0x222222FF); //Black
        colorMap.put(3, 0x0D94FFFF); //Blue
        colorMap.put(2, 0x6ECE7EFF); //Green
        colorMap.put(1, 0xF34B4BFF); //Red
    }

    /**
     * Returns the field itself, so any change a caller makes to the list also changes this
     * helper's list.
     */
    public List<Integer> getColorIndexes() {
        return colorIndexes;
    }

    /**
     * Returns the live map; edits by callers are seen by every other user of this helper.
     */
    public SparseIntArray getColorMap() {
        return colorMap;
    }

    /**
     * Shows the bar when the anno-bar permission check passes or when the annotator name is not
     * disabled; either condition alone is enough.
     */
    public boolean shouldShowAnnotationBar() {
        return isSupportAnnotationPermissionOnAnnoBar() || !DataConfSDK.getPrivateDataConfApi().isAnnotatorNameDisabled();
    }

}
