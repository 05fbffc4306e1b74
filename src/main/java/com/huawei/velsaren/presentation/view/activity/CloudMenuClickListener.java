/*
 * Handles clicks on the cloud background container once disableCloudSwitch has installed it, and
 * only after the static initializer has filled the static join-point part ajc$tjp_0. onClick packs
 * the listener, the view and an AspectJ join point into a NorneRioCHideInvoker closure and passes
 * it to AspectManager.aroundClick. onClickWithTrace does the same with a NorneRioCShowInvoker and
 * aroundInnerClick. Both static helpers take the same listener, view and join point that are
 * packed into those argument arrays. showOpenMenuToast shows a fixed string resource as a toast
 * through the application context.
 */
package com.huawei.velsaren.presentation.view.activity;

import android.view.View;

import app.conference.util.AppUtils;
import app.meeting3.NorneRioCHideInvoker;
import app.meeting3.NorneRioCShowInvoker;
import app.toast.ToastBuilder;
import aspect.AspectManager;
import com.huawei.hwmsdk.R;

public class CloudMenuClickListener implements View.OnClickListener {

    public final NorneRioActivity activity;

    public CloudMenuClickListener(NorneRioActivity activity) {
        this.activity = activity;
    }

    public static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;

    @Override
    public void onClick(View view) {
        try {
            // The join point records this listener as both this and target, with the clicked view
            // as its only argument, against the static part built in initTrace.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectManager aspect = AspectManager.aspectOf();
            Object[] args = {this, view, joinPoint};
            org.aspectj.runtime.internal.AroundClosure closure = new NorneRioCHideInvoker(args);
            org.aspectj.lang.ProceedingJoinPoint proceedingJoinPoint = closure.linkClosureAndJoinPoint(69648);
            // closure.unlink() runs on both the normal and the failing path before returning or
            // rethrowing.
            try {
                aspect.aroundClick(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves onClick unchanged through sneakyThrow, even
            // though onClick declares no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    public static void initTrace() {
        // Runs once from the static block, so every onClick call finds ajc$tjp_0 already set.
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("NorneRioActivity.java", CloudMenuClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "onClick",
                        "com.huawei.velsaren.presentation.view.activity.NorneRioActivity$3",
                        "android.view.View",
                        "v",
                        "",
                        "void"),
                682);
    }

    static {
        initTrace();
    }

    public static final void onClickWithTrace(CloudMenuClickListener listener, View view, org.aspectj.lang.JoinPoint joinPoint)
            throws Throwable {
        AspectManager aspect = AspectManager.aspectOf();
        Object[] args = {listener, view, joinPoint};
        org.aspectj.runtime.internal.AroundClosure closure = new NorneRioCShowInvoker(args);
        org.aspectj.lang.ProceedingJoinPoint proceedingJoinPoint = closure.linkClosureAndJoinPoint(69648);
        // Same pattern as onClick, but routed through aroundInnerClick with the show invoker.
        // closure.unlink() runs on both paths.
        try {
            aspect.aroundInnerClick(proceedingJoinPoint);
            closure.unlink();
            return;
        } catch (Throwable e) {
            closure.unlink();
            throw e;
        }
    }

    public static final void showOpenMenuToast(CloudMenuClickListener listener, View view, org.aspectj.lang.JoinPoint joinPoint) {
        // The variable holds a string resource id, not a class name; it is resolved through
        // AppUtils.getContext() when the toast is built.
        int className = R.string.velsaren_cloud_virtual_background_open_menu_toast;
        ToastBuilder.getInstance().setContext(AppUtils.getApplication())
                .setMessage(AppUtils.getContext().getString(className))
                .setDuration(1).show();
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown as is. The
     * RuntimeException return type only lets callers write "throw sneakyThrow(e)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
