package com.huawei.velsaren.presentation.view.fragment;

import closures.ChatBadgeClickCall;

import android.view.View;

import aopruntime.JoinPointFactory;

import aspect.AspectManager;

import aoplang.AspectJoinPoint;

public class ChatBadgeClickListener implements View.OnClickListener {
    public static AspectJoinPoint.StaticInfo clickStaticPart;

    public final AttendeeWaitingRoomFragment fragment;

    static {
        initClickJoinPoint();
    }

    public ChatBadgeClickListener(AttendeeWaitingRoomFragment fragment) {
        this.fragment = fragment;
    }

    public static void initClickJoinPoint() {
        JoinPointFactory factory = new JoinPointFactory("AttendeeWaitingRoomFragment.java", ChatBadgeClickListener.class);
        clickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.huawei.velsaren.presentation.view.fragment.AttendeeWaitingRoomFragment$6",
                        "android.view.View", "v", "", "void"), 348);
    }

    // The click body runs through the click aspect, which calls onClick_aroundBody0.
    @Override
    public void onClick(View v) {
        try {
            AspectJoinPoint joinPoint = JoinPointFactory.makeJoinPoint(clickStaticPart, this, this, v);
            AspectManager aspectManager = AspectManager.getInstance();
            Object[] args = {this, v, joinPoint};
            aspectManager.aroundClick(new ChatBadgeClickCall(args).linkJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void onClick_aroundBody0(ChatBadgeClickListener chatBadgeClickListener, View v, AspectJoinPoint joinPoint) {
        chatBadgeClickListener.fragment.openConfMessage();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
