/*
 * Handles taps on the video player tip's play button by routing them through an AspectJ
 * around-advice. The static block builds a method-execution static part once. Each onClick creates
 * a join point from it and passes the listener, the view and that join point to AspectManager,
 * wrapped in a TipViewAction. onClickBody takes those same three values: while a share is in
 * progress it only logs; otherwise it posts PlayTipClickedEvent, clears ConfManager's show-tip
 * flag and hides the tip view.
 */
package com.huawei.velsaren.presentation.view.component.experienceconf;

import android.view.View;

import org.aspectj.runtime.reflect.Factory;

import com.huawei.hwmsdk.NativeSDK;

import org.greenrobot.eventbus.EventBus;

import app.experience.TipViewAction;

import app.dialog2.ConfManager;

import event.PlayTipClickedEvent;

import org.aspectj.lang.JoinPoint;

import aspect.AspectManager;

import app.log3.CrashReporter;

public class PlayTipClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart;

    public final VideoPlayerTipView tipView;

    static {
        initStaticPart();
    }

    /**
     * 构造方法
     *
     * @param tipView 播放器提示
     */
    public PlayTipClickListener(VideoPlayerTipView tipView) {
        this.tipView = tipView;
    }

    public static final void onClickBody(PlayTipClickListener listener, View v, JoinPoint joinPoint) {
        // The sharing check runs on every click, so the tip cannot be dismissed during a share;
        // the final log line is written in both branches.
        if (NativeSDK.getConfShareApi().getSharingInfo().getIsSharing()) {
            CrashReporter.reportInfo(VideoPlayerTipView.getTAG(), "click video player tip IsSharing");
        } else {
            EventBus.getDefault().post(new PlayTipClickedEvent());
            ConfManager.getInstance().setShowVideoPlayerTip(false);
            listener.tipView.setVisibility(View.GONE);
        }
        CrashReporter.reportInfo(VideoPlayerTipView.getTAG(), "click video player tip");
    }

    public static void initStaticPart() {
        Factory factory = new Factory("VideoPlayerTipView.java", PlayTipClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.huawei.velsaren.presentation.view.component.experienceconf.VideoPlayerTipView$1",
                        "android.view.View", "v", "", "void"), 52);
    }

    @Override
    public void onClick(View v) {
        // 经由切面通知执行点击处理
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            AspectManager aspect = AspectManager.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.aroundViewClick(new TipViewAction(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow never returns normally; the throw keyword only satisfies flow analysis, and
            // the original Throwable propagates unchanged even when it is checked.
            throw rethrow(throwable);
        }
    }

    // 不声明受检异常而原样重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
