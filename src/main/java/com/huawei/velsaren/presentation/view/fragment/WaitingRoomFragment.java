/*
 * Hosts a waiting-room screen whose content is a dark-themed web view loaded from a URL the
 * presenter supplies through showHint, and passes taps back to the presenter as waiting events.
 * The presenter is created in newInstance, or in onCreateView if it is still missing, and the
 * fragment relays onCreate and onDestroy to it. Taps reach the presenter by two routes. Clicks on
 * the main container go through an AspectJ around-advice join point into onClickBody, while taps
 * on the web view itself are caught by a touch listener that compares the down and up positions.
 */
package com.huawei.velsaren.presentation.view.fragment;

import app.fragment.calls.WaitingRoomCall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.aspectj.runtime.reflect.Factory;

import com.huawei.hwmcommonui.ui.view.webview.MobileWebViewEx;
import com.huawei.hwmsdk.R;

import prinovia.WaitingRoomPresenter;

import app.conf.view.ConfHintView;

import app.util3.ScreenLayoutUtils;

import app.conference.util.AppUtils;

import web2.ThemeMode;

import app.log3.CrashReporter;

import org.aspectj.lang.JoinPoint;

import aspect.AspectManager;

public class WaitingRoomFragment extends BaseFragment implements ConfHintView, View.OnClickListener {
    /**
     * Static join point describing execution of onClick(View). onClick reads it on every click, so
     * the static block builds it when the class loads, before any instance exists.
     */
    public static JoinPoint.StaticPart onClickStaticPart;

    static {
        initJoinPoints();
    }

    public static final String TAG = WaitingRoomFragment.class.getSimpleName();

    /**
     * Inflated only once and then kept, so later onCreateView calls return the same view tree and
     * the same child references instead of inflating again.
     */
    public View rootView;

    public MobileWebViewEx webView;

    public FrameLayout waitingRoomContainer;

    public WaitingRoomPresenter presenter;

    public View mainContainer;

    public RelativeLayout halfTimeContainer;

    public WaitingRoomFragment() {
        CrashReporter.reportInfo(TAG, " new WaitingRoomFragment");
    }

    /**
     * Also creates the presenter, so that onCreate can forward to it; onCreateView still creates
     * one if this path was skipped.
     */
    public static WaitingRoomFragment newInstance() {
        WaitingRoomFragment waitingRoomFragment = new WaitingRoomFragment();
        waitingRoomFragment.createPresenter();
        return waitingRoomFragment;
    }

    // onClick的实际处理逻辑
    public static final void onClickBody(WaitingRoomFragment fragment, View view, JoinPoint joinPoint) {
        // Only clicks on the main container reach the presenter, and a null presenter turns the
        // click into a no-op.
        if (view.getId() == R.id.main_container) {
            WaitingRoomPresenter presenter = fragment.presenter;
            if (presenter != null) {
                presenter.postWaitingEvent();
            }
        }
    }

    @Override
    public void showHint(String urlMobile) {
        if (webView != null) {
            webView.loadUrl(urlMobile, false, true);
        }
    }

    @Override
    public void setHintCount(int visibility) {
        if (waitingRoomContainer != null) {
            waitingRoomContainer.setVisibility(visibility);
        }
    }

    /**
     * @param visibility 是否可见
     */
    @Override
    public void setHintPosition(int visibility) {
        if (halfTimeContainer != null) {
            halfTimeContainer.setVisibility(visibility);
        }
    }

    /**
     * Built on the application context with dark styling and zero top and bottom margin weights.
     * Caching is turned off, so each URL passed to showHint is fetched fresh rather than served
     * from cache.
     */
    public final MobileWebViewEx createWebView() {
        MobileWebViewEx view = new MobileWebViewEx(AppUtils.getApplication());
        view.setStyle(ThemeMode.DARK);
        view.setMaskBackgroundRes(ThemeMode.DARK, R.color.velsaren_color_normal_two);
        view.getWbContent().setBackgroundColor(AppUtils.getApplication()
                .getResources().getColor(R.color.velsaren_color_normal_two));
        view.setTopMarginWeight(0);
        view.setBottomMarginWeight(0);
        if (view.getWbContent() != null && view.getWbContent().getSettings() != null) {
            view.getWbContent().getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        return view;
    }

    @Override
    public void onPresenterPaused() {
        CrashReporter.reportEvent(TAG, " restoreView do nothing ");
    }

    @Override
    public void onMultiStreamScanRequested() {
        CrashReporter.reportEvent(TAG, " startMultiStreamScanRequest do nothing ");
    }

    public void createPresenter() {
        presenter = new WaitingRoomPresenter(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        CrashReporter.reportInfo(TAG, " onCreate start " + this);
        super.onCreate(savedInstanceState);
        if (presenter != null) {
            presenter.onCreate(savedInstanceState);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        CrashReporter.reportInfo(TAG, " onCreateView start ");
        setDisplayMode(-1);
        // Inflation and web view setup run only on the first call; the web view fills its
        // container and gets the tap-detecting touch listener.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.velsaren_fragment_waiting_room_layout, container, false);
            waitingRoomContainer = rootView.findViewById(R.id.waiting_room_container);
            mainContainer = rootView.findViewById(R.id.main_container);
            mainContainer.setOnClickListener(this);
            webView = createWebView();
            webView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            webView.setOnTouchListener(touchListener);
            waitingRoomContainer.addView(webView);
            webView.setVisibility(View.VISIBLE);
            halfTimeContainer = rootView.findViewById(R.id.half_time_container);
        }
        CrashReporter.reportInfo(TAG, "rotation: " + ScreenLayoutUtils.getSurfaceRotation(getHostActivity()));
        if (presenter == null) {
            createPresenter();
        }
        // The presenter refreshes on every view creation, including when the cached rootView is
        // reused.
        if (presenter != null) {
            presenter.refreshWaitingView();
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    // 通过onTouch判断是否为点击事件
    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        // Raw screen coordinates of the last ACTION_DOWN, kept between events so that ACTION_UP
        // can measure how far the finger moved.
        float downX;
        float downY;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    break;
                case MotionEvent.ACTION_UP:
                    float upX = event.getRawX();
                    float upY = event.getRawY();
                    float deltaX = upX - downX;
                    float deltaY = upY - downY;
                    // Counts as a tap only if the finger moved less than 10 pixels on both axes.
                    // Down at (100, 200) and up at (105, 207) gives deltas 5 and 7, so a waiting
                    // event is posted; a 12-pixel drag is ignored.
                    if (Math.abs(deltaX) < 10 && Math.abs(deltaY) < 10) {
                        if (presenter != null) {
                            presenter.postWaitingEvent();
                        }
                    }
                    break;
                default:
                    break;
            }
            // Returns false so that the web view still receives and handles the touch itself.
            return false;
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
        // Detaches the web view from its container before destroying its content view, then drops
        // the reference so that later null checks skip it.
        if (webView != null) {
            if (waitingRoomContainer != null) {
                waitingRoomContainer.removeView(webView);
            }
            if (webView.getWbContent() != null) {
                webView.getWbContent().destroy();
            }
            webView = null;
        }
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("WaitingRoomFragment.java", WaitingRoomFragment.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.huawei.velsaren.presentation.view.fragment.WaitingRoomFragment",
                        "android.view.View", "v", "", "void"), 166);
    }

    @Override
    public void onClick(View v) {
        try {
            // Instead of handling the click inline, builds a join point for this call and hands
            // the aspect manager's around advice a closure over this fragment, the view and that
            // join point.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            AspectManager aspectManager = AspectManager.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspectManager.aroundExecution(new WaitingRoomCall(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice, checked or unchecked, propagates unchanged through
            // rethrow.
            throw rethrow(throwable);
        }
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape without a throws clause. The
        // declared RuntimeException return type only lets callers write throw rethrow(...); the
        // method always throws.
        throw (T) thrown;
    }
}
