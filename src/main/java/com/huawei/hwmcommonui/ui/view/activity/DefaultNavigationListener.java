/*
 * Forwards navigation bar clicks to a BaseActivity: the sure click goes straight to
 * onNavigationSureClicked, while the back click passes through AspectManager advice before
 * handleBackClick hides the keyboard and calls onBackClicked.
 */
package com.huawei.hwmcommonui.ui.view.activity;

import app.navigation2.NavigationListener;

import app.activity.invoke.BaseActivityCallbackInvoker;

import aspect.AspectManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Navigation bar listener of {@link BaseActivity}.
 */
public class DefaultNavigationListener implements NavigationListener {
    /**
     * Filled by the static initializer before any back click can build a JoinPoint from it.
     */
    public static JoinPoint.StaticPart onBackClickJoinPoint;

    static {
        initJoinPoints();
    }

    public final BaseActivity activity;

    public DefaultNavigationListener(BaseActivity activity) {
        this.activity = activity;
    }

    // Woven entry: the aspect advice runs around handleBackClick
    @Override
    public void onBackClick() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onBackClickJoinPoint, this, this);
            AspectManager aspect = AspectManager.aspectOf();
            Object[] state = {this, joinPoint};
            // Any Throwable from the advice is rethrown unchanged through rethrowUnchecked.
            aspect.aspectOnBackClick(new BaseActivityCallbackInvoker(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public void onSureClick() {
        this.activity.onNavigationSureClicked();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("BaseActivity.java", DefaultNavigationListener.class);
        onBackClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBackClick", "com.huawei.hwmcommonui.ui.view.activity.BaseActivity$1", "", "", "", "void"), 120);
    }

    /**
     * The keyboard is hidden before the back action so it does not stay open over a closing or
     * changed page.
     */
    public static final void handleBackClick(DefaultNavigationListener listener, JoinPoint joinPoint) {
        listener.activity.hideSoftInput();
        listener.activity.onBackClicked();
    }

    // Lets a checked Throwable from the advice pass without being declared
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
