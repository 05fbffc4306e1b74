package app.conf.display;

import android.app.Dialog;
import android.widget.Button;

import app.aspect.AspectManager;
import app.dialog2.ConfUIConfig;
import app.dialog3.ButtonConfig;

/**
 * Stay button of the share-later prompt; onStayShareLaterClicked holds its effect.
 */
public class StayShareLaterClickListener implements ButtonConfig.ButtonClickCallback {

    public static yv.a_2.a_3 staticPart;

    public final ProjectionConfHelperImpl projectionHelper;

    static {
        initStaticPart();
    }

    public static final void onStayShareLaterClicked(StayShareLaterClickListener listener, Dialog dialog,
            Button button, int which, yv.a_2 joinPoint) {
        dialog.dismiss();
        // Unlocking stops further share-later prompts; unlike the other buttons, no event is
        // tracked.
        ConfUIConfig.getInstance().setAuxShareLocked(false);
    }

    public StayShareLaterClickListener(ProjectionConfHelperImpl projectionHelper) {
        this.projectionHelper = projectionHelper;
    }

    public static void initStaticPart() {
        bw.b factory;
        staticPart = (factory = new bw.b("ProjectionConfHelperImpl.java", StayShareLaterClickListener.class))
                .h("method-execution", factory.g("1", "onClick",
                        "com.huawei.velsaren.presentation.interactor.ProjectionConfHelperImpl$6",
                        "android.app.Dialog:android.widget.Button:int", "dialog:button:index", "", "void"), 165);
    }

    @Override
    public void onClick(Dialog dialog, Button button, int index) {
        try {
            yv.a_2 joinPoint = bw.b.e(staticPart, this, this, new Object[]{dialog, button, aw.b.c(index)});
            // Array order must match StayShareLaterClickInvocation's casts.
            AspectManager.aspectOf().aroundOnClick(new StayShareLaterClickInvocation(
                    new Object[]{this, dialog, button, aw.b.c(index), joinPoint}).b(69648));
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw only satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked throwables from the advice without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
