/*
 * Handles a choice in the chat message reminder popup. The click takes the same path as the other
 * popup listeners: an AspectJ join point and a closure handed to AspectManager. The handler stores
 * the clicked position as an int preference. It then asks the presenter for the ChatBubbleType at
 * that position and refreshes the chat message text. The list position itself is the stored value,
 * so it must match the index that the presenter's mode lookup expects.
 */
package prinovia;

import aspect.AspectManager;

import org.aspectj.lang.JoinPoint;

import conf.chat.ChatBubbleType;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;

import org.aspectj.runtime.internal.Conversions;

import app.popup2.OnPopupItemClickListener;

import app.util3.PreferenceUtils;

import app.conference.util.AppUtils;

import org.aspectj.runtime.reflect.Factory;

public class ChatMessageRemindListener implements OnPopupItemClickListener {
    /**
     * Shared static descriptor, assigned once by the static initializer before any click can
     * arrive.
     */
    public static JoinPoint.StaticPart itemClickStaticPart;

    public final PrinoViaPresenter presenter;

    public ChatMessageRemindListener(PrinoViaPresenter presenter) {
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
            // handleChatMessageRemind.
            Object[] args = {this, popWindowItem, Conversions.intObject(position), joinPoint};
            aspectManager.handleItemClick(new PopWindowItemTaskD(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged, so callers see the real exception type.
            throw sneakyThrow(throwable);
        }
    }

    static {
        // Runs at class load, so itemClickStaticPart is set before onItemClicked can use it.
        initJoinPoint();
    }

    public static void initJoinPoint() {
        Factory factory =
                new Factory("PrinoViaPresenter.java", ChatMessageRemindListener.class);
        itemClickStaticPart =
                factory.makeSJP(
                        "method-execution",
                        factory.makeMethodSig(
                                "1",
                                "onItemClicked",
                                "com.huawei.velsaren.presentation.presenter.PrinoViaPresenter$13",
                                "com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem:int",
                                "popWindowItem:i",
                                "",
                                "void"),
                        1076);
    }

    public static final void handleChatMessageRemind(
            ChatMessageRemindListener listener, PopWindowItem popWindowItem, int position,
            JoinPoint joinPoint) {
        // Saved before the presenter is touched, so the preference already holds the new index
        // even if the steps after it throw.
        PreferenceUtils.saveIntValue(
                "mjet_preferences",
                "chat_message_remind",
                position,
                AppUtils.getApplication());
        // Keys on the raw position, where most sibling handlers here use the item id or tag.
        ChatBubbleType remindMode = listener.presenter.getMessageRemindMode(position);
        listener.presenter.updateChatMessageText(remindMode);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
