/*
 * Handles taps on the sender-name row of a chat message. Each click builds a JoinPoint from a
 * shared static descriptor and passes a NameClickCall closure to the AspectManager aspect's
 * aroundClick. When that closure runs, dispatchNameClick reads the ChatMessage tagged under the
 * name key and reports it through onNameClick.
 */
package app.list;

import android.view.View;

import com.huawei.hwmsdk.R;

import aspect.AspectManager;
import conf.chat.ChatMessage;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NameClickListener implements View.OnClickListener
{
    /**
     * Made once in the static initializer and shared by every name click.
     */
    public static JoinPoint.StaticPart joinPoint;

    public final ChatAdapterHelper outer;

    public NameClickListener(ChatAdapterHelper outer)
    {
        this.outer = outer;
    }

    static
    {
        initJoinPoint();
    }

    public static void initJoinPoint()
    {
        Factory factory = new Factory("ChatAdapterHelper.java", NameClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.huawei.hwmchat.view.adapter.ChatAdapterHelper$3", "android.view.View", "v", "", "void"), 173);
    }

    @Override
    public void onClick(View v)
    {
        try
        {
            JoinPoint joinPoint = Factory.makeJP(NameClickListener.joinPoint, this, this, v);
            AspectManager.aspectOf().aroundClick(new NameClickCall(new Object[]{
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

    public static final void dispatchNameClick(NameClickListener nameClickListener, View v, JoinPoint proceedingJoinPoint)
    {
        // Reads the name key that bindClicks sets on the name row, not the item key; a view
        // lacking it, or a missing listener, means nothing happens.
        Object obj = v.getTag(R.id.velsaren_chat_name);
        if (!(obj instanceof ChatMessage))
        {
            return;
        }
        ChatMessage itemData = (ChatMessage) obj;
        if (ChatAdapterHelper.getItemListener(nameClickListener.outer) != null)
        {
            ChatAdapterHelper.getItemListener(nameClickListener.outer).onNameClick(v, itemData);
        }
    }

    /**
     * The unchecked cast rethrows any Throwable without requiring onClick to declare it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
