/*
 * Handles taps on the picker's back view. Each click is wrapped with its join point in a
 * PrivateChatSelectCShowInvoker and handed to AspectManager's aroundClick advice, while
 * onClickAroundBody holds the actual behaviour of telling the owning fragment's callback. The
 * static block builds the AspectJ static join point once per class load, so a click only has to
 * create the dynamic join point.
 */
package com.huawei.hwmchat.view.fragment;

import android.view.View;

import app.chat2.PrivateChatSelectCShowInvoker;

import aspect.AspectManager;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;

public class BackClickListener implements View.OnClickListener {
    /**
     * Set once in the static initializer; onClick depends on it being ready before the first tap.
     */
    public static JoinPoint.StaticPart clickStaticPart;
    public final PrivateChatSelectFragment fragment;

    static {
        initJoinPoints();
    }

    /**
     * Forwards the back tap to the fragment's Callback2 as onBackClicked2; with no callback set,
     * the tap does nothing.
     */
    public static final void onClickAroundBody(BackClickListener listener, View v,
        JoinPoint joinPoint) {
        if (PrivateChatSelectFragment.getCallback(listener.fragment) != null) {
            PrivateChatSelectFragment.getCallback(listener.fragment).onBackClicked2();
        }
    }

    public BackClickListener(PrivateChatSelectFragment fragment) {
        this.fragment = fragment;
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("PrivateChatSelectFragment.java",
                BackClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.huawei.hwmchat.view.fragment.PrivateChatSelectFragment$3",
                        "android.view.View", "v", "", "void"), 102);
    }

    @Override
    public void onClick(View v) {
        try {
            // Runs the click handling through the aspect advice
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
            AspectManager.aspectOf().aroundClick(
                    new PrivateChatSelectCShowInvoker(new Object[] {this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves onClick as it is, without wrapping.
            throw rethrow$(throwable);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown unchanged, and the
     * RuntimeException return type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
