/*
 * Handles taps on the reload button of one MobileWebViewEx. onClick builds an AspectJ join point
 * for the tap and passes it, wrapped in a RefreshClickClosure, to AspectManager's around-click
 * advice. onRefreshClick holds the click body.
 */
package com.huawei.hwmcommonui.ui.view.webview;

import android.view.View;

import aspect.AspectManager;
import org.aspectj.runtime.reflect.Factory;
import app.log3.CrashReporter;
import web.RefreshClickClosure;
import web2.RefreshListener;
import org.aspectj.lang.JoinPoint;

/**
 * click listener for web refresh
 */
public class RefreshClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart clickJoinPoint;

    public final MobileWebViewEx owner;

    static {
        // Built once when the class loads, so clickJoinPoint is set before any onClick reads it.
        createJoinPoints();
    }

    public static final void onRefreshClick(RefreshClickListener proxy, View v, JoinPoint joinPoint) {
        CrashReporter.reportInfo(MobileWebViewEx.TAG, " tvRefresh clicked ");
        // Looked up on every click, so a listener set later through setOnRefreshListener is used,
        // and a null one makes the tap do nothing.
        RefreshListener listener = MobileWebViewEx.getRefreshListener(proxy.owner);
        if (listener != null) {
            listener.onRefresh();
        }
    }

    public RefreshClickListener(MobileWebViewEx owner) {
        this.owner = owner;
    }

    public static void createJoinPoints() {
        Factory factory = new Factory("MobileWebViewEx.java", RefreshClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "onClick", "com.huawei.hwmcommonui.ui.view.webview.MobileWebViewEx$2", "android.view.View",
                "v", "", "void"), 268);
    }

    @Override
    public void onClick(View v) {
        // the click body runs through the aspect's around advice
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            AspectManager aspectManager = AspectManager.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspectManager.aroundClick(new RefreshClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the advice threw, checked exceptions included, without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
