/*
 * Routes clicks on a MultiShareBar through the AspectManager click aspect instead of running the
 * work directly. onClick packs the listener, the clicked view and a JoinPoint built from the
 * shared static part into a BarClickClosure for handleClick. onClickBody posts a
 * MultiShareBarClickEvent and then opens the bar's sharer popup.
 */
package com.huawei.velsaren.presentation.view.component;

import android.view.View;

import aspect.AspectManager;

import closure.BarClickClosure;

import events.MultiShareBarClickEvent;

import org.aspectj.lang.JoinPoint;

import org.greenrobot.eventbus.EventBus;

import org.aspectj.runtime.reflect.Factory;

/**
 * Click handling for MultiShareBar that runs through the click aspect, with the actual work in
 * onClickBody.
 */
public class BarClickListener implements View.OnClickListener {
    /**
     * Built once in the static initializer and reused to create the JoinPoint for every click.
     */
    public static JoinPoint.StaticPart clickStaticInfo;
    public final MultiShareBar multiShareBar;

    static {
        initStaticInfo();
    }

    /**
     * The event is posted before the popup opens, so MultiShareBarTip subscribers dismiss the tip
     * first; the JoinPoint argument is not read here.
     */
    public static final void onClickBody(BarClickListener listener, View view, JoinPoint point) {
        EventBus.getDefault().post(new MultiShareBarClickEvent());
        MultiShareBar.onBarClicked(listener.multiShareBar);
    }

    public BarClickListener(MultiShareBar bar) {
        this.multiShareBar = bar;
    }

    public static void initStaticInfo() {
        Factory factory;
        // Describes execution of an onClick method taking one View parameter named v and returning
        // void.
        clickStaticInfo = (factory = new Factory("MultiShareBar.java", BarClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.huawei.velsaren.presentation.view.component.MultiShareBar$2",
                "android.view.View", "v", "", "void"), 89);
    }

    // The click body runs through the click aspect
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(clickStaticInfo, this, this, v);
            AspectManager clickAspect = AspectManager.getInstance();
            // Element order matches the parameter order of onClickBody: listener, view, join
            // point.
            Object[] args = {this, v, point};
            clickAspect.handleClick(new BarClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets any Throwable, checked or not, leave onClick unwrapped even though
            // onClick declares no checked exceptions.
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast to T makes the compiler treat the throw as unchecked; the
     * RuntimeException return type only allows callers to write throw rethrow(...), and the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
