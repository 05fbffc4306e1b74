/*
 * Handles a tap on the copy entry of the message popup by copying the message summary to the
 * clipboard and calling showEmptyView on the presenter's view. The click goes through an AspectJ
 * around advice: onItemClick packs its arguments and a join point into an ItemClickDispatch
 * closure, AspectManager runs it, and the closure calls copyMessage with the unpacked values. The
 * static join point it needs is made once in the class initializer.
 */
package chat.presenter;

import android.view.View;
import android.widget.AdapterView;

import conf.chat.ChatMessage;
import app.conference.util.AppUtils;
import app.ui.ClipboardUtil;
import aspect.AspectManager;

public class CopyItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Filled by ajc$preClinit from the static initializer, before any onItemClick can build a join
     * point from it.
     */
    public static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
    public final ChatPresenter presenter;
    public final ChatMessage item;

    public CopyItemClickListener(ChatPresenter presenter, ChatMessage item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this, new Object[]{parent, view, org.aspectj.runtime.internal.Conversions.intObject(position), org.aspectj.runtime.internal.Conversions.longObject(id)});
            AspectManager aspectManager = AspectManager.aspectOf();
            // The order here (listener, parent, view, position, id, join point) must match the
            // indexes ItemClickDispatch reads.
            Object[] args = {this, parent, view, org.aspectj.runtime.internal.Conversions.intObject(position), org.aspectj.runtime.internal.Conversions.longObject(id), joinPoint};
            aspectManager.around(new ItemClickDispatch(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void copyMessage(CopyItemClickListener copyItemClickListener, AdapterView adapterView, View view, int i, long j, org.aspectj.lang.JoinPoint joinPoint) {
        ClipboardUtil.copyToClipboard(copyItemClickListener.item.getSummary().toString(), AppUtils.getApplication());
        if (ChatPresenter.getView(copyItemClickListener.presenter) != null) {
            ChatPresenter.getView(copyItemClickListener.presenter).showEmptyView();
        }
    }

    public static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ChatPresenter.java", CopyItemClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.huawei.hwmchat.presenter.ChatPresenter$4", "android.widget.AdapterView:android.view.View:int:long", "parent:view:position:id", "", "void"), 250);
    }

    // 抛出受检异常而无需声明
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is not checked at runtime, so the original throwable passes on unchanged.
        throw (T) thrown;
    }

    static {
        ajc$preClinit();
    }
}
