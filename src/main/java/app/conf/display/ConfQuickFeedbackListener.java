/*
 * A dialog button callback whose click body closes the dialog, exits the conference and submits a
 * quick join-failure feedback carrying the text it was built with. onClick builds a JoinPoint from
 * the static part that the static initializer prepares once. It packs itself, the arguments and
 * that join point into a ConfirmDialogTaskB closure and passes it to AspectManager.aroundClick.
 * submitJoinFailFeedback holds the work done for the click.
 */
package app.conf.display;

import android.app.Dialog;
import android.widget.Button;

import aspect.AspectManager;
import app.callback2.SdkFacade;
import app.dialog3.ButtonConfig;
import feedback2.FeedbackType;
import app.log3.CrashReporter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ConfQuickFeedbackListener implements ButtonConfig.ButtonClickCallback {
    public static JoinPoint.StaticPart clickStaticPart;
    public final InMeetingPresenter presenter;
    /**
     * Feedback text sent with the report, fixed at construction.
     */
    public final String feedbackContent;

    static {
        initStaticParts();
    }

    /**
     * Exits first, then starts the feedback request asynchronously. Both the result and the error
     * are only logged, so the user sees no outcome of the submission.
     */
    public static final void submitJoinFailFeedback(ConfQuickFeedbackListener this_, Dialog dialog, Button button, int index, JoinPoint jp) {
        this_.presenter.dismissAndExitConf(dialog);
        SdkFacade.getFeedbackApi().submitQuickFeedback(FeedbackType.QUICK_FEEDBACK_JOIN_CONF_FAIL, this_.feedbackContent)
                .subscribe((result) -> CrashReporter.reportInfo(InMeetingPresenter.TAG, "submitQuickFeedback"),
                        (error) -> CrashReporter.reportWarning(InMeetingPresenter.TAG, error.toString()));
    }

    public ConfQuickFeedbackListener(InMeetingPresenter presenter, String feedbackContent) {
        this.presenter = presenter;
        this.feedbackContent = feedbackContent;
    }

    // 生成点击切面所需的连接点静态信息
    public static void initStaticParts() {
        Factory factory;
        clickStaticPart = (factory = new Factory("ConfHelperImpl.java", ConfQuickFeedbackListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.huawei.velsaren.presentation.interactor.ConfHelperImpl$17",
                "android.app.Dialog:android.widget.Button:int", "dialog:button:index", "", "void"), 2237);
    }

    // 点击处理交给切面执行
    @Override
    public void onClick(Dialog dialog, Button button, int index) {
        try {
            JoinPoint jp = Factory.makeJP(clickStaticPart, this, this, new Object[]{dialog, button, Conversions.intObject(index)});
            AspectManager aspectManager = AspectManager.aspectOf();
            Object[] args = new Object[]{this, dialog, button, Conversions.intObject(index), jp};
            // The array order (this, dialog, button, boxed index, join point) must match what the
            // closure reads back from its state.
            aspectManager.aroundClick(new ConfirmDialogTaskB(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Generic-cast rethrow: any Throwable leaves onClick unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
