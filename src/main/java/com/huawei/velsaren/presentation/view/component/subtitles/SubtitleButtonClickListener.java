/*
 * Sends a tap on the subtitle button of a SubtitleSetting through AspectManager.aroundClick rather
 * than acting directly. onClick creates a join point from the class-load static part, wraps
 * listener, view and join point in a SubtitleSettingItemTask for the aspect, and onClickBody
 * forwards to the setting listener's onSubtitleClick.
 */
package com.huawei.velsaren.presentation.view.component.subtitles;

import android.view.View;

import org.aspectj.runtime.reflect.Factory;

import aspect.AspectManager;

import subtitles.SubtitleSettingItemTask;

public class SubtitleButtonClickListener implements View.OnClickListener{
    /**
     * Prepared by the static block before any instance exists and shared by every click on every
     * instance.
     */
    public static org.aspectj.lang.JoinPoint.StaticPart clickStaticPart;
    public final SubtitleSetting subtitleSetting;

    static {
        initStaticPart();
    }

    // The click's own work; the aspect runs it through the closure built in onClick
    public static final void onClickBody(SubtitleButtonClickListener listener, View view, org.aspectj.lang.JoinPoint joinPoint) {
        // With no SubtitleSettingListener set, the tap is swallowed; the lookup happens per click,
        // not at construction.
        if(SubtitleSetting.getListener(listener.subtitleSetting) != null){
            SubtitleSetting.getListener(listener.subtitleSetting).onSubtitleClick();
        }
    }

    public SubtitleButtonClickListener(SubtitleSetting subtitleSetting) {
        this.subtitleSetting = subtitleSetting;
    }

    public static void initStaticPart() {
        Factory factory = new Factory("SubtitleSetting.java", SubtitleButtonClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.huawei.velsaren.presentation.view.component.subtitles.SubtitleSetting$1",
                        "android.view.View", "view", "", "void"), 64);
    }

    @Override
    public void onClick(View view) {
        try {
            // The same object is passed as this and target; view is the join point's single
            // argument.
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            AspectManager aspectManager = AspectManager.getInstance();
            Object[] args = {this, view, joinPoint};
            aspectManager.aroundClick(new SubtitleSettingItemTask(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Because rethrow always throws, this line only satisfies the need for onClick to end
            // in a throw or return.
            throw rethrow(throwable);
        }
    }

    // Passes on whatever the aspect throws without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
