/*
 * Handles a choice in the popup that decides whether only the host may share. The click goes
 * through an AspectJ join point and a closure handed to AspectManager. The handler applies the
 * lock state at once when unlocking, when no share is active, or when ScreenShareManager reports
 * sharing. Otherwise it asks the host to confirm in a dialog, and the lock is applied from the
 * confirm button.
 */
package prinovia;

import android.app.Dialog;
import android.widget.Button;

import aspect.AspectManager;

import org.aspectj.lang.JoinPoint;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.velsaren.sdk.ScreenShareManager;
import com.huawei.hwmsdk.R;

import org.aspectj.runtime.internal.Conversions;

import app.popup2.OnPopupItemClickListener;

import app.conference.util.AppUtils;
import app.conference.util.ConfShareHelper;

import org.aspectj.runtime.reflect.Factory;

public class ShareOnlyHostListener implements OnPopupItemClickListener {
    /**
     * Shared static descriptor, set when the class loads.
     */
    public static JoinPoint.StaticPart itemClickStaticPart;

    public final PrinoViaPresenter presenter;

    public ShareOnlyHostListener(PrinoViaPresenter presenter) {
        this.presenter = presenter;
    }

    // Routes the click through the aspect, which runs the handler via the closure.
    @Override
    public void onItemClicked(PopWindowItem popWindowItem, int position) {
        try {
            JoinPoint joinPoint =
                    Factory.makeJP(
                            itemClickStaticPart, this, this, popWindowItem, Conversions.intObject(position));
            AspectManager aspectManager = AspectManager.aspectOf();
            // The order is listener, item, boxed position, join point, matching the parameters of
            // handleShareOnlyHostClick.
            Object[] args = {this, popWindowItem, Conversions.intObject(position), joinPoint};
            aspectManager.handleItemClick(new PopWindowItemInvokerX(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable is rethrown unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    static {
        // Ensures itemClickStaticPart is set before the first onItemClicked.
        initJoinPoint();
    }

    public static void initJoinPoint() {
        Factory factory =
                new Factory("PrinoViaPresenter.java", ShareOnlyHostListener.class);
        itemClickStaticPart =
                factory.makeSJP(
                        "method-execution",
                        factory.makeMethodSig(
                                "1",
                                "onItemClicked",
                                "com.huawei.velsaren.presentation.presenter.PrinoViaPresenter$9",
                                "com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem:int",
                                "popWindowItem:position",
                                "",
                                "void"),
                        931);
    }

    public static final void handleShareOnlyHostClick(
            ShareOnlyHostListener listener, PopWindowItem popWindowItem, int position,
            JoinPoint joinPoint) {
        // Only the host-only item locks; every other item id leads to lockShare2(false).
        boolean shouldLockShare = popWindowItem.getId() == R.id.velsaren_preempt_share_only_host;
        // Example: the host-only item, with a share active and ScreenShareManager not sharing,
        // makes all three tests false, so the dialog path runs. Any one test being true applies
        // the lock state directly.
        if (!shouldLockShare
                || !ConfShareHelper.isShareActive()
                || ScreenShareManager.getInstance().isSharing()) {
            listener.presenter.lockShare2(shouldLockShare);
        } else {
            boolean finalShouldLockShare = shouldLockShare;
            // The cancel button only dismisses the dialog and leaves the lock state as it was.
            listener.presenter.mPrinoViaView
                    .showHostConfirm(
                            AppUtils.getContext().getString(R.string.velsaren_unallow_share_dialog_tips),
                            AppUtils.getContext().getString(R.string.velsaren_cancel_text),
                            (dialog, button, which) -> dialog.dismiss(),
                            AppUtils.getContext().getString(R.string.velsaren_dialog_confirm_btn_str),
                            (dialog, button, which) ->
                                    listener.applyShareRestriction(
                                            finalShouldLockShare, dialog, button, which));
        }
    }

    /**
     * Called from the confirm button. It dismisses the dialog before applying the lock; button and
     * which are not used.
     */
    private void applyShareRestriction(
            boolean shouldLockShare, Dialog dialog, Button button, int which) {
        dialog.dismiss();
        this.presenter.lockShare2(shouldLockShare);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed.
        throw (T) thrown;
    }
}
