/*
 * Click listener for the private-chat target row, installed by ChatFragment.initPrivateChatViews.
 * onClick wraps each tap in an AspectManager join point built from a static part created once.
 * handleSelectClick forwards to the owning fragment's onPrivateNameClick when a callback is set.
 */
package com.huawei.hwmchat.view.fragment;

import android.view.View;

import aspect.AspectManager;
import app.chat2.ChatFragmentAShowInvoker;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

// 跳转选择参会人
public class SelectClickListener implements View.OnClickListener {

    public static JoinPoint.StaticPart joinPoint;

    /**
     * The owning fragment, read for its callback on each click.
     */
    public final ChatFragment fragment;

    static {
        initJoinPoints();
    }

    /**
     * Forwards to onPrivateNameClick only when a callback is set; otherwise the tap does nothing.
     */
    public static final void handleSelectClick(SelectClickListener listener, View view, JoinPoint point) {
        if (listener.fragment.callback != null) {
            listener.fragment.callback.onPrivateNameClick();
        }
    }

    public SelectClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs once from the static block, before any click can read joinPoint.
     */
    public static void initJoinPoints() {
        Factory factory = new Factory("ChatFragment.java",
            SelectClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
            "com.huawei.hwmchat.view.fragment.ChatFragment$10",
            "android.view.View", "v", "", "void"), 475);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
            AspectManager aspect = AspectManager.aspectOf();
            Object[] args = {this, view, point};
            aspect.aroundClick(new ChatFragmentAShowInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 不声明受检异常而原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
