/*
 * Handles taps on the picker's empty area in the same way as the back listener. Each click is
 * wrapped with its join point in a PrivateChatSelectDShowInvoker and passed to AspectManager's
 * aroundClick advice, and onClickAroundBody carries the behaviour of notifying the fragment's
 * callback. The static join point is built once when the class loads.
 */
package com.huawei.hwmchat.view.fragment;

import android.view.View;

import app.chat2.PrivateChatSelectDShowInvoker;

import aspect.AspectManager;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;

public class EmptyClickListener implements View.OnClickListener {
    /**
     * Created by the static initializer before any click can use it.
     */
    public static JoinPoint.StaticPart clickStaticPart;
    public final PrivateChatSelectFragment fragment;

    static {
        initJoinPoints();
    }

    /**
     * Reports the tap as onEmptyAreaClicked to the fragment's Callback2; when no callback is set,
     * nothing happens.
     */
    public static final void onClickAroundBody(EmptyClickListener listener, View v,
        JoinPoint joinPoint) {
        if (PrivateChatSelectFragment.getCallback(listener.fragment) != null) {
            PrivateChatSelectFragment.getCallback(listener.fragment).onEmptyAreaClicked();
        }
    }

    public EmptyClickListener(PrivateChatSelectFragment fragment) {
        this.fragment = fragment;
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("PrivateChatSelectFragment.java",
                EmptyClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.huawei.hwmchat.view.fragment.PrivateChatSelectFragment$4",
                        "android.view.View", "v", "", "void"), 111);
    }

    @Override
    public void onClick(View v) {
        try {
            // Runs the click handling through the aspect advice
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
            AspectManager.aspectOf().aroundClick(
                    new PrivateChatSelectDShowInvoker(new Object[] {this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // The original throwable propagates unchanged, even a checked one.
            throw rethrow$(throwable);
        }
    }

    /**
     * The erased cast to T lets a checked throwable leave without a throws clause on onClick.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
