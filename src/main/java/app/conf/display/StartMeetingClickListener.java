/*
 * Handles the switch-to-meeting button of the end-projection dialog. Each click becomes an AspectJ
 * join point plus a StartMeetingClickInvocation passed to the aspect manager's around advice. When
 * the advice proceeds, onStartMeetingClicked dismisses the dialog and asks the helper to switch
 * the projection into a conference. It then clears the aux-share lock and records a user click.
 */
package app.conf.display;

import android.app.Dialog;
import android.widget.Button;

import aspect.AspectManager;
import app.dao.holder.Injection;
import app.dialog2.ConfUIConfig;
import app.dialog3.ButtonConfig;

public class StartMeetingClickListener implements ButtonConfig.ButtonClickCallback {

    /**
     * Set once at class load by the static block; shared by every click's join point.
     */
    public static org.aspectj.lang.JoinPoint.StaticPart staticPart;

    public final ProjectionConfHelperImpl projectionHelper;

    static {
        initStaticPart();
    }

    public static final void onStartMeetingClicked(StartMeetingClickListener listener, Dialog dialog, Button button,
            int which, org.aspectj.lang.JoinPoint joinPoint) {
        dialog.dismiss();
        // The switch is asynchronous, so the lock below is cleared right after the request,
        // without waiting for success or failure.
        ProjectionConfHelperImpl.switchProjectionToConf(listener.projectionHelper);
        // With the lock cleared, handleStartProjectionEvent ignores later start events until
        // something sets it again.
        ConfUIConfig.getInstance().setAuxShareLocked(false);
        Injection.getNotificationProvider().addUserClick("", "stop_projection_start_meeting", null);
    }

    public StartMeetingClickListener(ProjectionConfHelperImpl projectionHelper) {
        this.projectionHelper = projectionHelper;
    }

    public static void initStaticPart() {
        org.aspectj.runtime.reflect.Factory factory;
        staticPart = (factory = new org.aspectj.runtime.reflect.Factory("ProjectionConfHelperImpl.java", StartMeetingClickListener.class))
                .makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                        "com.huawei.velsaren.presentation.interactor.ProjectionConfHelperImpl$4",
                        "android.app.Dialog:android.widget.Button:int", "dialog:button:index", "", "void"), 111);
    }

    @Override
    public void onClick(Dialog dialog, Button button, int index) {
        try {
            // The index is boxed because join point arguments and closure state are Object arrays.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(staticPart, this, this, new Object[]{dialog, button, org.aspectj.runtime.internal.Conversions.intObject(index)});
            AspectManager.aspectOf().aroundOnClick(new StartMeetingClickInvocation(
                    new Object[]{this, dialog, button, org.aspectj.runtime.internal.Conversions.intObject(index), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Propagates anything the advice or handler threw; the throw keyword only ends the
            // branch for the compiler.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked throwables from the advice without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased, unchecked cast lets checked throwables pass through onClick unchanged.
        throw (T) thrown;
    }
}
