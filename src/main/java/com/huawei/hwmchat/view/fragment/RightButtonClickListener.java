/*
 * Click listener for the chat title's right button, installed by ChatFragment.onCreateView.
 * onClick builds a join point from the static part created in the static block and passes a linked
 * AroundClosure to AspectManager.aroundClick. proceedRightClick does the same with a second
 * closure for aroundNestedClick. handleRightClick forwards to the owning fragment's
 * onNavigationSureClicked only when that fragment has a callback set.
 */
package com.huawei.hwmchat.view.fragment;

import android.view.View;

import aspect.AspectManager;
import app.chat2.ChatFragmentCHideInvoker;
import app.chat2.ChatFragmentCShowInvoker;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

public class RightButtonClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart joinPoint;

    /**
     * The owning fragment, read for its callback on each click.
     */
    public final ChatFragment fragment;

    static {
        initJoinPoints();
    }

    /**
     * Forwards to onNavigationSureClicked only when a callback is set on the owning fragment.
     */
    public static final void handleRightClick(RightButtonClickListener listener, View view, JoinPoint point) {
        if (listener.fragment.callback != null) {
            listener.fragment.callback.onNavigationSureClicked();
        }
    }

    public RightButtonClickListener(ChatFragment fragment){
        this.fragment = fragment;
    }

    /**
     * Runs once from the static block and fills joinPoint before any onClick can use it.
     */
    public static void initJoinPoints() {
        Factory factory = new Factory("ChatFragment.java",
            RightButtonClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
            "com.huawei.hwmchat.view.fragment.ChatFragment$1",
            "android.view.View", "v", "", "void"), 186);
    }

    /**
     * Wraps the click in a second closure and passes it to AspectManager.aroundNestedClick; any
     * failure is rethrown as is.
     */
    public static final void proceedRightClick(RightButtonClickListener listener, View view, JoinPoint point)
        throws Throwable {
        AspectManager aspect = AspectManager.aspectOf();
        Object[] args = {listener, view, point};
        org.aspectj.runtime.internal.AroundClosure closure = new ChatFragmentCShowInvoker(args);
        ProceedingJoinPoint proceedingPoint = closure.linkClosureAndJoinPoint(69648);
        try {
            aspect.aroundNestedClick(proceedingPoint);
            // The closure is unlinked on both the normal and the throwing path, so no linked
            // closure is left behind.
            closure.unlink();
            return;
        } catch (Throwable e) {
            closure.unlink();
            throw e;
        }
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
            AspectManager aspect = AspectManager.aspectOf();
            Object[] args = {this, view, point};
            org.aspectj.runtime.internal.AroundClosure closure = new ChatFragmentCHideInvoker(args);
            ProceedingJoinPoint proceedingPoint = closure.linkClosureAndJoinPoint(69648);
            try {
                aspect.aroundClick(proceedingPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable throwable) {
            // Rethrows without a checked-exception declaration, since onClick cannot declare
            // Throwable.
            throw sneakyThrow(throwable);
        }
    }

    // 不声明受检异常而原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
