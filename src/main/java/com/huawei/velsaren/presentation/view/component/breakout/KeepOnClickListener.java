/*
 * Click callback for the keep-open button of the finish-breakout prompt. onClick packs the dialog,
 * button, boxed index and an AspectJ JoinPoint into a BreakoutInnerEDialogAction and passes it to
 * AspectManager.aroundExecution. handleKeepOnClick only logs and dismisses the dialog, so the
 * breakout rooms keep running. The static part is built once in the static initializer, before any
 * click.
 */
package com.huawei.velsaren.presentation.view.component.breakout;

import android.app.Dialog;
import android.widget.Button;

import app.breakout.task.BreakoutInnerEDialogAction;
import app.dialog3.ButtonConfig;
import app.log3.CrashReporter;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import aspect.AspectManager;
import org.aspectj.lang.JoinPoint;

public class KeepOnClickListener implements ButtonConfig.ButtonClickCallback {
    /**
     * Static description of the onClick execution, shared by every click; ajc$preClinit sets it
     * when the class loads.
     */
    public static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("BreakOutConfHelper.java", KeepOnClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "onClick", "com.huawei.velsaren.presentation.view.component.breakout.BreakOutConfHelper$5",
                "android.app.Dialog:android.widget.Button:int", "dialog:button:index", "", "void"), 413);
    }

    @Override
    public void onClick(Dialog dialog, Button btn, int index) {
        try {
            // The index is boxed with Conversions.intObject so every argument fits the Object[]
            // given to both the JoinPoint and the action.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{dialog, btn, Conversions.intObject(index)});
            AspectManager aspectManager = AspectManager.aspectOf();
            aspectManager.aroundExecution(new BreakoutInnerEDialogAction(new Object[]{this, dialog, btn, Conversions.intObject(index), joinPoint})
                .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable from the around call leaves onClick unchanged, whether checked or not.
            throw rethrow(thrown);
        }
    }

    public static final void handleKeepOnClick(KeepOnClickListener listener, Dialog dialog, Button btn,
                                               int index, JoinPoint joinPoint) {
        CrashReporter.reportInfo(BreakOutConfHelper.getTag(), "userclick keep on");
        // Dismissing fires the dialog's dismiss listener, which clears
        // BreakOutConfHelper.breakoutDialog; no stop request is sent.
        dialog.dismiss();
    }

    // 不包装地重新抛出切面抛出的异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception passes out without being
        // declared. The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
