/*
 * Forwards a choice in a popup to the presenter's local record mode handling. It passes along a
 * TextView, a position and a Context that were captured when the listener was built. Each click is
 * wrapped in an AspectJ join point and handed to AspectManager, with a closure over the listener,
 * the item and the boxed click index. The static descriptor is built once at class load.
 */
package prinovia;

import android.content.Context;
import android.widget.TextView;

import aspect.AspectManager;

import org.aspectj.lang.JoinPoint;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;

import org.aspectj.runtime.internal.Conversions;

import app.popup2.OnPopupItemClickListener;

import org.aspectj.runtime.reflect.Factory;

public class ContextItemClickListener implements OnPopupItemClickListener {

    /**
     * Shared descriptor, assigned by the static initializer before any instance exists.
     */
    public static JoinPoint.StaticPart itemClickStaticPart;

    /**
     * Set once in the constructor, so every click on this listener reuses the same view, position
     * and context.
     */
    public final TextView view;

    public final PrinoViaPresenter presenter;

    /**
     * Fixed at construction and separate from the index that onItemClicked receives, which only
     * reaches the join point and the args array.
     */
    public final int position;

    public final Context context;

    // Routes the click through the aspect, which runs the handler via the closure.
    @Override
    public void onItemClicked(PopWindowItem popWindowItem, int position) {
        try {
            JoinPoint joinPoint =
                    Factory.makeJP(
                            itemClickStaticPart, this, this, popWindowItem, Conversions.intObject(position));
            AspectManager aspectManager = AspectManager.aspectOf();
            // The order is listener, item, boxed click index, join point, the same as the
            // parameters of handleContextItemClick.
            Object[] args = {this, popWindowItem, Conversions.intObject(position), joinPoint};
            aspectManager.handleItemClick(new PopWindowItemInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows any throwable as is, checked ones included.
            throw sneakyThrow(throwable);
        }
    }

    public ContextItemClickListener(
            PrinoViaPresenter presenter, TextView view, int position, Context context) {
        this.presenter = presenter;
        this.view = view;
        this.position = position;
        this.context = context;
    }

    static {
        // Ensures itemClickStaticPart is non-null before the first onItemClicked.
        initJoinPoint();
    }

    public static void initJoinPoint() {
        // The signature built here is what JoinPoint.getSignature reports, including the declaring
        // type string, whatever this class is called.
        Factory factory =
                new Factory("PrinoViaPresenter.java", ContextItemClickListener.class);
        itemClickStaticPart =
                factory.makeSJP(
                        "method-execution",
                        factory.makeMethodSig(
                                "1",
                                "onItemClicked",
                                "com.huawei.velsaren.presentation.presenter.PrinoViaPresenter$4",
                                "com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem:int",
                                "popWindowItem:position",
                                "",
                                "void"),
                        507);
    }

    /**
     * Passes the captured view, position and context to the presenter's record-mode handler. The
     * clicked position argument is ignored.
     */
    public static final void handleContextItemClick(
            ContextItemClickListener listener, PopWindowItem popWindowItem, int position,
            JoinPoint joinPoint) {
        listener.presenter.handleLocalRecordMode(
                popWindowItem, listener.view, listener.position, listener.context);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call, which lets a checked throwable escape
        // without being declared.
        throw (T) thrown;
    }
}
