/*
 * Handles a choice in the share preemption popup and asks the conference control API to change who
 * may interrupt an ongoing share. Clicks pass through an AspectJ join point and a closure handed
 * to AspectManager. The handler resolves the item id to an InterruptSharePermission and stops with
 * a warning if none matches. Otherwise it logs the permission, reports a UI click label and sends
 * the change. InterruptShareCallback then updates the presenter text on success or shows a toast
 * on a remind.
 */
package prinovia;

import aspect.AspectManager;

import org.aspectj.lang.JoinPoint;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.common.SdkCallbackWrapper;
import com.huawei.hwmsdk.enums.InterruptSharePermission;

import org.aspectj.runtime.internal.Conversions;

import app.log3.CrashReporter;

import app.popup2.OnPopupItemClickListener;

import org.aspectj.runtime.reflect.Factory;

public class PreemptShareModeListener implements OnPopupItemClickListener {

    /**
     * Assigned once by the static initializer and shared by every click's JoinPoint.
     */
    public static JoinPoint.StaticPart itemClickStaticPart;

    public final PrinoViaPresenter presenter;

    // Routes the click through the aspect, which runs the handler via the closure.
    @Override
    public void onItemClicked(PopWindowItem popWindowItem, int position) {
        try {
            JoinPoint joinPoint =
                    Factory.makeJP(
                            itemClickStaticPart, this, this, popWindowItem, Conversions.intObject(position));
            AspectManager aspectManager = AspectManager.aspectOf();
            // The order is listener, item, boxed position, join point, the same as the parameters
            // of handlePreemptShareTypeChange.
            Object[] args = {this, popWindowItem, Conversions.intObject(position), joinPoint};
            aspectManager.handleItemClick(new PopWindowItemTaskA(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * ALL and HOST_ONLY each get their own report label. Any other value, null included, falls
     * back to the cancel label.
     */
    public final String toShareModeString(InterruptSharePermission permission) {
        String mode;
        if (InterruptSharePermission.INTERRUPT_SHARE_PERMISSION_ALL == permission) {
            mode = "preempt_share_all_attendee";
        } else if (InterruptSharePermission.INTERRUPT_SHARE_PERMISSION_HOST_ONLY == permission) {
            mode = "preempt_share_only_host";
        } else {
            mode = "preempt_share_cancel";
        }
        return mode;
    }

    static {
        // Builds the descriptor at class load, before any instance exists.
        initJoinPoint();
    }

    public static void initJoinPoint() {
        // JoinPoint.getSignature reports the declaring type and parameter names from these
        // strings.
        Factory factory =
                new Factory("PrinoViaPresenter.java", PreemptShareModeListener.class);
        itemClickStaticPart =
                factory.makeSJP(
                        "method-execution",
                        factory.makeMethodSig(
                                "1",
                                "onItemClicked",
                                "com.huawei.velsaren.presentation.presenter.PrinoViaPresenter$10",
                                "com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem:int",
                                "popWindowItem:position",
                                "",
                                "void"),
                        965);
    }

    public static final void handlePreemptShareTypeChange(
            PreemptShareModeListener listener, PopWindowItem popWindowItem, int position,
            JoinPoint joinPoint) {
        InterruptSharePermission interruptSharePermission =
                listener.presenter.getPreemptShareType(popWindowItem.getId());
        // A null result means the item id matched no known mode. Returning here skips both the
        // click report and the SDK call.
        if (interruptSharePermission == null) {
            CrashReporter.reportWarning(PrinoViaPresenter.TAG, "getSelectedPreemptShareMode failed");
            return;
        }
        CrashReporter.reportInfo(
                PrinoViaPresenter.TAG,
                "handlePreemptShareTypeChange, interruptSharePermission: "
                        + interruptSharePermission);
        // Reported before the SDK request, so the click is counted whether or not the change
        // succeeds.
        String reportValue = listener.toShareModeString(interruptSharePermission);
        listener.presenter.reportUiClick(reportValue);
        // The callback keeps the listener and the requested permission, so on success it shows the
        // value that was requested, not one read back.
        NativeSDK.getConfCtrlApi()
                .modifyInterruptSharePermission(
                        interruptSharePermission,
                        new SdkCallbackWrapper<>(
                                new InterruptShareCallback(listener, interruptSharePermission)));
    }

    public PreemptShareModeListener(PrinoViaPresenter presenter) {
        this.presenter = presenter;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call, so the compiler accepts throwing a
        // checked throwable here.
        throw (T) thrown;
    }
}
