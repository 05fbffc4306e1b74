/*
 * Handles taps on the origin-audio row. onClick does not act on its own: it builds an AspectJ join
 * point for this listener and view, wraps it with the listener and view in an invoker, and hands
 * the result to AspectManager.aroundClick. handleClick holds the row's behaviour: it returns when
 * the row is disabled and otherwise asks the presenter to open the original-audio popup. The
 * static join point part is built once, when the class loads.
 */
package com.huawei.velsaren.presentation.view.activity;

import android.view.View;

import aspect.AspectManager;

import app.meeting3.LanguageChannelAShowInvoker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class OriginClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart clickJoinPoint;

    public final LanguageChannelActivity activity;

    public OriginClickListener(LanguageChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            LanguageChannelAShowInvoker invoker = new LanguageChannelAShowInvoker(new Object[]{this, view, joinPoint});
            // The constant is passed to the invoker as given.
            AspectManager.getInstance().aroundClick(invoker.linkClosureAndJoinPoint(0x11010));
        } catch (Throwable throwable) {
            // rethrow always throws, so this throw statement is never reached; it lets checked
            // throwables escape onClick without being declared or wrapped.
            throw rethrow(throwable);
        }
    }

    public static final void handleClick(OriginClickListener originClickListener, View view, JoinPoint joinPoint) {
        // setPopupEnabled(false) disables the row, and then a tap does nothing.
        if (!LanguageChannelActivity.getOriginLayout(originClickListener.activity).isEnabled()) {
            return;
        }
        LanguageChannelActivity.getPresenter(originClickListener.activity).showOriginAudioListenPopup();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("LanguageChannelActivity.java", OriginClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.huawei.velsaren.presentation.view.activity.LanguageChannelActivity$1", "android.view.View", "view", "", "void"), 76);
    }

    // Rethrows whatever the advice throws without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Runs when the class loads, so clickJoinPoint is set before any onClick can use it.
        initJoinPoints();
    }
}
