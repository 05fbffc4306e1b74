/*
 * Handles taps on the speaking-language row. onClick wraps the call in an AspectJ join point and
 * an invoker and passes them to AspectManager.aroundClick. handleClick asks the presenter to open
 * the speaking-language popup; unlike the origin row, it does not check whether the row is
 * enabled. The static join point part is created when the class loads.
 */
package com.huawei.velsaren.presentation.view.activity;

import android.view.View;

import aspect.AspectManager;

import app.meeting3.LanguageChannelBShowInvoker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SpeakingClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart clickJoinPoint;

    public final LanguageChannelActivity activity;

    public SpeakingClickListener(LanguageChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            LanguageChannelBShowInvoker invoker = new LanguageChannelBShowInvoker(new Object[]{this, view, joinPoint});
            // The constant is passed to the invoker as given.
            AspectManager.getInstance().aroundClick(invoker.linkClosureAndJoinPoint(0x11010));
        } catch (Throwable throwable) {
            // The throw is never reached, because rethrow always throws the original throwable
            // unwrapped.
            throw rethrow(throwable);
        }
    }

    public static final void handleClick(SpeakingClickListener speakingClickListener, View view, JoinPoint joinPoint) {
        // Reads the presenter through the activity's static getter.
        LanguageChannelActivity.getPresenter(speakingClickListener.activity).showSpeakingLanguagePopup();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("LanguageChannelActivity.java", SpeakingClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.huawei.velsaren.presentation.view.activity.LanguageChannelActivity$2", "android.view.View", "view", "", "void"), 87);
    }

    // Rethrows whatever the advice throws without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Runs at class load, so clickJoinPoint exists before the first tap.
        initJoinPoints();
    }
}
