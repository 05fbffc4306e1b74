package com.huawei.velsaren.presentation.view.component.subtitles;

import android.view.View;

import bw.b;

import aspect.AspectManager;

import subtitles.SubtitleSettingItemTask;

/**
 * Handles the subtitle button. Each click is handed to AspectManager.aroundClick rather than
 * running onClickBody directly.
 */
public class SubtitleButtonClickListener implements View.OnClickListener{
    public static yv.a_2.a_3 clickStaticPart;
    public final SubtitleSetting subtitleSetting;

    static {
        initStaticPart();
    }

    // The click's own work; the aspect runs it through the closure built in onClick
    public static final void onClickBody(SubtitleButtonClickListener listener, View view, yv.a_2 joinPoint) {
        // A null listener drops the click.
        if(SubtitleSetting.getListener(listener.subtitleSetting) != null){
            SubtitleSetting.getListener(listener.subtitleSetting).onSubtitleClick();
        }
    }

    public SubtitleButtonClickListener(SubtitleSetting subtitleSetting) {
        this.subtitleSetting = subtitleSetting;
    }

    /**
     * Called once from the static block, so clickStaticPart is set before any click. The
     * descriptor names SubtitleSetting.java and SubtitleSetting$1, not this class.
     */
    public static void initStaticPart() {
        b factory = new b("SubtitleSetting.java", SubtitleButtonClickListener.class);
        clickStaticPart = factory.h("method-execution",
                factory.g("1", "onClick", "com.huawei.velsaren.presentation.view.component.subtitles.SubtitleSetting$1",
                        "android.view.View", "view", "", "void"), 64);
    }

    @Override
    public void onClick(View view) {
        try {
            yv.a_2 joinPoint = b.c(clickStaticPart, this, this, view);
            AspectManager aspectManager = AspectManager.getInstance();
            // Same order as the parameters of onClickBody.
            Object[] args = {this, view, joinPoint};
            aspectManager.aroundClick(new SubtitleSettingItemTask(args).b(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Passes on whatever the aspect throws without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
