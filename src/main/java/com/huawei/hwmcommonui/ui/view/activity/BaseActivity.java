/*
 * Provides the common base for the app's screens: a fixed create sequence that calls the subclass
 * hooks in order, status bar and navigation bar placement, orientation locking driven by the
 * system auto-rotate setting, locale and font scale handling, and cleanup of dialogs, observers
 * and disposables on destroy. onCreate and onDestroy are final and hand control to AspectManager
 * advice through AroundClosure objects, and the work itself lives in the static doOnCreate and
 * doOnDestroy. Those static methods reach the framework through the private superOnCreate and
 * superOnDestroy bridges, because a static method cannot call super. addNavigationBar expects the
 * page layout to already be the first child of the content frame, so navigation bars are added
 * after setContentView.
 */
package com.huawei.hwmcommonui.ui.view.activity;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.ContentObserver;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.SdkPreInit;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.navigation2.NavigationMenuItem;
import app.navigation2.NavigationBar;
import app.navigation2.NavigationBarPresenter;
import app.navigation2.NavigationListener;

import app.util3.LanguageUtil;
import app.util3.MultiWindowModeUtils;
import app.util3.PreferenceUtils;
import app.util3.ScreenLayoutUtils;
import app.util3.SdkRouter;

import app.activity.invoke.BaseActivityBundleInvoker;
import app.activity.invoke.BaseActivityBundleRethrowInvoker;
import app.activity.invoke.BaseActivityFinishInvoker;

import app.conference.util.AppUtils;
import app.device.RomUtils;
import app.router.ActivityTracker;
import app.log3.CrashReporter;
import app.dialog3.SafeDialog;
import app.loading.GlobalLoadingBuilder;
import app.loading.GlobalLoadingDialog;
import system.SystemUiUtils;

import aspect.AspectManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * Base activity class for all the activities.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set only by registerRotationObserver, so it stays null on phones without mobile rotation and
     * on the landscape-locked special model; doOnDestroy checks for null before unregistering.
     */
    public RotationObserver settingsObserver;

    public static final String TAG = BaseActivity.class.getSimpleName();

    public NavigationBar navigationBar;
    /**
     * Built at field initialization with this activity, so every navigation bar made by
     * initNavigationBar(title, subTitle) routes back and sure clicks here.
     */
    public NavigationListener navigationListener = new DefaultNavigationListener(this);
    /**
     * Placeholder view added by addNavigationBar(null); kept so its color can be set and it can be
     * re-laid out when multi-window mode changes.
     */
    public View emptyNavigationBar;
    /**
     * Never created here; a subclass assigns it, and doOnDestroy disposes it if it is still live.
     */
    public CompositeDisposable disposables;
    /**
     * Weak references, so registering a dialog does not keep it alive; created lazily by addDialog
     * and reset to null by dismissAllDialogs.
     */
    public List<WeakReference<Dialog>> dialogs;
    /**
     * Shared by showLoadingDialog and dismissLoadingDialog on the UI thread; null means no loading
     * dialog is held.
     */
    public GlobalLoadingDialog loadingDialog;
    /**
     * Locale captured in attachBaseContext; onResume compares it with the current one to decide
     * whether to recreate.
     */
    public Locale locale;

    /**
     * constructor method
     */
    public BaseActivity() {

    }

    /**
     * Passed to setContentView after restoreView and handleIntentExtras have run, so those two
     * hooks run before the page's views exist.
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Runs before super.onCreate and before the SDK init check, so it runs even when the activity
     * finishes straight away.
     */
    public void onPreCreate(@Nullable Bundle savedInstanceState) {
        CrashReporter.reportEvent(TAG, "callOnCreate");
    }

    public abstract void initView();

    public abstract void setUpPresenter();

    public abstract void initData();

    public abstract void initListeners();

    /**
     * Adds the page's title bar once its views are found; by default the page adds none here.
     */
    public void initNavigationBar() {
    }

    /**
     * Called from onCreate only when the launching intent has extras, and from onNewIntent; a
     * BadParcelableException thrown while reading them is logged and not propagated.
     */
    public abstract void handleIntentExtras(Bundle intentExtras);

    public void restoreView(Bundle savedInstanceState) {
        CrashReporter.reportEvent(TAG, "restoreView, this is:" + this);
    }

    /**
     * Runs at the end of onCreate, once the init hooks have run and the layout is set.
     */
    public void afterCreate(Bundle savedInstanceState) {
    }

    public void destroyInternal() {
        CrashReporter.reportEvent(TAG, "destroy, this is:" + this);
    }

    /**
     * When true, setUpStatusBar makes the status bar transparent and onResume reapplies the font
     * color via setStatusBarDarkFont.
     */
    public boolean isStatusBarTransparent() {
        return true;
    }

    /**
     * 是否允许点击非编辑控件空白处隐藏软键盘
     *
     * @return true 允许点击非编辑控件空白处隐藏软键盘, 默认允许
     */
    public boolean isContentClickEnabled() {
        return true;
    }

    /**
     * isAutoFinishEnabled
     *
     * @return true to finish the activity when it is restored as the only one in the activity stack
     */
    public boolean isAutoFinishEnabled() {
        return true;
    }

    /**
     * Gates registerOrientationListener in doOnCreate; unregisterOrientationListener is called on
     * destroy regardless of this flag.
     */
    public boolean isOrientationListenerEnabled() {
        return false;
    }

    public boolean isStatusBarEnabled() {
        return true;
    }

    public boolean isDarkFontEnabled() {
        return true;
    }

    /**
     * Only consulted on phones: when true, initOrientation follows the auto-rotate setting and
     * watches it; when false, the phone is locked to getDefaultOrientation.
     */
    public boolean isMobileRotationEnabled() {
        return false;
    }

    public void registerOrientationListener() {
        CrashReporter.reportInfo(TAG, "registerOrientationEventListener");
    }

    public void unregisterOrientationListener() {
        CrashReporter.reportInfo(TAG, "unregisterOrientationEventListener");
    }

    // Woven entry: the aspect advice runs around doOnCreate
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Any Throwable from the advice, checked or not, is rethrown unchanged through
        // rethrowUnchecked.
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
            AspectManager aspect = AspectManager.aspectOf();
            // The closure carries the activity, the saved state and the join point so the advice
            // can proceed into the create sequence.
            Object[] state = {this, savedInstanceState, joinPoint};
            AroundClosure closure = new BaseActivityBundleRethrowInvoker(state);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.aspectOnCreate(proceedingJoinPoint);
            } finally {
                // Unlinking in finally releases the closure link even when the advice throws.
                closure.unlink();
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Runs the second onCreate advice around doOnCreate; called from the onCreate closure.
     */
    public static final void doOnCreateAdvised(BaseActivity activity, Bundle savedInstanceState,
                                               JoinPoint joinPoint) throws Throwable {
        AspectManager aspect = AspectManager.aspectOf();
        Object[] state = {activity, savedInstanceState, joinPoint};
        AroundClosure closure = new BaseActivityBundleInvoker(state);
        ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
        try {
            aspect.aspectOnCreateExecution(proceedingJoinPoint);
        } finally {
            closure.unlink();
        }
    }

    /**
     * The order matters: init hooks run only after super.onCreate and the SDK check, orientation
     * and status bar are set before the layout, and initNavigationBar runs after initView so the
     * page layout is already the first content child.
     */
    public static final void doOnCreate(BaseActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.onPreCreate(savedInstanceState);
        activity.superOnCreate(savedInstanceState);

        // Without SDK initialization the activity finishes before any layout or hook beyond
        // onPreCreate and restoreView runs.
        if (!SdkPreInit.getInstance().isInit()) {
            activity.finish();
            return;
        }

        activity.initOrientation();

        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        activity.setUpStatusBar();

        activity.restoreView(savedInstanceState);

        // Intents without extras skip handleIntentExtras entirely, so that hook never receives
        // null here.
        if (activity.getIntent() != null && activity.getIntent().getExtras() != null) {
            try {
                activity.handleIntentExtras(activity.getIntent().getExtras());
            } catch (BadParcelableException e) {
                CrashReporter.reportWarning(TAG, "onCreate. parcelable exception:" + e.toString());
            }
        }

        activity.setContentView(activity.getLayoutId());
        activity.initView();
        activity.initNavigationBar();
        activity.initListeners();
        activity.setUpPresenter();
        activity.initData();
        if (activity.isOrientationListenerEnabled()) {
            activity.registerOrientationListener();
        }

        if (activity.isContentClickEnabled()) {
            activity.setContentClickListener();
        }
        activity.afterCreate(savedInstanceState);

        // Only when restoring from saved state, with auto-finish enabled and exactly one tracked
        // activity: the lone restored page finishes and is dropped from the tracker at index 0.
        if (savedInstanceState != null && activity.isAutoFinishEnabled()
                && ActivityTracker.getActivities().size() == 1) {
            CrashReporter.reportNotice(TAG, "getActivityStack size is 1 finish current Activity");
            activity.finish();
            ActivityTracker.getActivities().remove(0);
        }
    }

    // Woven entry: the aspect advice runs around doOnDestroy
    @Override
    public final void onDestroy() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDestroyJoinPoint, this, this);
            AspectManager aspect = AspectManager.aspectOf();
            // Here the closure is linked without unlinking, unlike onCreate.
            Object[] state = {this, joinPoint};
            aspect.aspectOnDestroy(new BaseActivityFinishInvoker(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Dialogs are dismissed before super.onDestroy while the window is still attached; keyboard
     * hiding, destroyInternal, the orientation listener and the disposables follow after it.
     */
    public static final void doOnDestroy(BaseActivity activity, JoinPoint joinPoint) {
        activity.dismissAllDialogs();

        if (activity.settingsObserver != null) {
            activity.settingsObserver.unregisterObserver();
        }

        activity.superOnDestroy();

        activity.hideSoftInput();
        activity.destroyInternal();

        activity.unregisterOrientationListener();

        if (activity.disposables != null && !activity.disposables.isDisposed()) {
            activity.disposables.dispose();
        }
    }

    /**
     * Does not call super, so the title only becomes the navigation bar's back text; with no
     * navigation bar it does nothing.
     */
    @Override
    public void setTitle(CharSequence title) {
        if (navigationBar != null) {
            navigationBar.setBackText(title.toString());
        }
    }

    public void setNavigationMenu(List<NavigationMenuItem> menuList) {
        if (navigationBar != null) {
            navigationBar.setMenuItems(menuList);
        }
    }

    /**
     * Missing ids are ignored rather than failing.
     */
    public void setViewVisibility(int id, int visibility) {
        View v = findViewById(id);
        if (null != v) {
            v.setVisibility(visibility);
        }
    }

    public static boolean isDebug() {
        return false;
    }

    /**
     * Switches the content of the status bar between dark and light font.
     */
    public void setStatusBarDarkFont(boolean isDarkFont) {
        // Example: isDarkFont true with light status bars allowed gives LIGHT_STATUS_BAR plus
        // LAYOUT_FULLSCREEN, which draws dark icons; otherwise only LAYOUT_FULLSCREEN, which draws
        // light icons. The value replaces all earlier system UI flags.
        int statusBarFont = !SystemUiUtils.isLightStatusBarDisabled() && isDarkFont
                ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (getWindow() != null) {
            getWindow().getDecorView().setSystemUiVisibility(statusBarFont);
        }

        // The RomUtils check adds the ROM-specific reflective call on top of the standard flags
        // set above.
        if (RomUtils.isMiuiRom()) {
            setMiuiStatusBarDarkFont(isDarkFont);
        } else {
            CrashReporter.reportEvent(TAG, "other OS");
        }
    }

    /**
     * @param darkmode is dark font mode
     *                 if darkmode == true, the status bar text color is dark
     *                 else, the status bar text color is light
     */
    public final void setMiuiStatusBarDarkFont(boolean darkmode) {
        // Works only through reflection: it reads the ROM's dark mode flag from a static field and
        // passes it to setExtraFlags as both value and mask, so true sets the bits and false
        // clears the same bits.
        if (getWindow() == null) {
            return;
        }
        Class<? extends Window> clazz = getWindow().getClass();
        try {
            @SuppressLint("PrivateApi")
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The field is static, so the argument given to getInt does not matter.
            int darkModeFlag = field.getInt(layoutParams);
            @SuppressLint("PrivateApi")
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            extraFlagField.invoke(getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
        } catch (ClassNotFoundException | IllegalAccessException | IllegalArgumentException
                | InvocationTargetException | NoSuchFieldException | NoSuchMethodException
                | SecurityException e) {
            // Any reflective failure, such as the class being absent on other ROMs, is logged and
            // the call does nothing more.
            CrashReporter.reportWarning(TAG,
                    "setMIUIStatusBarDarkFont ClassNotFoundException: " + e.toString());
        }
    }

    public final void setUpStatusBar() {
        CrashReporter.reportInfo(TAG, "setUpStatusBar start");
        // From API 28 the window may draw into the display cutout along the short edges, so
        // content can sit under the status bar area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && getWindow() != null) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(attributes);
        }
        // With the status bar shown and transparent, the window draws the bar background itself in
        // a transparent color, and LAYOUT_FULLSCREEN lets content extend beneath it;
        // addNavigationBar then pads for the bar's height.
        if (isStatusBarEnabled()) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (isStatusBarTransparent()) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getWindow().setStatusBarColor(getResources().getColor(android.R.color.transparent));
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * isDebug returns false here, so the call always goes to SdkRouter on the UI thread with this
     * activity.
     */
    public void preventScreenShot() {
        CrashReporter.reportInfo(TAG, " preventScreenShot isDebug : " + isDebug());
        if (isDebug()) {
            return;
        }

        runOnUiThread(this::preventScreenShotInternal);
    }

    public void enableScreenShot() {
        CrashReporter.reportInfo(TAG, " enableScreenShot isDebug : " + isDebug());
        if (isDebug()) {
            return;
        }

        runOnUiThread(this::enableScreenShotInternal);
    }

    private void preventScreenShotInternal() {
        SdkRouter.initActivity(this);
    }

    private void enableScreenShotInternal() {
        SdkRouter.releaseActivity(this);
    }

    /**
     * Both async methods post to the UI thread, so they can be called from background threads.
     */
    public void dismissDialogAsync() {
        runOnUiThread(this::dismissLoadingDialog);
    }

    public void showDialogAsync(boolean needCancel) {
        runOnUiThread(() -> showLoadingDialog(needCancel));
    }

    /**
     * Clearing the reference makes the next show build a new dialog instead of reusing this one.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * An existing dialog is shown again as is, so needCancel only matters when the dialog is first
     * built.
     */
    private void showLoadingDialog(boolean needCancel) {
        if (loadingDialog == null) {
            loadingDialog = needCancel ? new GlobalLoadingBuilder(this).show()
                    : new GlobalLoadingBuilder(this, "", false).show();
        } else {
            loadingDialog.show();
        }
    }

    /**
     * set Navigation bar title
     *
     * @param title    navigation bar title
     * @param subTitle navigation bar subtitle
     */
    public NavigationBar initNavigationBar(@Nullable String title, @Nullable String subTitle) {
        CrashReporter.reportInfo(TAG, "initNavigationBar");
        // Replaces any earlier navigationBar reference and attaches the new bar at once via
        // addNavigationBar.
        navigationBar = new NavigationBarPresenter.Builder(this)
                .setTitle(title)
                .setListener(navigationListener)
                .setSubtitle(subTitle)
                .setTextSize(16)
                .build().getNavigationBar();

        addNavigationBar(navigationBar);

        return navigationBar;
    }

    /**
     * set navigation bar style
     *
     * @param imgResId resource id
     */
    public void setNavigationBarStyle(int imgResId) {
        if (navigationBar != null) {
            navigationBar.setSureImageResource(imgResId);
        }
    }

    public void onBackClicked() {
        onBackPressed();
    }

    public void onNavigationSureClicked() {
        CrashReporter.reportInfo(TAG, "on navigation bar sure btn clicked, this is:" + this);
    }

    /**
     * set navigation bar color
     *
     * @param color color id
     */
    public void setNavigationBarColor(int color) {
        // The real navigation bar receives the argument directly, while the placeholder view
        // resolves it as a color resource id first.
        if (navigationBar != null) {
            navigationBar.setBackgroundColor(color);
        } else if (emptyNavigationBar != null) {
            emptyNavigationBar.setBackgroundColor(this.getResources().getColor(color));
        }
    }

    /**
     * Clicking the page root, the first child of the content frame, hides the keyboard and clears
     * EditText focus; clicks handled by child views do not reach it.
     */
    public final void setContentClickListener() {
        View contentView = findViewById(android.R.id.content);
        if (contentView instanceof ViewGroup) {
            View child = ((ViewGroup) contentView).getChildAt(0);
            if (child != null) {
                child.setOnClickListener(this::onContentClick);
            }
        }
    }

    public void clearCurrentFocus() {
        View v = this.getCurrentFocus();
        if (v instanceof EditText) {
            v.clearFocus();
        }
    }

    /**
     * The token comes from the focused view, or from the decor view when nothing has focus; with
     * no token, as before the window is attached, nothing is hidden.
     */
    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        Window window = getWindow();
        if (imm != null && window != null) {
            IBinder windowToken;
            if (window.getCurrentFocus() != null) {
                windowToken = window.getCurrentFocus().getWindowToken();
            } else {
                windowToken = window.getDecorView().getWindowToken();
            }

            if (windowToken != null) {
                try {
                    // Exceptions from the input method service are logged so that hiding the
                    // keyboard never breaks destroy or back handling.
                    imm.hideSoftInputFromWindow(windowToken, 0);
                } catch (Exception e) {
                    CrashReporter.reportWarning(TAG,
                            " hideSoftInputFromWindow remote exception : " + e);
                }
            }
        }
    }

    private void onContentClick(View view) {
        hideSoftInput();
        clearCurrentFocus();
    }

    public void addDialog(Dialog dialog) {
        if (null == dialogs) {
            dialogs = new ArrayList<>();
        }
        dialogs.add(new WeakReference<>(dialog));
    }

    /**
     * Only dialogs still referenced and showing are dismissed; SafeDialog instances use
     * dismissDirectly instead of dismiss.
     */
    public final void dismissAllDialogs() {
        if (dialogs == null) {
            return;
        }
        for (WeakReference<Dialog> dialogWeakReference : dialogs) {
            if (dialogWeakReference == null || dialogWeakReference.get() == null) {
                continue;
            }

            Dialog dialog = dialogWeakReference.get();
            if (dialog.isShowing()) {
                if (dialog instanceof SafeDialog) {
                    ((SafeDialog) dialog).dismissDirectly();
                } else {
                    dialog.dismiss();
                }
            }
        }
        // Dropping the list lets a later addDialog start a fresh registry.
        dialogs = null;
    }

    // Places the navigation bar (or an empty placeholder) below the status bar and moves the content down
    public final void addNavigationBar(@Nullable NavigationBar navBar) {
        FrameLayout contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        // In multi-window mode the window does not cover the status bar, so no room is reserved
        // for it.
        int statusBarHeight = MultiWindowModeUtils.isInMultiWindowMode() ? 0 : ScreenLayoutUtils.getStatusBarHeight(this);
        if (null != contentView) {
            if (null != navBar) {
                View view = navBar.getRootView().findViewById(R.id.navigation_back_container);
                view.setPadding(0, statusBarHeight, 0, 0);
                ViewGroup.LayoutParams viewBackLinearLayoutLayoutParams = view.getLayoutParams();

                // the tag holds the status bar height added the last time
                Object tag = view.getTag();
                // Example: bar height 48 and status bar 24 gives no tag, so 48 + 24 = 72 with tag
                // 24; a later call in multi-window subtracts the old 24 and adds 0, back to 48
                // with tag 0, so repeated calls never stack heights.
                if ((tag instanceof Integer) && ((Integer) tag > 0)) {
                    viewBackLinearLayoutLayoutParams.height -= ((int) tag);
                }
                viewBackLinearLayoutLayoutParams.height += statusBarHeight;
                view.setLayoutParams(viewBackLinearLayoutLayoutParams);
                view.setTag(statusBarHeight);
                // The bar is added after the page layout, so it draws over the top of the frame,
                // and child 0 below is still the page layout.
                contentView.addView(navBar.getRootView());
                // the content starts below the whole navigation bar
                statusBarHeight = viewBackLinearLayoutLayoutParams.height;
            } else {
                // With no bar, an empty view as tall as the status bar fills that strip, so
                // setNavigationBarColor can tint it.
                View emptyView = new View(this);
                contentView.addView(emptyView);
                ViewGroup.LayoutParams params = emptyView.getLayoutParams();
                params.height = statusBarHeight;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                emptyView.setLayoutParams(params);
                emptyNavigationBar = emptyView;
            }
            // Child 0 must be the page layout set by setContentView; its top margin becomes the
            // full navigation bar height, or the status bar height for the placeholder.
            View view = contentView.getChildAt(0);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view
                    .getLayoutParams();
            layoutParams.setMargins(0, statusBarHeight, 0, 0);
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * add an empty navigation bar
     * <p>
     * just used to adjust the content view's place
     */
    public void addEmptyNavigationBar() {
        addNavigationBar(null);
    }

    /**
     * Every finish, including the SDK-not-initialized and auto-finish paths in doOnCreate, uses
     * the close enter and exit animations.
     */
    @Override
    public void finish() {
        super.finish();
        this.overridePendingTransition(R.anim.velsaren_close_enter_anim, R.anim.velsaren_close_exit_anim);
    }

    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void superOnDestroy() {
        super.onDestroy();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The context is first adapted by LanguageUtil, and the locale read from it becomes the
        // baseline checked in onResume.
        newBase = LanguageUtil.attachBaseContext(newBase);
        locale = LanguageUtil.getLocale(newBase);

        // 设置字体大小
        Resources res = newBase.getResources();
        if (res != null) {
            Configuration configuration = res.getConfiguration();
            if (configuration != null) {
                // The limited font scale is persisted so other code can read it, then applied by
                // overriding only the font scale and locale on a derived context.
                float fontScale = ScreenLayoutUtils.getFontScaleLimited(configuration);
                PreferenceUtils.saveFloat("mjet_preferences",
                        "current_font_scale", fontScale,
                        AppUtils.getApplication());

                Configuration newConfiguration = new Configuration();
                newConfiguration.fontScale = fontScale;
                newConfiguration.setLocale(configuration.locale);
                newBase = newBase.createConfigurationContext(newConfiguration);
            }
        }

        super.attachBaseContext(newBase);
    }

    /**
     * Copies the current resources configuration into the override but keeps the override's
     * uiMode, so only the uiMode of the incoming override takes effect.
     */
    @Override
    public void applyOverrideConfiguration(Configuration newConfiguration) {
        if (newConfiguration != null) {
            int mode = newConfiguration.uiMode;
            newConfiguration.setTo(getResources().getConfiguration());
            newConfiguration.uiMode = mode;
        }
        super.applyOverrideConfiguration(newConfiguration);
    }

    @Override
    public final void onNewIntent(Intent newIntent) {
        // setIntent is not called, so getIntent still returns the original launching intent.
        super.onNewIntent(newIntent);
        Bundle extras = newIntent.getExtras();
        if (extras != null) {
            CrashReporter.reportInfo(TAG, "onNewIntent. class:" + this.getClass()
                    + "bundle class loader:" + extras.getClassLoader());
            try {
                // The from_new_intent flag lets handleIntentExtras tell this path apart from the
                // onCreate call.
                extras.putBoolean("from_new_intent", true);
                handleIntentExtras(extras);
            } catch (BadParcelableException e) {
                CrashReporter.reportWarning(TAG, "onNewIntent. parcelable exception:" + e.toString());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on each resume, since the window's system UI flags may have changed while the
        // page was hidden.
        if (isStatusBarTransparent()) {
            setStatusBarDarkFont(isDarkFontEnabled());
        }

        Locale newLocale = LanguageUtil.getLocale(this.getBaseContext());
        // A null current locale never triggers a restart, while a null stored locale with a
        // non-null current one does.
        if (newLocale != null && !newLocale.equals(locale)) {
            CrashReporter.reportInfo(TAG, "International pre locale: "
                    + (locale == null ? "" : locale.getLanguage())
                    + " new locale: "
                    + newLocale.getLanguage());
            recreate();
        }
    }

    //region auto-rotate and  ACCELEROMETER_ROTATION

    public class RotationObserver extends ContentObserver {
        public ContentResolver contentResolver;

        /**
         * The Handler is created on the calling thread, the main thread when called from
         * initOrientation, so onChange runs there.
         */
        public RotationObserver(Handler handler) {
            super(handler);
            contentResolver = getContentResolver();
        }

        /**
         * Watches only the system auto-rotate setting; descendant URIs are not observed.
         */
        public void registerObserver() {
            contentResolver.registerContentObserver(Settings.System
                    .getUriFor(Settings.System.ACCELEROMETER_ROTATION), false, this);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // Each change of the auto-rotate setting reapplies the orientation rules for tablets
            // or phones.
            if (ScreenLayoutUtils.isTablet(getApplication())) {
                setTabletScreenOrientation();
            } else {
                setMobileScreenOrientation();
            }
        }

        public void unregisterObserver() {
            contentResolver.unregisterContentObserver(this);
        }
    }

    /**
     * A missing setting leaves the value at 0, so it counts as auto-rotate disabled.
     */
    public boolean isAutoRotateDisabled() {
        int screenChange = 0;
        try {
            screenChange = Settings.System
                    .getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
        } catch (Settings.SettingNotFoundException e) {
            CrashReporter.reportWarning(TAG, "get ACCELEROMETER_ROTATION SettingNotFoundException");
        }
        return screenChange == 0;
    }

    /**
     * Only the five listed constants are passed on; any other value is ignored without changing
     * the orientation.
     */
    public void setScreenOrientation(int orientation) {
        CrashReporter.reportInfo(TAG, "setScreenOrientation orientation: " + orientation);
        if (orientation == SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(SCREEN_ORIENTATION_LANDSCAPE);
        } else if (orientation == SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(SCREEN_ORIENTATION_PORTRAIT);
        } else if (orientation == SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            setRequestedOrientation(SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        } else if (orientation == SCREEN_ORIENTATION_SENSOR) {
            setRequestedOrientation(SCREEN_ORIENTATION_SENSOR);
        } else if (orientation == SCREEN_ORIENTATION_UNSPECIFIED) {
            setRequestedOrientation(SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    /**
     * Returns a Configuration.ORIENTATION_ value of the application context, not a
     * SCREEN_ORIENTATION_ constant.
     */
    public int getScreenOrientation() {
        return AppUtils.getContext().getResources().getConfiguration().orientation;
    }

    public int getDefaultOrientation() {
        return SCREEN_ORIENTATION_PORTRAIT;
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public final void initOrientation() {
        CrashReporter.reportInfo(TAG, "setOrientation start");
        if (RomUtils.isSpecialModel()) {
            CrashReporter.reportInfo(TAG, " This device is car vision , change to LANDSCAPE . ");
            setRequestedOrientation(SCREEN_ORIENTATION_LANDSCAPE);
            return;
        }

        if (ScreenLayoutUtils.isTablet(getApplication())) {
            setTabletScreenOrientation();
            registerRotationObserver();
        } else {
            if (isMobileRotationEnabled()) {
                setMobileScreenOrientation();
                registerRotationObserver();
            } else {
                setDefaultOrientation();
            }
        }
    }

    public final void setDefaultOrientation() {
        int defaultOrientation = getDefaultOrientation();
        CrashReporter.reportInfo(TAG, "activity is creating set orientation " + defaultOrientation);
        setRequestedOrientation(defaultOrientation);
    }

    public void registerRotationObserver() {
        settingsObserver = new RotationObserver(new Handler());
        settingsObserver.registerObserver();
    }

    /**
     * With auto-rotate on the sensor decides; with it off the current rotation is locked, for
     * example ROTATION_270 gives reverse landscape and ROTATION_90 gives landscape, or portrait in
     * magic window mode; ROTATION_0 and ROTATION_180 give portrait.
     */
    public void setTabletScreenOrientation() {
        if (ScreenLayoutUtils.isTablet(getApplication())) {
            int screenChange;
            try {
                screenChange = Settings.System
                        .getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
                CrashReporter.reportInfo(TAG, "setTabletScreenOrientation screenchange: " + screenChange);
                if (screenChange == 1) {
                    setRequestedOrientation(SCREEN_ORIENTATION_SENSOR);
                } else {
                    int rotation = getWindowManager().getDefaultDisplay().getRotation();
                    CrashReporter.reportInfo(TAG, "setTabletScreenOrientation rotation: " + rotation);
                    int orientation = SCREEN_ORIENTATION_PORTRAIT;
                    switch (rotation) {
                        case Surface.ROTATION_0:
                            orientation = SCREEN_ORIENTATION_PORTRAIT;
                            break;
                        case Surface.ROTATION_90:
                            orientation = ScreenLayoutUtils.isMagicWindowMode(getApplication())
                                    ? SCREEN_ORIENTATION_PORTRAIT : SCREEN_ORIENTATION_LANDSCAPE;
                            break;
                        case Surface.ROTATION_180:
                            orientation = SCREEN_ORIENTATION_PORTRAIT;
                            break;
                        case Surface.ROTATION_270:
                            orientation = SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                            break;
                        default:
                            break;
                    }
                    setRequestedOrientation(orientation);
                }
            } catch (Settings.SettingNotFoundException e) {
                // If the setting cannot be read, the requested orientation is left unchanged.
                CrashReporter.reportInfo(TAG, " setTabletScreenOrientation: error ");
            }
        }
    }

    /**
     * With auto-rotate off the current configuration orientation is locked; an orientation that is
     * neither portrait nor landscape leaves the request unchanged.
     */
    public void setMobileScreenOrientation() {
        if (!ScreenLayoutUtils.isTablet(getApplication())) {
            int screenChange;
            try {
                screenChange = Settings.System
                        .getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
                CrashReporter.reportInfo(TAG, "setMobileScreenOrientation ScreenChange: " + screenChange);
                if (screenChange == 1) {
                    //开启自动旋转
                    setRequestedOrientation(SCREEN_ORIENTATION_SENSOR);
                } else {
                    //关闭自动旋转
                    int orientation = getScreenOrientation();
                    CrashReporter.reportInfo(TAG, "setMobileScreenOrientation Current Screen orientation : " + orientation);
                    if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                        setScreenOrientation(SCREEN_ORIENTATION_PORTRAIT);
                    } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        setScreenOrientation(SCREEN_ORIENTATION_LANDSCAPE);
                    }
                }
            } catch (Settings.SettingNotFoundException e) {
                CrashReporter.reportInfo(TAG, " setMobileScreenOrientation: error ");
            }
        }
    }
    //endregion auto-rotate and  ACCELEROMETER_ROTATION

    //region optimize for pad and refresh navigationbar when screen change

    @Override
    public void onConfigurationChanged(@Nullable Configuration newConfig) {
        // Only persists the limited font scale under the same key as attachBaseContext; it is not
        // applied to resources here.
        super.onConfigurationChanged(newConfig);

        // 设置字体大小
        float fontScale = ScreenLayoutUtils.getFontScaleLimited(newConfig);
        PreferenceUtils.saveFloat("mjet_preferences",
                "current_font_scale", fontScale,
                AppUtils.getApplication());
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        CrashReporter.reportInfo(TAG, " onMultiWindowModeChanged isInMultiWindowMode : "
                + isInMultiWindowMode + " by " + this);
        // Re-adding the bar recomputes its status bar padding, which is 0 in multi-window mode;
        // the height tag keeps the height from growing on each switch.
        if (navigationBar != null && navigationBar.getRootView() != null) {
            ViewParent viewParent = navigationBar.getRootView().getParent();
            if (viewParent instanceof ViewGroup) {
                CrashReporter.reportInfo(TAG, " onMultiWindowModeChanged refresh navigationBar ");
                ((ViewGroup) viewParent).removeView(navigationBar.getRootView());
                addNavigationBar(navigationBar);
            }
        }

        // The placeholder is rebuilt rather than resized, and addNavigationBar(null) stores the
        // new view in emptyNavigationBar.
        if (null != emptyNavigationBar
                && emptyNavigationBar.getParent() instanceof ViewGroup) {
            CrashReporter.reportInfo(TAG, " onMultiWindowModeChanged refresh emptyNavigationBar ");
            ((ViewGroup) emptyNavigationBar.getParent()).removeView(emptyNavigationBar);
            addNavigationBar(null);
        }
    }
    //endregion optimize for pad and refresh navigationbar when screen change

    public static JoinPoint.StaticPart onCreateJoinPoint;
    public static JoinPoint.StaticPart onDestroyJoinPoint;

    static {
        // Runs at class load, so the join point parts exist before any onCreate or onDestroy
        // builds a JoinPoint from them.
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("BaseActivity.java", BaseActivity.class);
        onCreateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onCreate", "com.huawei.hwmcommonui.ui.view.activity.BaseActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 132);
        onDestroyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("14", "onDestroy", "com.huawei.hwmcommonui.ui.view.activity.BaseActivity", "", "", "", "void"), 292);
    }

    // Lets a checked Throwable from the advice pass without being declared
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write throw in front of it; it never
        // returns normally, and T is inferred unchecked at the call site.
        throw (T) thrown;
    }
}
