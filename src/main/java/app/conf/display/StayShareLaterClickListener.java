/*
 * Handles the stay button of the share-later dialog. Each click is wrapped as an AspectJ join
 * point plus a StayShareLaterClickInvocation and given to the aspect manager's around advice. When
 * the advice proceeds, onStayShareLaterClicked dismisses the dialog and clears the aux-share lock.
 * Unlike the stay-in-conference button it records no user click.
 */
package app.conf.display;

import android.app.Dialog;
import android.widget.Button;

import aspect.AspectManager;
import app.dialog2.ConfUIConfig;
import app.dialog3.ButtonConfig;

public class StayShareLaterClickListener implements ButtonConfig.ButtonClickCallback {

    /**
     * Built once by the static block; every click's join point uses this signature.
     */
    public static org.aspectj.lang.JoinPoint.StaticPart staticPart;

    public final ProjectionConfHelperImpl projectionHelper;

    static {
        initStaticPart();
    }

    public static final void onStayShareLaterClicked(StayShareLaterClickListener listener, Dialog dialog,
            Button button, int which, org.aspectj.lang.JoinPoint joinPoint) {
        dialog.dismiss();
        // With the lock cleared, further start-projection events no longer reopen the share-later
        // dialog until the lock is set again.
        ConfUIConfig.getInstance().setAuxShareLocked(false);
    }

    public StayShareLaterClickListener(ProjectionConfHelperImpl projectionHelper) {
        this.projectionHelper = projectionHelper;
    }

    public static void initStaticPart() {
        org.aspectj.runtime.reflect.Factory factory;
        staticPart = (factory = new org.aspectj.runtime.reflect.Factory("ProjectionConfHelperImpl.java", StayShareLaterClickListener.class))
                .makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                        "com.huawei.velsaren.presentation.interactor.ProjectionConfHelperImpl$6",
                        "android.app.Dialog:android.widget.Button:int", "dialog:button:index", "", "void"), 165);
    }

    @Override
    public void onClick(Dialog dialog, Button button, int index) {
        try {
            // The index is boxed because both the join point arguments and the closure state are
            // Object arrays.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(staticPart, this, this, new Object[]{dialog, button, org.aspectj.runtime.internal.Conversions.intObject(index)});
            AspectManager.aspectOf().aroundOnClick(new StayShareLaterClickInvocation(
                    new Object[]{this, dialog, button, org.aspectj.runtime.internal.Conversions.intObject(index), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the advice threw; the throw keyword only ends the branch for the
            // compiler.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked throwables from the advice without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast is unchecked, so a checked throwable leaves onClick as the same object.
        throw (T) thrown;
    }
}
