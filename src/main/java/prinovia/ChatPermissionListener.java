/*
 * Handles a choice in the chat permission popup by passing the ChatPermission stored as the item's
 * tag to the presenter. Clicks go through an AspectJ join point and a closure handed to
 * AspectManager, like the sibling listeners. The static descriptor is created once when the class
 * loads.
 */
package prinovia;

import aspect.AspectManager;

import org.aspectj.lang.JoinPoint;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmsdk.enums.ChatPermission;

import org.aspectj.runtime.internal.Conversions;

import app.popup2.OnPopupItemClickListener;

import org.aspectj.runtime.reflect.Factory;

public class ChatPermissionListener implements OnPopupItemClickListener {
    /**
     * Filled by initJoinPoint from the static initializer and shared by every click's JoinPoint.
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
            // The order is listener, item, boxed position, join point, the same order as the
            // parameters of handleChatPermissionChange.
            Object[] args = {this, popWindowItem, Conversions.intObject(position), joinPoint};
            aspectManager.handleItemClick(new PopWindowItemTaskE(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables pass through unwrapped, with no throws clause needed.
            throw sneakyThrow(throwable);
        }
    }

    public ChatPermissionListener(PrinoViaPresenter presenter) {
        this.presenter = presenter;
    }

    static {
        // Runs once at class load, before any instance can receive a click.
        initJoinPoint();
    }

    public static void initJoinPoint() {
        // JoinPoint.getSignature reports the declaring type and parameter names from these
        // strings, not from this class.
        Factory factory =
                new Factory("PrinoViaPresenter.java", ChatPermissionListener.class);
        itemClickStaticPart =
                factory.makeSJP(
                        "method-execution",
                        factory.makeMethodSig(
                                "1",
                                "onItemClicked",
                                "com.huawei.velsaren.presentation.presenter.PrinoViaPresenter$14",
                                "com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem:int",
                                "popWindowItem:i",
                                "",
                                "void"),
                        1093);
    }

    public static final void handleChatPermissionChange(
            ChatPermissionListener listener, PopWindowItem popWindowItem, int position,
            JoinPoint joinPoint) {
        // The tag is cast with no check. A tag that is not a ChatPermission throws
        // ClassCastException here, and a null tag passes null on to the presenter.
        ChatPermission chatPermission = (ChatPermission) popWindowItem.getTag();
        listener.presenter.updateChatPermission(chatPermission);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
