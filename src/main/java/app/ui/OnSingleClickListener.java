/*
 * Drops repeated clicks. onClick wraps the listener and view in a closure and hands it to
 * AspectManager's click advice. The closure's run calls dispatchClick, which forwards to
 * onSingleClick only when enough time has passed. Each listener instance keeps its own last-click
 * time, and the join-point static part is built once when the class loads.
 */
package app.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import aspect.AspectManager;

public abstract class OnSingleClickListener implements View.OnClickListener {

    /**
     * Millisecond time of the last click that was passed on; its starting value of 0 lets the
     * first click through.
     */
    public long lastClickTime;
    public static JoinPoint.StaticPart joinPointStaticPart;

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            AspectManager.aspectOf().aroundClick(
                    new SingleClickInvocation(new Object[]{this, view, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything the advice throws is rethrown without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    public abstract void onSingleClick(View view);

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory(
                "OnSingleClickListener.java", OnSingleClickListener.class);

        joinPointStaticPart = factory
                .makeSJP("method-execution", factory
                        .makeMethodSig("1", "onClick",
                                "com.huawei.hwmcommonui.utils.OnSingleClickListener",
                                "android.view.View", "view", "", "void"), 14);
    }

    /**
     * Passes the click on unless it follows the previous one within a second.
     */
    public static final void dispatchClick(OnSingleClickListener listener, View view,
                                           JoinPoint joinPoint) {

        long currentTime = System.currentTimeMillis();

        // A current time at or before the stored time, as after a clock change, also lets the
        // click through. After a click passed at 5000, a click at 5600 is dropped and one at 6000
        // passes, since 6000 - 5000 >= 1000.
        if (currentTime <= listener.lastClickTime
                || currentTime - listener.lastClickTime >= 1000) {
            listener.onSingleClick(view);
            // Only clicks that are passed on update the time, so dropped clicks do not extend the
            // quiet period.
            listener.lastClickTime = currentTime;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
