/*
 * Handles the leave-conference button of the stop-sharing prompt by passing each click through the
 * aspect manager's around advice before acting. onClick builds an AspectJ join point from the
 * static part created once at class load. It packs this listener, the dialog, the button, the
 * boxed index and that join point into a LeaveConfClickInvocation and hands it to aroundOnClick.
 * When the advice proceeds, the closure calls onLeaveConfClicked, which dismisses the dialog,
 * leaves the conference and records a user click.
 */
package app.conf.display;

import android.app.Dialog;
import android.widget.Button;

import com.huawei.hwmsdk.NativeSDK;

import aspect.AspectManager;
import app.dao.holder.Injection;
import app.dialog3.ButtonConfig;

public class LeaveConfClickListener implements ButtonConfig.ButtonClickCallback {

    /**
     * One join point description for the whole class, assigned by the static block before any
     * instance can receive a click.
     */
    public static org.aspectj.lang.JoinPoint.StaticPart staticPart;

    public final ProjectionConfHelperImpl projectionHelper;

    static {
        initStaticPart();
    }

    /**
     * Static, so the closure can call it with the listener passed in explicitly rather than as the
     * receiver.
     */
    public static final void onLeaveConfClicked(LeaveConfClickListener listener, Dialog dialog, Button button, int which,
            org.aspectj.lang.JoinPoint joinPoint) {
        // The dialog is dismissed first, so it is already closed even if leaving the conference or
        // recording the click throws.
        dialog.dismiss();
        NativeSDK.getConfCtrlApi().leaveConf(null);
        Injection.getNotificationProvider().addUserClick("", "stop_projection_leave_conf", null);
    }

    public LeaveConfClickListener(ProjectionConfHelperImpl projectionHelper) {
        this.projectionHelper = projectionHelper;
    }

    public static void initStaticPart() {
        org.aspectj.runtime.reflect.Factory factory;
        staticPart = (factory = new org.aspectj.runtime.reflect.Factory("ProjectionConfHelperImpl.java", LeaveConfClickListener.class))
                .makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                        "com.huawei.velsaren.presentation.interactor.ProjectionConfHelperImpl$1",
                        "android.app.Dialog:android.widget.Button:int", "dialog:button:index", "", "void"), 57);
    }

    @Override
    public void onClick(Dialog dialog, Button button, int index) {
        try {
            // The index is boxed because join point arguments travel as an Object array.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(staticPart, this, this, new Object[]{dialog, button, org.aspectj.runtime.internal.Conversions.intObject(index)});
            // The array order (listener, dialog, button, index, join point) must match the casts
            // in the closure's run method.
            AspectManager.aspectOf().aroundOnClick(new LeaveConfClickInvocation(
                    new Object[]{this, dialog, button, org.aspectj.runtime.internal.Conversions.intObject(index), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword is there only so the compiler sees the
            // branch end.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked throwables from the advice without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the caught
        // throwable is rethrown as the same object, checked or not.
        throw (T) thrown;
    }
}
