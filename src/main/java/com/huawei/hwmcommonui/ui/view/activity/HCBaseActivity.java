/*
 * Base activity that builds a shared screen skeleton: it inflates a common root layout, optionally
 * adds a title bar, sets up the status bar, then inflates the subclass's own layout into the root
 * and positions it. Subclasses supply the layout id, the full-screen and landscape flags and the
 * data and view hooks, which onCreate calls in a fixed order: title bar, status bar, content view
 * with initViewAndEventListeners, initData, then orientation. Hooks that take more than 20 ms are
 * reported through CrashReporter as notices. The hardware back key and the title bar's left button
 * both lead to onBackClick, which finishes the activity by default.
 */
package com.huawei.hwmcommonui.ui.view.activity;

import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.activity.invoke.ListFragmentContract;

import app.log3.CrashReporter;

import app.util3.DeviceUtil;
import app.util3.ScreenLayoutUtils;
import app.util3.SdkRouter;

import com.huawei.hwmsdk.R;

import titlewidget.TitleWidget;

public abstract class HCBaseActivity extends AppCompatActivity implements View.OnClickListener, ListFragmentContract {
    public static final String TAG = HCBaseActivity.class.getSimpleName();

    public String getLogTag() {
        return TAG;
    }

    /**
     * Stays null when hasTitleBar() is false, and onCreate uses that null to choose between
     * placing content below the title bar or below the status bar.
     */
    public View titleBarView;
    public RelativeLayout contentLayout;
    public TitleWidget titleBarHelper;

    public boolean shouldRefreshOnResume() {
        return false;
    }

    @Override
    public abstract void initViewAndEventListeners(View view);

    public abstract boolean isFullScreen();

    public boolean isStatusBarVisible() {
        return true;
    }

    public boolean hasTitleBar() {
        return true;
    }

    public boolean isContentTopAligned() {
        return false;
    }

    public String getAppTitle() {
        return getString(R.string.velsaren_new_app_name);
    }

    public abstract boolean isLandscape();

    /**
     * Posts refreshUi to the UI thread; because shouldSkipUi always returns false, the post always
     * happens.
     */
    public void refreshUiWhenReady() {
        if (shouldSkipUi()) {
            return;
        }
        runOnUiThread(this::refreshUi);
    }

    private void refreshUi() {
        SdkRouter.initActivity(this);
    }

    public void loadDataWhenReady() {
        if (shouldSkipUi()) {
            return;
        }
        runOnUiThread(this::loadData);
    }

    private void loadData() {
        SdkRouter.releaseActivity(this);
    }

    /**
     * Being static it cannot be overridden, so the early returns in refreshUiWhenReady and
     * loadDataWhenReady are never taken.
     */
    public static boolean shouldSkipUi() {
        return false;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.velsaren_activity_base_layout);
        contentLayout = findViewById(R.id.music_base_layout);
        if (hasTitleBar()) {
            initTitleBar();
        }
        setUpStatusBar();
        // A layout id of zero or below means no content view, so the content is not inflated and
        // initViewAndEventListeners is not called, but initData still runs.
        if (hasLayoutResId(getLayoutId())) {
            // Inflating with a null parent drops the layout params of the XML root, which is why
            // MATCH_PARENT params are built and set here.
            View view = getLayoutInflater().inflate(getLayoutId(), null);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            if (titleBarView != null) { // if use title bar, the content view should under title bar
                params.addRule(RelativeLayout.BELOW, titleBarView.getId());
            } else if (!isContentTopAligned() && !isFullScreen()) { // else content view should under status bar
                params.topMargin = DeviceUtil.getStatusBarHeight(getApplicationContext());
            }
            view.setLayoutParams(params);
            contentLayout.addView(view);
            initViews(view);
        }
        // initData is timed, and a run longer than 20 ms is only reported, not treated as a
        // failure.
        long time = System.currentTimeMillis();
        initData(savedInstanceState);
        time = System.currentTimeMillis() - time;
        if (time > 20) {
            CrashReporter.reportNotice(getLogTag(), "initData, too long time: " + time);
        }
        // Only tablets honour isLandscape; on a phone the activity is locked to portrait even when
        // isLandscape returns true.
        if (ScreenLayoutUtils.isTablet(this) && isLandscape()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CrashReporter.reportEvent(TAG, "activity on onResume:" + this);
        // Exactly one path runs: refreshUiWhenReady only when the subclass asks for it and the app
        // is not debuggable, otherwise loadDataWhenReady; initView then runs on every resume.
        if (shouldRefreshOnResume() & !isDebuggable()) {
            refreshUiWhenReady();
        } else {
            loadDataWhenReady();
        }
        long time = System.currentTimeMillis();
        initView();
        time = System.currentTimeMillis() - time;
        if (time > 20) {
            CrashReporter.reportNotice(getLogTag(), "initData, too long time: " + time);
        }
    }

    @Override
    public void onDestroy() {
        CrashReporter.reportEvent(TAG, "activity on onDestroy:" + this);
        super.onDestroy();
    }

    public final void initTitleBar() {
        titleBarHelper = new TitleWidget();
        // The left button logs and calls onBackClick, and the refresh button calls onRefresh.
        titleBarView = titleBarHelper.createView(this, new TitleWidget.TitleActionListener() {
            @Override
            public void onLeftClick() {
                CrashReporter.reportEvent(getLogTag(), "onBackClick");
                onBackClick();
            }

            @Override
            public void onRefreshClick() {
                onRefresh();
            }
        });
        titleBarHelper.setTitle(getAppTitle());
        // The title bar is added before the content view, so the content's BELOW rule can refer to
        // its id.
        contentLayout.addView(titleBarView);

        // The inner title layout gets a top margin of the status bar height, so the title bar
        // reserves that space at its top.
        int statusBarHeight = ScreenLayoutUtils.getStatusBarHeight(this);
        View layoutContent = titleBarView.findViewById(R.id.velsaren_widget_titlebar_common_layout);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layoutContent.getLayoutParams();
        layoutParams.setMargins(0, statusBarHeight, 0, 0);
        layoutContent.setLayoutParams(layoutParams);
    }

    public boolean shouldShowLoading() {
        return false;
    }

    /**
     * Reads FLAG_DEBUGGABLE from the application info; debuggable builds therefore always take the
     * loadDataWhenReady branch in onResume.
     */
    public final boolean isDebuggable() {
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)
                != 0;
    }

    public final boolean hasLayoutResId(int layoutId) {
        return layoutId > 0;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The first back key press is consumed here and handled by onBackClick
        int keyCode = event.getKeyCode();
        int action = event.getAction();
        if (keyCode == KeyEvent.KEYCODE_BACK && action == KeyEvent.ACTION_DOWN) {
            // Repeats from a held key and the matching ACTION_UP are not consumed and fall through
            // to the default dispatch.
            if (event.getRepeatCount() == 0) {
                onBackClick();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Finishes by default; subclasses override it to change what both the back key and the title
     * bar's left button do.
     */
    public void onBackClick() {
        finish();
    }

    @Override
    public void onClick(View view) {
        CrashReporter.reportInfo(TAG, "onClick");
    }

    public final void initViews(final View view) {
        long time = System.currentTimeMillis();
        initViewAndEventListeners(view);
        time = System.currentTimeMillis() - time;
        if (time > 20) {
            CrashReporter.reportNotice(getLogTag(), "initViewAndEventListeners, too long time: " + time);
        }
    }

    /**
     * 设置状态栏透明
     */
    public final void setUpStatusBar() {
        CrashReporter.reportInfo(TAG, "setUpStatusBar start");
        // On API 28 and above the window may extend into a display cutout on the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && getWindow() != null) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }

        // A hidden status bar sets FLAG_FULLSCREEN and returns, so the transparent full-screen
        // styling below is skipped.
        if (!isStatusBarVisible()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            return;
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Full screen with a visible status bar: the bar becomes transparent with dark icons, and
        // the layout extends beneath it.
        if (isFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(getResources().getColor(android.R.color.transparent));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }
}
