/*
 * Handles the first button of the end-projection dialog. Each click is wrapped as an AspectJ join
 * point plus a NoMoreMeetingsClickInvocation and passed to the aspect manager's around advice.
 * When the advice proceeds, onNoMoreMeetingsClicked dismisses the dialog, acts on the attendee
 * flag fixed at construction and records a user click. The same flag chose the button's text in
 * ProjectionConfHelperImpl, so label and action stay in step.
 */
package app.conf.display;

import android.app.Dialog;
import android.widget.Button;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.enums.EndProjectionConfMode;

import aspect.AspectManager;
import app.dao.holder.Injection;
import app.dialog3.ButtonConfig;

public class NoMoreMeetingsClickListener implements ButtonConfig.ButtonClickCallback {

    /**
     * Assigned once by the static block; every click's join point shares this signature.
     */
    public static org.aspectj.lang.JoinPoint.StaticPart staticPart;

    public final ProjectionConfHelperImpl projectionHelper;
    /**
     * Captured when the dialog is built, not re-read on click, so attendee changes after the
     * dialog opens do not change the action.
     */
    public final boolean hasNormalAttendee;

    static {
        initStaticPart();
    }

    public static final void onNoMoreMeetingsClicked(NoMoreMeetingsClickListener listener, Dialog dialog,
            Button button, int which, org.aspectj.lang.JoinPoint joinPoint) {
        dialog.dismiss();
        // True ends the projection through the helper with the multi-member sender mode, which is
        // asynchronous and only logs its outcome. False simply leaves the conference.
        if (listener.hasNormalAttendee) {
            listener.projectionHelper.onEndProjectionModeSelected(
                    EndProjectionConfMode.END_PROJECTION_MODE_BY_SENDER_WITH_MULTI_MEMBERS);
        } else {
            NativeSDK.getConfCtrlApi().leaveConf(null);
        }
        Injection.getNotificationProvider().addUserClick("", "stop_projection_no_more_meetings", null);
    }

    public NoMoreMeetingsClickListener(ProjectionConfHelperImpl projectionHelper, boolean hasNormalAttendee) {
        this.projectionHelper = projectionHelper;
        this.hasNormalAttendee = hasNormalAttendee;
    }

    public static void initStaticPart() {
        org.aspectj.runtime.reflect.Factory factory;
        staticPart = (factory = new org.aspectj.runtime.reflect.Factory("ProjectionConfHelperImpl.java", NoMoreMeetingsClickListener.class))
                .makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                        "com.huawei.velsaren.presentation.interactor.ProjectionConfHelperImpl$3",
                        "android.app.Dialog:android.widget.Button:int", "dialog:button:index", "", "void"), 98);
    }

    @Override
    public void onClick(Dialog dialog, Button button, int index) {
        try {
            // The index is boxed with Conversions.intObject because join point arguments are
            // Objects; the closure unboxes it again.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(staticPart, this, this, new Object[]{dialog, button, org.aspectj.runtime.internal.Conversions.intObject(index)});
            AspectManager.aspectOf().aroundOnClick(new NoMoreMeetingsClickInvocation(
                    new Object[]{this, dialog, button, org.aspectj.runtime.internal.Conversions.intObject(index), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the advice or handler threw; the throw keyword only ends the
            // branch for the compiler.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked throwables from the advice without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so checked throwables escape onClick unchanged.
        throw (T) thrown;
    }
}
