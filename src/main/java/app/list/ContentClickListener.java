/*
 * Handles taps on a chat message body. Each click builds a JoinPoint from a shared static
 * descriptor and passes a ContentClickCall closure to the AspectManager aspect's aroundClick. When
 * that closure runs, dispatchClick reads the ChatMessage tagged on the view and reports it to the
 * helper's ChatItemListener through onItemClick.
 */
package app.list;

import android.view.View;

import com.huawei.hwmsdk.R;

import aspect.AspectManager;
import conf.chat.ChatMessage;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ContentClickListener implements View.OnClickListener
{
    /**
     * Built once in the static initializer and shared by every click; only the per-click JoinPoint
     * is created fresh.
     */
    public static JoinPoint.StaticPart joinPoint;

    public final ChatAdapterHelper outer;

    public ContentClickListener(ChatAdapterHelper outer)
    {
        this.outer = outer;
    }

    static
    {
        initJoinPoint();
    }

    public static void initJoinPoint()
    {
        Factory factory = new Factory("ChatAdapterHelper.java", ContentClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.huawei.hwmchat.view.adapter.ChatAdapterHelper$1", "android.view.View", "v", "", "void"), 124);
    }

    @Override
    public void onClick(View v)
    {
        try
        {
            JoinPoint joinPoint = Factory.makeJP(ContentClickListener.joinPoint, this, this, v);
            AspectManager.aspectOf().aroundClick(new ContentClickCall(new Object[]{
                    this,
                    v,
                    joinPoint
            }).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    public static final void dispatchClick(ContentClickListener contentClickListener, View v,
                                    JoinPoint proceedingJoinPoint)
    {
        // Views without a ChatMessage under the item key are ignored, and so is a tap when no item
        // listener is set.
        Object obj = v.getTag(R.id.velsaren_chat_itemKey);
        if (!(obj instanceof ChatMessage))
        {
            return;
        }
        ChatMessage itemData = (ChatMessage) obj;
        if (ChatAdapterHelper.getItemListener(contentClickListener.outer) != null)
        {
            ChatAdapterHelper.getItemListener(contentClickListener.outer).onItemClick(v, itemData);
        }
    }

    /**
     * The generic cast lets a checked Throwable leave onClick, which cannot declare it; the return
     * type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
