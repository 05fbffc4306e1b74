/*
 * Handles a choice in the allow-join popup. Each click is wrapped in an AspectJ join point and
 * handed to AspectManager, together with a closure over the listener, the item and the boxed
 * position. The static handler asks the presenter to map the item id to a ConfAllowJoinUserType
 * and apply it. It then records a user click with a label chosen by that type. The join-point
 * descriptor is built once when the class loads, and every click shares it.
 */
package prinovia;

import aspect.AspectManager;

import org.aspectj.lang.JoinPoint;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmsdk.enums.ConfAllowJoinUserType;

import org.aspectj.runtime.internal.Conversions;

import app.dao.holder.Injection;

import app.popup2.OnPopupItemClickListener;

import org.aspectj.runtime.reflect.Factory;

public class AllowJoinTypeListener implements OnPopupItemClickListener {
    /**
     * Set by the static initializer before any instance exists, so every JoinPoint made in
     * onItemClicked has a non-null static part.
     */
    public static JoinPoint.StaticPart itemClickStaticPart;

    public final PrinoViaPresenter presenter;

    public AllowJoinTypeListener(PrinoViaPresenter presenter) {
        this.presenter = presenter;
    }

    // Routes the click through the aspect, which runs the handler via the closure.
    @Override
    public void onItemClicked(PopWindowItem popWindowItem, int position) {
        try {
            // The listener is passed as both this and target, and the item and boxed position are
            // passed as the arguments.
            JoinPoint joinPoint =
                    Factory.makeJP(
                            itemClickStaticPart, this, this, popWindowItem, Conversions.intObject(position));
            AspectManager aspectManager = AspectManager.aspectOf();
            // The order is listener, item, boxed position, join point. Keep it in step with the
            // parameter order of handleAllowJoinTypeChange.
            Object[] args = {this, popWindowItem, Conversions.intObject(position), joinPoint};
            aspectManager.handleItemClick(new PopWindowItemTaskB(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves this method unchanged rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    static {
        initJoinPoint();
    }

    public static void initJoinPoint() {
        // The signature strings below, not this class's name, are what JoinPoint.getSignature
        // reports as the declaring type and parameter names.
        Factory factory =
                new Factory("PrinoViaPresenter.java", AllowJoinTypeListener.class);
        itemClickStaticPart =
                factory.makeSJP(
                        "method-execution",
                        factory.makeMethodSig(
                                "1",
                                "onItemClicked",
                                "com.huawei.velsaren.presentation.presenter.PrinoViaPresenter$11",
                                "com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem:int",
                                "popWindowItem:position",
                                "",
                                "void"),
                        1029);
    }

    public static final void handleAllowJoinTypeChange(
            AllowJoinTypeListener listener, PopWindowItem popWindowItem, int position,
            JoinPoint joinPoint) {
        ConfAllowJoinUserType allowJoinUserType =
                listener.presenter.getAllowJoinUserType(popWindowItem.getId());
        listener.presenter.updateAllowJoinUserType2(allowJoinUserType);
        // Stays null for any other type, including a null result from the presenter, and the click
        // is then recorded with a null label.
        String logItem = null;
        if (allowJoinUserType == ConfAllowJoinUserType.CONF_ALLOW_JOIN_ANYONE) {
            logItem = "all_users";
        } else if (allowJoinUserType == ConfAllowJoinUserType.CONF_ALLOW_JOIN_IN_COMPANY_USER) {
            logItem = "enterprise_users";
        } else if (allowJoinUserType == ConfAllowJoinUserType.CONF_ALLOW_JOIN_INVITED_USER) {
            logItem = "invited_users";
        }
        // Runs whether or not a label matched, so every pick is counted.
        Injection.getNotificationProvider().addUserClick("PrinoVia", logItem, null);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked throwable escapes
        // without a throws clause; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
