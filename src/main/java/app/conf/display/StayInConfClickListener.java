/*
 * Handles the stay button of the stop-sharing prompt. Each click is wrapped as an AspectJ join
 * point plus a StayInConfClickInvocation and handed to the aspect manager's around advice. When
 * the advice proceeds, onStayInConfClicked dismisses the dialog, clears the aux-share lock and
 * records a user click. The conference itself is left running.
 */
package app.conf.display;

import android.app.Dialog;
import android.widget.Button;

import aspect.AspectManager;
import app.dao.holder.Injection;
import app.dialog2.ConfUIConfig;
import app.dialog3.ButtonConfig;

public class StayInConfClickListener implements ButtonConfig.ButtonClickCallback {

    /**
     * Assigned by the static block at class load, so it exists before any click arrives.
     */
    public static org.aspectj.lang.JoinPoint.StaticPart staticPart;

    public final ProjectionConfHelperImpl projectionHelper;

    static {
        initStaticPart();
    }

    public static final void onStayInConfClicked(StayInConfClickListener listener, Dialog dialog, Button button,
            int which, org.aspectj.lang.JoinPoint joinPoint) {
        dialog.dismiss();
        // Clearing the lock makes handleStartProjectionEvent in the helper ignore later start
        // events until the lock is set again.
        ConfUIConfig.getInstance().setAuxShareLocked(false);
        Injection.getNotificationProvider().addUserClick("", "stop_projection_stay_in_conf", null);
    }

    public StayInConfClickListener(ProjectionConfHelperImpl projectionHelper) {
        this.projectionHelper = projectionHelper;
    }

    public static void initStaticPart() {
        org.aspectj.runtime.reflect.Factory factory;
        staticPart = (factory = new org.aspectj.runtime.reflect.Factory("ProjectionConfHelperImpl.java", StayInConfClickListener.class))
                .makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                        "com.huawei.velsaren.presentation.interactor.ProjectionConfHelperImpl$2",
                        "android.app.Dialog:android.widget.Button:int", "dialog:button:index", "", "void"), 66);
    }

    @Override
    public void onClick(Dialog dialog, Button button, int index) {
        try {
            // The index is boxed for the Object-typed join point arguments; the closure later
            // unboxes it.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(staticPart, this, this, new Object[]{dialog, button, org.aspectj.runtime.internal.Conversions.intObject(index)});
            // The state order here must match the casts in StayInConfClickInvocation.run.
            AspectManager.aspectOf().aroundOnClick(new StayInConfClickInvocation(
                    new Object[]{this, dialog, button, org.aspectj.runtime.internal.Conversions.intObject(index), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows the caught throwable; the throw keyword only ends the branch for the
            // compiler.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked throwables from the advice without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T resolves to RuntimeException at the call site and the cast is erased, so checked
        // throwables are thrown as they are.
        throw (T) thrown;
    }
}
