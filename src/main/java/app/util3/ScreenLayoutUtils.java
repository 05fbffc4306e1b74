/*
 * Static helpers that read screen, window and device facts and adjust window flags and view
 * layout, mostly through WindowManager, Configuration, display metrics and Build fields. Several
 * answers are layered: bar heights combine a reflection lookup that yields 0 from Android 11 on
 * with a resource lookup that has a fixed dp default. Device-class checks combine model lists and
 * prefixes, a system property and screen size, in a fixed order. Orientation checks reach the
 * tracked activity and the multi-window helper, whose first positive answer also sends a one-time
 * usage report. Most methods return 0, -1, false or a default constant on null input, though some
 * dereference their arguments directly.
 */
package app.util3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Outline;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.RequiresApi;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.log3.CrashReporter;
import app.router.ActivityTracker;

import io.reactivex.rxjava3.annotations.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

/**
 * Screen, window and view layout helpers.
 */

public class ScreenLayoutUtils {

    public static final String TAG = "LayoutUtil";

    
    /**
     * Model names matched exactly against Build.MODEL by isFoldDevice. The raw Vector is filled by
     * an instance initializer of an anonymous subclass and stays public and mutable, so entries
     * added at runtime change the fold check.
     */
    public static final Vector FOLD_MODELS = new Vector() {
        {
            add("MIX FOLD");
            add("SM-F9000");
            add("TET-AL00");
            add("TET-AN00");
            add("TET-AN10");
            add("TET-AN50");
        }
    };
    

    /**
     * Shows or hides the status bar through the fullscreen window flag.
     */

    public static void setStatusBarVisible(Activity activity, boolean visible) {
        CrashReporter.reportInfo(TAG, "setStatusBarVisibility: " + visible);
        // The activity itself must be non-null, otherwise getWindow throws before this check.
        if (activity.getWindow() != null) {
            if (visible) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }


    
    /**
     * Left cutout inset in pixels; 0 below Android 9, when the activity is null, or when root
     * insets are not yet available, for example before the decor view is attached.
     */
    public static int getCutoutLeftInset(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            DisplayCutout cutout = getDisplayCutout(activity);
            return cutout != null ? cutout.getSafeInsetLeft() : 0;
        } else {
            return 0;
        }
    }

    
    /**
     * Right-side counterpart of getCutoutLeftInset with the same cases that return 0.
     */
    public static int getCutoutRightInset(Activity activity) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            DisplayCutout cutout = getDisplayCutout(activity);
            return cutout != null ? cutout.getSafeInsetRight() : 0;
        } else {
            return 0;
        }
    }

    /**
     * Set view to square.
     *
     * @param view view
     * @param size square size.
     */

    public static void setViewSquareSize(View view, int size) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only width is compared: if width already equals size, height is left as it is even when
        // it differs. Params must be non-null, so the view needs layout params before the call.
        if (params.width != size) {
            params.width = size;
            params.height = size;
            view.setLayoutParams(params);
        }
    }

    /**
     * Set EditText's selection avoiding selection index out of text length.
     *
     * @param editText        edit text
     * @param selectionIndexIn selection index
     */
    public static void setSafeSelection(EditText editText, int selectionIndexIn) {
        if (editText != null && editText.getText() != null) {
            int selectionIndex = selectionIndexIn;
            try {
                // Clamps into the range 0 to length: with 10 characters, -3 becomes 0 and 50
                // becomes 10. The catch covers the case where setSelection still rejects the
                // index.
                selectionIndex = Math.min(editText.getText().length(), Math.max(selectionIndex, 0));
                editText.setSelection(selectionIndex);
            } catch (IndexOutOfBoundsException e) {
                CrashReporter.reportWarning(TAG, "selectionIndex is larger than max length of editText");
            }
        }
    }

    /**
     * Returns 1.15f when the font scale is at least 1.15f, otherwise 1.0f.
     *
     * @param config Configuration.
     */
    public static float getFontScaleLimited(Configuration config) {
        if (config == null) {
            return 1f;
        }
        // Only two outcomes: a scale of 1.3 gives 1.15, exactly 1.15 gives 1.15, and 1.1 gives
        // 1.0.
        final float maxFontScale = 1.15f;

        if (config.fontScale >= maxFontScale) {
            return maxFontScale;
        } else {
            return 1f;
        }
    }

    /**
     * Pixel Density Base Converter. Base pixel density is 160.
     * @param context Context
     * @param base base value
     * @return scaled float.
     */
    public static float scaleByDensity(Context context, float base) {
        if (context == null) {
            return 0;
        }
        int defaultReferenceSizeDpi = DisplayMetrics.DENSITY_DEFAULT;
        // Ratio of the device dpi to 160: at 480 dpi the scale is 3, so a base of 10 returns 30.
        float scale = context.getApplicationContext().getResources().getDisplayMetrics().densityDpi / (float) defaultReferenceSizeDpi;
        return base * scale;
    }

    
    public static boolean isScmDevice() {
        // Prefix match on Build.MODEL; isSpecialDevice combines this with isMrxDevice, and
        // isTablet treats either as a tablet.
        return Build.MODEL.startsWith("SCM-");
    }
    

    public static boolean isTetAn00Device() {
        // Exact, case-sensitive model match; the same string is also an entry of FOLD_MODELS.
        return Build.MODEL.equals("TET-AN00");
    }

    
    public static boolean isMrxDevice() {
        return Build.MODEL.startsWith("MRX-");
    }
    

    /**
     * isTablet checks this only after isFoldDevice, so a model matching both counts as not a
     * tablet.
     */
    public static boolean isSpecialDevice() {
        return isScmDevice() || isMrxDevice();
    }

    /**
     * Whether the screen layout size class is exactly large.
     * @param context Activity.
     * @return whether the screen layout size is large.
     */
    public static boolean isNormalSizeScreen(@NonNull Context context) {
        // True only for the LARGE size class; SMALL, NORMAL and XLARGE all return false.
        return ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
    }

    public static boolean isIdeaHub(Context context) {
        // Needs a computed diagonal of at least 12 inches plus fixed manufacturer and model
        // strings, both compared ignoring case.
        return isLargeScreen(context)
                && "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)
                && "IdeaHub".equalsIgnoreCase(Build.MODEL);
    }

    public static boolean isHuaweiTabletByDeviceName() {
        // The list is rebuilt on each call. Both the entries and Build.DEVICE are lowercased with
        // Locale.ENGLISH, so the match ignores case and does not depend on the default locale.
        List<String> deviceList = new ArrayList<String>();
        deviceList.add("HWTAH".toLowerCase(Locale.ENGLISH));
        deviceList.add("HWTAH-C".toLowerCase(Locale.ENGLISH));
        deviceList.add("unknownRLI".toLowerCase(Locale.ENGLISH));
        deviceList.add("unknownRHA".toLowerCase(Locale.ENGLISH));
        return ("HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)
                && deviceList.contains(Build.DEVICE.toLowerCase(Locale.ENGLISH)));
    }

    public static boolean isHuaweiTabletByModelName() {
        // Same scheme as the device-name check but against Build.MODEL, so each suffixed variant
        // needs its own entry.
        List<String> deviceList = new ArrayList<String>();
        deviceList.add("RHA-AN00".toLowerCase(Locale.ENGLISH));
        deviceList.add("RHA-AN00m".toLowerCase(Locale.ENGLISH));
        deviceList.add("TAH-N29".toLowerCase(Locale.ENGLISH));
        deviceList.add("TAH-N29m".toLowerCase(Locale.ENGLISH));
        deviceList.add("TAH-AN00".toLowerCase(Locale.ENGLISH));
        deviceList.add("TAH-AN00m".toLowerCase(Locale.ENGLISH));
        return ("HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)
                && deviceList.contains(Build.MODEL.toLowerCase(Locale.ENGLISH)));
    }

    /**
     * Whether the device is one of the listed Huawei tablets, by device or model name.
     */
    public static boolean isHuaweiTablet() {
        // Device name is tried first, then model; either match is enough.
        if (isHuaweiTabletByDeviceName()) {
            return true;
        }
        if (isHuaweiTabletByModelName()) {
            return true;
        }
        return false;
    }

    public static boolean isTablet(Context context) {
        if(context == null) {
            return false;
        }

        // Order matters: isFoldDevice also returns true for the listed tablets, so those return
        // false here before any other test.
        if (isFoldDevice()) {
            return false;
        } else if (isSpecialDevice()) {
            return true;
        }
        // For two brand values with a non-empty board, the system property read by reflection
        // decides outright. The method returns whether it equals tablet, ignoring case, and
        // reaches the screen-size check only if reflection throws.
        if ((!TextUtils.isEmpty(Build.BOARD)) && ((Build.BRAND.equals("HUAWEI")) || (Build.BRAND.equalsIgnoreCase("HONOR")))) {
            try {
                Class<?> clazz = Class.forName("android.os.SystemProperties");
                Method method = clazz.getMethod("get", String.class);
                String propertyValue = (String) method.invoke(null, "ro.build.characteristics");
                return "tablet".equalsIgnoreCase(propertyValue);
            } catch (Exception e) {
                CrashReporter.reportInfo(TAG, "isTablet: " + e.getMessage());
            }
        }
        // Fallback: the LARGE or XLARGE size class counts as a tablet.
        return ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE);
    }

    
    public static int getOrientation(Activity activity) {
        // A null activity or null resources count as portrait, so isLandscapeOutsideMultiWindow
        // reads a missing activity as not landscape.
        if(activity == null || activity.getResources() == null){
            return Configuration.ORIENTATION_PORTRAIT;
        }
        return activity.getResources().getConfiguration().orientation;
    }
    

    /**
     * Maps the current orientation and display rotation to an ActivityInfo screen orientation.
     */
    public static int getScreenOrientation(@androidx.annotation.NonNull Activity activity) {
        // Rotation comes from the default display and orientation from the configuration; the
        // activity must be non-null.
        int rotation = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        int orientation = activity.getResources().getConfiguration().orientation;
        // The mapping is: portrait with rotation 0 or 90 gives PORTRAIT, and with 180 or 270 gives
        // REVERSE_PORTRAIT. Landscape with 0 or 90 gives LANDSCAPE, and with 180 or 270 gives
        // REVERSE_LANDSCAPE. Any other orientation is logged and returns LANDSCAPE.
        int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            screenOrientation = (rotation != Surface.ROTATION_0 && rotation != Surface.ROTATION_90)
                    ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (rotation != Surface.ROTATION_0 && rotation != Surface.ROTATION_90) {
                screenOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
            }
        } else {
            CrashReporter.reportEvent(TAG,
                    "setCurrentScreenOrientation, currentOrientation is not ORIENTATION_PORTRAIT or ORIENTATION_LANDSCAPE");
        }
        return screenOrientation;
    }

    public static boolean isRtlLayout(Context context) {
          // Direction is derived from the locale that LanguageUtil returns, not from any view's
          // resolved layout direction.
          return TextUtils.getLayoutDirectionFromLocale(LanguageUtil.getLocale(context)) == View.LAYOUT_DIRECTION_RTL;
    }


    public static int getNavigationBarHeight(Context context) {
        // Reflection yields 0 from Android 11 on or on failure, and then the resource lookup, with
        // its own 48dp default, supplies the height.
        int height = getNavigationBarHeightByReflection(context);
        if (height <= 0) {
            height = getNavigationBarHeightByResource(context);
        }
        return height;
    }


    /**
     * Screen diagonal computed from the display metrics' pixel sizes and dpi.
     * @return diagonal in inches.
     */
    public static double getScreenDiagonalInches(Context context) {

        if (context == null) {
            return 0;
        }

        // getMetrics reports the app display area, which can exclude system bars, so the diagonal
        // can come out slightly below the full panel size.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        int h = dm.heightPixels;
        int w = dm.widthPixels;
        float x = dm.xdpi;
        float y = dm.ydpi;
        CrashReporter.reportInfo(TAG,"height:" + h + " && width:" + w + " && xdpi:" + x + " && ydpi:" + y);
        // Pixels divided by the dpi of each axis give inches: 1080 x 2340 px at 440 dpi gives
        // about 2.45 and 5.32 inches, a diagonal of about 5.86.
        return Math.sqrt(Math.pow(w / x, 2) + Math.pow(h / y, 2));
    }

    
    public static boolean isMagicWindowMode(@NonNull Context context) {
        if (context == null) {
            return false;
        }
        Configuration config = context.getResources().getConfiguration();
        // Detection only searches the Configuration.toString text for either marker substring;
        // without them the result is false.
        String tmpConfig = config.toString();
        boolean isMagicWindowMode = false;
        if (!TextUtils.isEmpty(tmpConfig)) {
            if (tmpConfig.contains("hwMultiwindow-magic") || tmpConfig.contains("hw-magic-windows")) {
                isMagicWindowMode = true;
            }
        }
        return isMagicWindowMode;
    }
    

    public static boolean isPcFreeformMode(@NonNull Context context) {
        if (context == null) {
            return false;
        }
        Configuration config = context.getResources().getConfiguration();
        // Same string search as isMagicWindowMode, with a single marker.
        String tmpConfig = config.toString();
        boolean isPcFreeformMode = false;
        if (!TextUtils.isEmpty(tmpConfig)) {
            if (tmpConfig.contains("pc-freeform")) {
                isPcFreeformMode = true;
            }
        }
        return isPcFreeformMode;
    }
    

    /***
     * Status bar height: the larger of the reflection and the resource lookups.
     */
    public static int getStatusBarHeight(Context context) {
            // Reflection gives 0 from Android 11 on or on error. The resource lookup substitutes
            // 24dp instead of returning 0, so for a non-null context the result is positive.
            int refectionStatusBarHeight = getStatusBarHeightByReflection(context);
            int textBarHeight = getStatusBarHeightByResource(context);
            return Math.max(refectionStatusBarHeight, textBarHeight);
    }


    public static int getVivoNavigationBarHeight(View view){
        int height = 0;
        if(view == null) {
            CrashReporter.reportWarning(TAG, "getVivoNavigationBarHeight view is null");
            return height;
        }
        // Bottom inset of the navigation-bar type from the view's root insets, in pixels.
        WindowInsetsCompat windowInsetsCompat = ViewCompat.getRootWindowInsets(view);
        height = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        return height;
    }

    /***
     * Check if the screen orientation is portrait, or landscape but in multi window mode
     */
    public static boolean isPortraitOrMultiWindow() {
        // Exact negation: true in multi-window mode, when no current activity is tracked, or when
        // orientation is not landscape.
        return !isLandscapeOutsideMultiWindow();
    }

    /***
     * Check if the screen orientation is strict landscape and not in multi window mode
     */
    public static boolean isLandscapeOutsideMultiWindow() {
        // The multi-window check runs first and reads ActivityTracker's resumed activity; on its
        // first positive result it also reports usage once. Orientation is read from the tracker's
        // current activity.
        return (MultiWindowModeUtils.isNotInMultiWindowMode() &&
                getOrientation(ActivityTracker.getInstance().getCurrentActivity())
                        == Configuration.ORIENTATION_LANDSCAPE);
    }

    /***
     * Status bar height read by reflection from internal resources; 0 from Android 11 on.
     */


    public static int getStatusBarHeightByReflection(Context context) {

        // Above Android 10 (API 29) the internal reflection is skipped and 0 is returned, leaving
        // the resource lookup to supply the height.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            return 0;
        }

        if (context == null) {
            CrashReporter.reportWarning(TAG,"");
            return 0;
        }

        int statusHeight = 0;
        try {
            // Reads the resource id from a static field of the internal dimen class; any
            // reflective or resource failure is caught and leaves 0.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = (Integer) clazz.getField("status_bar_height").get(object);
            statusHeight = context.getApplicationContext().getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            CrashReporter.reportWarning(TAG," getStatusBarHeightByReflect error : " + e);
        }
        return statusHeight;
    }


    public static int getStatusBarHeightByResource(Context context) {
        int statusBarHeight = 0;
        // The context must be non-null. The id is looked up in both the context's resources and
        // the system resources, and the larger value wins. If both are missing or 0 the height is
        // 24dp, for example 63 px at density 2.625.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelOffset(resourceId);
        }

        int resourceIdSys = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
        int chamberSystemBarHeight = 0;
        if (resourceIdSys > 0) {
            chamberSystemBarHeight = Resources.getSystem().getDimensionPixelOffset(resourceIdSys);
        }

        int systemBarHeight = Math.max(statusBarHeight, chamberSystemBarHeight);
        if (systemBarHeight <= 0) {
            systemBarHeight = dpToPx(context,24);
        }
        return systemBarHeight;
    }

    public static int getDisplayRotationCode(WindowManager wm){

        if(wm == null){
            CrashReporter.reportInfo(TAG,"getDisplay windowManager == null");
            return 0;
        }
        int rotation = 0;
        try {
            // Maps Surface rotations in reverse order: 90 gives 3, 180 gives 2, 270 gives 1, and 0
            // stays 0. A SecurityException also leaves 0.
            int currentOrientation = wm.getDefaultDisplay().getRotation();
            if (currentOrientation == Surface.ROTATION_90) {
                rotation = 3;
            } else if (currentOrientation == Surface.ROTATION_180) {
                rotation = 2;
            } else if (currentOrientation == Surface.ROTATION_270) {
                rotation = 1;
            }
        }catch (SecurityException e){
            CrashReporter.reportInfo(TAG,"getCurrDispalyRotation exception:"+e.getMessage());
        }
        return rotation;
    }

    /**
     * Same code as getActivityRotation but through the context's window manager.
     */
    public static int getDisplayRotation(Context context) {
        if (context == null) {
            return 0;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return getDisplayRotationCode(wm);
    }

    public static int getActivityRotation(Activity activity) {
        if (activity == null) {
            return 0;
        }
        return getDisplayRotationCode(activity.getWindowManager());
    }

    /**
     * Unlike the two methods above, returns the raw Surface constant, so 90 degrees yields 1
     * rather than 3.
     */
    public static int getSurfaceRotation(Activity activity) {
        if (activity == null) {
            return 0;
        }
        return activity.getWindowManager().getDefaultDisplay().getRotation();
    }

    public static int getWindowHeight(Context context) {
        if (context == null) {
            return 0;
        }
        // getMetrics gives the app display size, which can exclude system bar areas; the real
        // variants below include them. A null context gives 0 for both height methods and -1 for
        // both width methods; a missing window manager gives -1 for all four.
        WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            return metrics.heightPixels;
        }
        CrashReporter.reportWarning(TAG, "getWindowWidth: get WindowManager failed");
        return -1;
    }

    public static int getWindowWidth(Context context) {
        if (context == null) {
            return -1;
        }
        WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            return metrics.widthPixels;
        }
        CrashReporter.reportWarning(TAG, "getWindowWidth: get WindowManager failed");
        return -1;
    }

    public static int getWindowRealHeight(Context context) {
        if (context == null) {
            return 0;
        }
        WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            // getRealMetrics reports the full display, including system decoration areas.
            display.getRealMetrics(metrics);
            return metrics.heightPixels;
        }
        CrashReporter.reportWarning(TAG, "getWindowWidth: get WindowManager failed");
        return -1;
    }

    public static int getWindowRealWidth(Context context) {
        if (context == null) {
            return -1;
        }
        WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getRealMetrics(metrics);
            return metrics.widthPixels;
        }
        CrashReporter.reportWarning(TAG, "getWindowWidth: get WindowManager failed");
        return -1;
    }

    /***
     * Navigation bar height read by reflection from internal resources; 0 from Android 11 on.
     */


    public static int getNavigationBarHeightByReflection(Context context) {

        // Same version cut-off and reflection scheme as getStatusBarHeightByReflection, applied to
        // the navigation bar dimen.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            return 0;
        }

        if (context == null) {
            return 0;
        }

        int navigationBarHeight = 0;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = (Integer) clazz.getField("navigation_bar_height").get(object);
            navigationBarHeight = context.getApplicationContext().getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            CrashReporter.reportWarning(TAG,"getNavigationBarHeight exception.");
        }
        return navigationBarHeight;
    }


    public static int getNavigationBarHeightByResource(Context context) {
        int navigationBarHeight = 0;
        // The context must be non-null. When the platform dimen is missing or 0, 48dp is used, for
        // example 144 px at density 3.
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            navigationBarHeight = context.getResources().getDimensionPixelOffset(resourceId);
        }

        if (navigationBarHeight <= 0) {
            CrashReporter.reportInfo(TAG,"getNavigationBarHeightByResource use default");
            navigationBarHeight = dpToPx(context, 48);
        }
        return navigationBarHeight;
    }

    public static int dpToPx(Context context, float dp) {
        if (context == null) {
            return -1;
        }
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive values to the nearest pixel: 2dp at density
        // 2.625 is 5.25 and gives 5, while 3dp is 7.875 and gives 8.
        return (int) (dp * density + 0.5f);
    }

    /***
     * This method is to judge whether the navigation bar is shown at bottom:
     * true unless the screen is non-square, below 600dp smallest width and wider than tall.
     */

    public static boolean isNavigationBarOnBottom(Context context) {

        if (context == null) {
            CrashReporter.reportWarning(TAG,"context is null");
            return false;
        }

        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        int widthPixels = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;

        final int dpSmallestStandardTabletGraphSize = 600;
        boolean isLess = false;
        // Only a non-square screen with a smallest width under 600dp is treated as phone-sized,
        // and such a screen in landscape reports the bar as not at the bottom. For example, 1080 x
        // 2340 gives true, 2340 x 1080 at 411dp smallest width gives false, and any screen at
        // 600dp or more gives true.
        if ((widthPixels != heightPixels) && (configuration.smallestScreenWidthDp < dpSmallestStandardTabletGraphSize)) {
            isLess = true;
        }

        boolean isNavigationBarOnBottom = (!isLess || (widthPixels < heightPixels));
        CrashReporter.reportInfo(TAG,"isNavigationBarOnBottom " + isNavigationBarOnBottom);
        return isNavigationBarOnBottom;
    }

    public static boolean isNavigationBarShown(@NonNull Context context) {
        boolean defaultBoolean = false;
        Resources resources = context.getResources();

        // config_showNavigationBar is the fallback when the system properties give no answer.
        @SuppressWarnings("DiscouragedApi")
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            defaultBoolean = resources.getBoolean(id);
        }

        try {
            @SuppressLint("PrivateApi") Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method method = systemPropertiesClass.getMethod("get", String.class);
            String propertyNavigationBar = (String) method.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            // A property value of 1 or a global setting of 1 returns false, which wins over a
            // property value of 0. Any other property value, including null, leaves the resource
            // default.
            int isMin = Settings.Global.getInt(context.getContentResolver(), "navigationbar_is_min", 0);
            if ("1".equals(propertyNavigationBar) || 1 == isMin) {
                return false;
            } else if (("0".equals(propertyNavigationBar))) {
                return true;
            }
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            CrashReporter.reportWarning(TAG, "isNavigationBarShow error:" + e.toString());
        }

        return defaultBoolean;
    }


    public static boolean isLargeScreen(Context context) {
        if (context == null) {
            return false;
        }
        // Compared against the computed diagonal, so a 5.86-inch phone is not large.
        final int large = 12;
        double size = getScreenDiagonalInches(context);
        CrashReporter.reportInfo(TAG, "screen size: " + size);
        return size >= large;
    }

    
    /**
     * The listed tablets count as fold devices before the FOLD_MODELS exact-match lookup, which is
     * why isTablet returns false for them.
     */
    public static boolean isFoldDevice() {

        if (isHuaweiTablet()) {
            return true;
        }

        return FOLD_MODELS.contains(Build.MODEL);
    }
    

    public static void addViewToGroup(View view, ViewGroup group, ViewGroup.LayoutParams lp) {
        // Null params make addView use the group's default layout params.
        if (lp == null) {
            group.addView(view);
        } else {
            group.addView(view, lp);
        }
    }

    /**
     * Sets the same margin on all four sides; a view whose params carry no margins is left as is.
     */
    public static void setViewMargin(View view, int margin) {
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(margin, margin, margin, margin);
            view.setLayoutParams(params);
        }
    }

    /**
     * Passes null params, so the view is added with the group's default params.
     */
    public static void showViewInGroupWithParams(View view, ViewGroup group) {
        showViewInGroup(view, group, null);
    }


    public static void showViewInGroup(View view, ViewGroup group, ViewGroup.LayoutParams lp) {
        // The view stays GONE while it is moved and becomes visible only after its new group is
        // visible. If either argument is null, nothing changes except a log entry.
        if ((view != null) && (group != null)) {
            // 1. hide
            view.setVisibility(View.GONE);
            // 2. move view into the group
            addViewToContainer(view, group, lp);
            // 3. show the group
            group.setVisibility(View.VISIBLE);
            // 4. show the view again
            view.setVisibility(View.VISIBLE);

        } else {
            CrashReporter.reportInfo(TAG, "Some Is Null");
        }
    }

    public static void addViewToContainer(View videoView, ViewGroup videoContain, ViewGroup.LayoutParams lp) {
        CrashReporter.reportInfo(TAG, "addViewToContain videoView: " + videoView + " videoContain: " + videoContain);

        // Search Current Parent of videoView
        ViewGroup videoViewParent = (ViewGroup) videoView.getParent();

        // if there is no parent, add video
        if (videoViewParent == null) {
            CrashReporter.reportInfo(TAG, "No Parent");
            // Clearing first leaves the container holding only this view.
            videoContain.removeAllViews();
            addViewToGroup(videoView, videoContain, lp);

            // if the parent is the container, do nothing
        } else if (videoViewParent.equals(videoContain)) {
            // The lp argument is ignored here, and other children of the container stay.
            CrashReporter.reportInfo(TAG, "Same Parent");

            // if the parent is another group, remove it there and add it to the container
        } else {
            videoContain.removeAllViews();
            // Removal from the old parent is required, since ViewGroup.addView throws
            // IllegalStateException for a view that already has a parent.
            videoViewParent.removeView(videoView);
            CrashReporter.reportInfo(TAG, "Diferent Parent");
            addViewToGroup(videoView, videoContain, lp);
        }
    }

    public static void setSurfaceRoundedOutline(final SurfaceView surfaceView, boolean shouldSetRoundCorner) {
        if (surfaceView == null) {
            CrashReporter.reportNotice(TAG, "setSurfaceOutlineRound, param surfaceView is null");
            return;
        }
        final int CORNER_RADIUS_DP = 2;
        if (shouldSetRoundCorner) {
            // The radius is converted from 2dp once, when the provider is set, for example 6 px at
            // density 3.
            final int radius = dpToPx(surfaceView.getContext(), CORNER_RADIUS_DP);

            surfaceView.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    Rect rect = new Rect();
                    // The outline size comes from the globally visible rectangle, so a partly
                    // off-screen view gets an outline as large as its visible part, anchored at
                    // the view's top-left corner.
                    view.getGlobalVisibleRect(rect);
                    int left = 0;
                    int top = 0;
                    int right = rect.right - rect.left - left;
                    int bottom = rect.bottom - rect.top - top;
                    outline.setRoundRect(new Rect(left, top, right, bottom), radius);
                }
            });
            surfaceView.setClipToOutline(true);

        } else {
            // Clipping is turned off, but any outline provider set earlier stays attached.
            surfaceView.setClipToOutline(false);
        }
    }




    public static int getMinScreenSize(Context context) {
        if (context == null) {
            return 0;
        }
        // Shorter side of the real display, independent of rotation: a 1080 x 2340 display gives
        // 1080 in either orientation.
        return Math.min(getRealScreenWidth(context), getRealScreenHeight(context));
    }

    public static int getRealScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }
        return getRealScreenSize(context).y;
    }

    public static Point getRealScreenSize(Context context) {
        Point point = new Point();
        // getRealSize covers the whole display, including system decoration areas. The context
        // must be non-null; the int wrappers check this before calling.
        WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getRealSize(point);
        return point;
    }

    /**
     * Get real screen width.
     * @param context context.
     * @return real screen width.
     */
    public static int getRealScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        return getRealScreenSize(context).x;
    }

    public static void setKeepScreenOn(Activity activity) {
        if (activity != null) {
            // The activity's window must exist; FLAG_KEEP_SCREEN_ON has effect only while this
            // window is visible.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public static void clearKeepScreenOn(Activity activity) {
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            CrashReporter.reportInfo(TAG, "leave releaseScreenOn");
        }
    }

    /**
     * launch application under lock screen
     *
     * @param activity this activity
     */
    public static void setShowOnLockFlags(Context context, Activity activity) {
        CrashReporter.reportInfo(TAG, "enter setFrontToLock");
        if (activity == null || context == null) {
            return;
        }

        // Runs only when Build.MODEL contains the given text. If the screen is off, acquiring a
        // wake lock with ACQUIRE_CAUSES_WAKEUP turns it on; the lock has a 10000 ms timeout and is
        // released right after.
        if (Build.MODEL.contains("OPPO")) {
            // wake the screen if it is off
            PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
            if (!powerManager.isScreenOn()) {
                PowerManager.WakeLock wakelock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "bright");
                wakelock.acquire(10000);
                wakelock.release();
            }
        }

        Window window = activity.getWindow();
        // Together these three flags let the activity dismiss the keyguard, turn the screen on and
        // show while locked; clearShowOnLockFlags removes the same three flags.
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

        CrashReporter.reportInfo(TAG, "leave setFrontToLock");
    }

    /**
     * releaseScreenLock
     *
     * @param activity this activity
     */
    public static void clearShowOnLockFlags(Activity activity) {
        CrashReporter.reportInfo(TAG, "enter releaseFrontToLock");
        if (activity == null) {
            return;
        }
        
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        window.clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

        CrashReporter.reportInfo(TAG, "leave releaseFrontToLock");
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    public static DisplayCutout getDisplayCutout(Activity activity) {
        if (activity != null) {
            // Root insets are null until the decor view is attached, so calls made earlier return
            // null.
            WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
            if (windowInsets != null) {
                return windowInsets.getDisplayCutout();
            }
        }
        return null;
    }

    
    /**
     * get screen cutout mode，Whether match parent after notch
     * @param activity
     * @return layoutinDisplay mode
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    public static int getDisplayCutoutMode(Activity activity) {

        if (activity != null) {
            if (activity.getWindow() != null) {
                // A null activity or null window yields the DEFAULT cutout mode.
                return activity.getWindow().getAttributes().layoutInDisplayCutoutMode;
            } else {
                return WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
            }
        } else {
            return WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
        }
    }
    

    public static float getDisplayDensity() {
        // Uses the system resources, so the value is not tied to any context or configuration
        // override; for example it is 2.0 at 320 dpi.
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Snaps an angle in degrees to 90, 180 or 270.
     *
     * @param inputRotation Rotation degrees 0~360.
     * @return 0 when the angle is below 10 or above 350, 90, 180 or 270 when within 10 degrees
     * of it, otherwise -1.
     */
    public static int normalizeRotation(int inputRotation) {
        final int MAX_DEVIATION = 10;
        int rotation = inputRotation;
        // The bounds are strict: 355 or 5 give 0 and 85 gives 90, but exactly 80 or 10 give -1.
        // Values outside 0 to 360 are not wrapped, so both -5 and 400 give 0.
        if ((rotation > 360 - MAX_DEVIATION) || (rotation < MAX_DEVIATION)) {
            rotation = 0;
        } else if ((rotation > 90 - MAX_DEVIATION) && (rotation < 90 + MAX_DEVIATION)) {
            rotation = 90;
        } else if ((rotation > 180 - MAX_DEVIATION) && (rotation < 180 + MAX_DEVIATION)) {
            rotation = 180;
        } else if ((rotation > 270 - MAX_DEVIATION) && (rotation < 270 + MAX_DEVIATION)) {
            rotation = 270;
        } else {
            rotation = -1;
        }
        return rotation;
    }

    /**
     * Window type for an overlay window.
     * @return type param for LayoutParams.
     */
    public static int getOverlayWindowType() {
        // From Android 8 apps must use TYPE_APPLICATION_OVERLAY; TYPE_SYSTEM_ALERT is returned
        // only on older versions.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
    }

    public static int getMaxLayoutHeight() {
        // Fixed constant, the same on every device and not read from any context.
        return 1320;
    }
}
