/*
 * Handles the reject button of the share-later dialog. Each click is wrapped as an AspectJ join
 * point plus a RejectShareClickInvocation and passed to the aspect manager's around advice. When
 * the advice proceeds, onRejectShareClicked dismisses the dialog and leaves the conference. It
 * records no user click and leaves the aux-share lock as it is.
 */
package app.conf.display;

import android.app.Dialog;
import android.widget.Button;

import com.huawei.hwmsdk.NativeSDK;

import aspect.AspectManager;
import app.dialog3.ButtonConfig;

public class RejectShareClickListener implements ButtonConfig.ButtonClickCallback {

    /**
     * Assigned once by the static block, so every click reuses one onClick(dialog, button, index)
     * signature.
     */
    public static org.aspectj.lang.JoinPoint.StaticPart staticPart;

    public final ProjectionConfHelperImpl projectionHelper;

    static {
        initStaticPart();
    }

    public static final void onRejectShareClicked(RejectShareClickListener listener, Dialog dialog, Button button,
            int which, org.aspectj.lang.JoinPoint joinPoint) {
        // The dialog closes before leaveConf, so it is gone even if leaving throws.
        dialog.dismiss();
        NativeSDK.getConfCtrlApi().leaveConf(null);
    }

    public RejectShareClickListener(ProjectionConfHelperImpl projectionHelper) {
        this.projectionHelper = projectionHelper;
    }

    public static void initStaticPart() {
        org.aspectj.runtime.reflect.Factory factory;
        staticPart = (factory = new org.aspectj.runtime.reflect.Factory("ProjectionConfHelperImpl.java", RejectShareClickListener.class))
                .makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                        "com.huawei.velsaren.presentation.interactor.ProjectionConfHelperImpl$7",
                        "android.app.Dialog:android.widget.Button:int", "dialog:button:index", "", "void"), 173);
    }

    @Override
    public void onClick(Dialog dialog, Button button, int index) {
        try {
            // The index is boxed for the Object-typed argument array of the join point and the
            // closure state.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(staticPart, this, this, new Object[]{dialog, button, org.aspectj.runtime.internal.Conversions.intObject(index)});
            AspectManager.aspectOf().aroundOnClick(new RejectShareClickInvocation(
                    new Object[]{this, dialog, button, org.aspectj.runtime.internal.Conversions.intObject(index), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Whatever the advice throws is rethrown as is; the throw keyword only ends the branch
            // for the compiler.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked throwables from the advice without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked, erased cast lets a checked throwable leave onClick without being wrapped.
        throw (T) thrown;
    }
}
