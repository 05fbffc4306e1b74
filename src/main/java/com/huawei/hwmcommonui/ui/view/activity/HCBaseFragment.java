/*
 * Fragment counterpart of the base activity: onCreateView inflates the same root layout,
 * optionally adds a title bar, places the subclass's layout below it and then calls initData.
 * Subclasses decide whether the fragment is registered on the default EventBus from onCreate until
 * onDestroy. Subclasses may also assign disposables, which onDestroy disposes. The title bar's
 * left button goes to onBackClick unless shouldInterceptBack returns true.
 */
package com.huawei.hwmcommonui.ui.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.activity.invoke.ListFragmentContract;

import app.log3.CrashReporter;

import com.huawei.hwmsdk.R;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;

import titlewidget.TitleWidget;

public abstract class HCBaseFragment extends Fragment implements View.OnClickListener, ListFragmentContract {

    public static final String TAG = HCBaseFragment.class.getSimpleName();

    public String getLogTag() {
        return TAG;
    }
    /**
     * Null until a subclass assigns it; onDestroy disposes it only when it is non-null and not yet
     * disposed.
     */
    public CompositeDisposable disposables;
    public TitleWidget titleBarHelper;
    public View titleBarView;
    public RelativeLayout contentLayout;

    /**
     * Unboxed in both onCreate and onDestroy, so it must not return null, and it should return the
     * same value both times so that register and unregister pair up.
     */
    public abstract Boolean isEventBusEnabled();

    public boolean hasTitleBar() {
        return true;
    }

    public String getAppTitle() {
        return getString(R.string.velsaren_new_app_name);
    }

    public boolean shouldInterceptBack() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.velsaren_activity_base_layout, container, false);
        // contentLayout must be set before initTitleBar, which adds the title bar to it.
        contentLayout = rootView.findViewById(R.id.music_base_layout);
        if (hasTitleBar()) {
            initTitleBar();
        }
        if (hasLayoutResId(getLayoutId())) {
            View view = inflater.inflate(getLayoutId(), null);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            // Unlike the activity, no status bar margin is applied when there is no title bar; the
            // content just fills the root.
            if (titleBarView != null) { // if use app title bar, the content view should under title bar
                params.addRule(RelativeLayout.BELOW, titleBarView.getId());
            }
            contentLayout.addView(view, params);
            initViewsAndListeners(view);
        }
        // initData runs even without a content layout, and again whenever the fragment's view is
        // recreated, since it is called from onCreateView.
        initData(savedInstanceState);
        return rootView;
    }

    public final void initViewsAndListeners(View view) {
        long time = System.currentTimeMillis();
        initViewAndEventListeners(view);
        time = System.currentTimeMillis() - time;
        if (time > 20) {
            CrashReporter.reportNotice(getLogTag(), "initViewAndEventListeners, too long time: " + time);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initView();
    }

    /**
     * The default only logs; it runs on every onResume.
     */
    @Override
    public void initView() {
        CrashReporter.reportInfo(TAG, "resumeData");
    }

    @Override
    public void onDestroy() {
        CrashReporter.reportEvent(TAG, "fragment on onDestroy:" + this);
        super.onDestroy();
        // Unregistering after super.onDestroy keeps the fragment receiving events until the very
        // end of its lifetime.
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    public final boolean hasLayoutResId(int layoutId) {
        return layoutId > 0;
    }

    /**
     * Finishes the whole host activity rather than popping this fragment, and only logs a warning
     * when the fragment is detached.
     */
    public void onBackClick() {
        if (getActivity() != null) {
            getActivity().finish();
        } else {
            CrashReporter.reportWarning(TAG, "getActivity is null");
        }
    }

    @Override
    public void onClick(View view) {
        CrashReporter.reportEvent(TAG, "onClick");
    }

    public final void initTitleBar() {
        this.titleBarHelper = new TitleWidget();
        titleBarView = titleBarHelper.createView(getActivity(), new TitleWidget.TitleActionListener() {
            @Override
            public void onLeftClick() {
                // When shouldInterceptBack returns true, the left button does nothing at all; the
                // fragment itself does not handle the hardware back key.
                if (!shouldInterceptBack()) {
                    CrashReporter.reportEvent(getLogTag(), "onBackClick");
                    onBackClick();
                }
            }

            @Override
            public void onRefreshClick() {
                onRefresh();
            }
        });
        titleBarHelper.setTitle(getAppTitle());
        // Unlike the activity's title bar, no status bar margin is added to the title layout here.
        contentLayout.addView(titleBarView);
    }
}
