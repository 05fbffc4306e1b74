/*
 * A dialog button callback whose click goes through the AspectManager's around-click aspect before
 * the presenter dismisses the dialog and exits the conference. onClick builds a JoinPoint from the
 * static part that the static initializer prepares once. It wraps the arguments in a
 * DismissDialogAdvice closure and passes that to the aspect. When the aspect proceeds, the closure
 * calls dismissDialog, which holds the actual click body.
 */
package app.conf.display;

import android.app.Dialog;
import android.widget.Button;

import aspect.AspectManager;
import app.dialog3.ButtonConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ConfDialogDismissListener implements ButtonConfig.ButtonClickCallback {
    /**
     * Describes the intercepted onClick signature. The static block sets it before any instance
     * exists, so onClick never sees it unset.
     */
    public static JoinPoint.StaticPart clickStaticPart;
    public final InMeetingPresenter presenter;

    static {
        initStaticParts();
    }

    public ConfDialogDismissListener(InMeetingPresenter presenter) {
        this.presenter = presenter;
    }

    // 生成点击切面所需的连接点静态信息
    public static void initStaticParts() {
        Factory factory;
        clickStaticPart = (factory = new Factory("ConfHelperImpl.java", ConfDialogDismissListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.huawei.velsaren.presentation.interactor.ConfHelperImpl$16",
                "android.app.Dialog:android.widget.Button:int", "dialog:button:index", "", "void"), 2229);
    }

    /**
     * The click body, reached through DismissDialogAdvice when the aspect proceeds.
     */
    public static final void dismissDialog(ConfDialogDismissListener this_, Dialog dialog, Button button, int index, JoinPoint jp) {
        this_.presenter.dismissAndExitConf(dialog);
    }

    // 点击处理交给切面执行
    @Override
    public void onClick(Dialog dialog, Button button, int index) {
        try {
            JoinPoint jp = Factory.makeJP(clickStaticPart, this, this, new Object[]{dialog, button, Conversions.intObject(index)});
            AspectManager aspectManager = AspectManager.aspectOf();
            Object[] args = new Object[]{this, dialog, button, Conversions.intObject(index), jp};
            // The array order (this, dialog, button, boxed index, join point) must match the
            // indices that DismissDialogAdvice.run casts from.
            aspectManager.aroundClick(new DismissDialogAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Generic-cast rethrow: it lets any Throwable, checked ones included, leave onClick unchanged
     * instead of being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
