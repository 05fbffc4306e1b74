/*
 * Handles a choice in the picture ratio popup. The click is wrapped in an AspectJ join point and
 * handed to AspectManager with a closure. The handler maps the item id to a VideoWndDisplayMode
 * and reduces it to a flag: 1 for auto adapt, 0 for anything else. It applies the flag through the
 * presenter, then sends it to the private config API and logs the asynchronous outcome.
 */
package prinovia;

import aspect.AspectManager;

import org.aspectj.lang.JoinPoint;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmsdk.enums.VideoWndDisplayMode;

import org.aspectj.runtime.internal.Conversions;

import app.log3.CrashReporter;

import app.popup2.OnPopupItemClickListener;

import app.callback2.SdkFacade;

import org.aspectj.runtime.reflect.Factory;

public class PictureRatioListener implements OnPopupItemClickListener {

    /**
     * Shared static descriptor, set by the static initializer before any click.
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
            // The order is listener, item, boxed position, join point, matching the parameters of
            // handlePictureRatioChange.
            Object[] args = {this, popWindowItem, Conversions.intObject(position), joinPoint};
            aspectManager.handleItemClick(new PopWindowItemInvokerU(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static {
        // Runs at class load, so the descriptor exists before the first click.
        initJoinPoint();
    }

    public static void initJoinPoint() {
        Factory factory =
                new Factory("PrinoViaPresenter.java", PictureRatioListener.class);
        itemClickStaticPart =
                factory.makeSJP(
                        "method-execution",
                        factory.makeMethodSig(
                                "1",
                                "onItemClicked",
                                "com.huawei.velsaren.presentation.presenter.PrinoViaPresenter$8",
                                "com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem:int",
                                "popWindowItem:position",
                                "",
                                "void"),
                        844);
    }

    public static final void handlePictureRatioChange(
            PictureRatioListener listener, PopWindowItem popWindowItem, int position,
            JoinPoint joinPoint) {
        // Any mode other than VIDEO_WND_DISPLAY_AUTO_ADAPT, null included, counts as not auto. For
        // example, an auto-adapt item gives 1 below and every other item gives 0.
        boolean useAutoRatio =
                listener.presenter.getPictureRatioMode(popWindowItem.getId())
                        == VideoWndDisplayMode.VIDEO_WND_DISPLAY_AUTO_ADAPT;
        // The presenter is updated before the remote call, so the UI shows the choice even if
        // setPictureRatio later fails. In that case the error is only logged and nothing is
        // undone.
        listener.presenter.applyPictureRatioMode(useAutoRatio ? 1 : 0);
        // The subscription is not stored, so this request cannot be cancelled from here.
        SdkFacade.getPrivateConfigApi()
                .setPictureRatio(useAutoRatio ? 1 : 0)
                .subscribe(
                        result ->
                                CrashReporter.reportInfo(
                                        PrinoViaPresenter.TAG, "setPictureRatioType success"),
                        error -> CrashReporter.reportWarning(PrinoViaPresenter.TAG, error.toString()));
    }

    public PictureRatioListener(PrinoViaPresenter presenter) {
        this.presenter = presenter;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows unchanged, letting a checked throwable escape with no throws clause.
        throw (T) thrown;
    }
}
