/*
 * Handles clicks on the image inside a contact search content row by passing the row's current
 * item to the adapter's listener as a detail request. onClick wraps the call in an AspectJ join
 * point and closure run by AspectManager, onClickAroundAdvice runs the nested stage, and
 * onClickAjcMethod does the lookup and dispatch. It reads the item list and listener through
 * ContactSearchItemAdapter's static accessors.
 */
package com.huawei.contact.adapter;

import android.view.View;

import aspect.AspectManager;
import org.aspectj.runtime.reflect.Factory;
import contact.adapter.handler.ContactSearchItemCInvokeB;
import contact.adapter.handler.ContactSearchItemCInvokeC;
import app.log3.CrashReporter;
import contact.detail.ContactDetailBase;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

public class DetailClickListener implements View.OnClickListener {
    /**
     * AspectJ static join point part for onClick, set once when the class is initialised.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    public final ContactSearchItemAdapter adapter;
    /**
     * The holder whose live binding position is read at click time, so the click follows the row
     * even after items move.
     */
    public final ContactSearchItemAdapter.ContactSearchContentViewHolder holder;

    public DetailClickListener(ContactSearchItemAdapter adapter,
                               ContactSearchItemAdapter.ContactSearchContentViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("ContactSearchItemAdapter.java", DetailClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.huawei.contact.adapter.ContactSearchItemAdapter$3",
                        "android.view.View", "v", "",
                        "void"), 222);
    }

    /**
     * Unlike ContentClickListener there is no click throttle here, and every item type goes to
     * onContactDetailClicked.
     */
    public static final void onClickAjcMethod(DetailClickListener detailClickListener, View v, JoinPoint joinPoint) {
        int pos = detailClickListener.holder.getBindingAdapterPosition();
        // -1 is RecyclerView.NO_POSITION: a warning is logged and nothing is dispatched.
        if (-1 == pos) {
            CrashReporter.reportWarning(ContactSearchItemAdapter.getTag(),
                    "NO_POSITION return");
            return;
        }
        ContactDetailBase contactDetailBase =
                (ContactDetailBase) ContactSearchItemAdapter.getItems(detailClickListener.adapter).get(pos);
        // With no listener set, the click has no effect.
        if (ContactSearchItemAdapter.getListener(detailClickListener.adapter) != null) {
            ContactSearchItemAdapter.getListener(detailClickListener.adapter)
                    .onContactDetailClicked(contactDetailBase);
        }
    }

    // Runs the click body through the nested advice, unlinking the closure afterwards.
    public static final void onClickAroundAdvice(DetailClickListener detailClickListener, View v, JoinPoint joinPoint)
            throws Throwable {
        AspectManager aspectManager = AspectManager.getInstance();
        Object[] args = {detailClickListener, v, joinPoint};
        org.aspectj.runtime.internal.AroundClosure closure = new ContactSearchItemCInvokeB(args);
        ProceedingJoinPoint proceedingJoinPoint = closure.linkClosureAndJoinPoint(69648);
        try {
            // The closure is unlinked whether the nested run returns or throws; a throwable is
            // passed on unchanged.
            aspectManager.executeNested(proceedingJoinPoint);
            closure.unlink();
            return;
        } catch (Throwable e) {
            closure.unlink();
            throw e;
        }
    }

    /**
     * Each click creates a fresh JoinPoint and ContactSearchItemCInvokeC closure for
     * AspectManager.execute, and any throwable leaves through rethrowUnchecked.
     */
    @Override
    public void onClick(View v) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            AspectManager aspectManager = AspectManager.getInstance();
            Object[] args = {this, v, makeJP};
            org.aspectj.runtime.internal.AroundClosure closure = new ContactSearchItemCInvokeC(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkClosureAndJoinPoint(69648);
            try {
                aspectManager.execute(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The erased cast lets a checked throwable leave unchanged; nothing is ever returned.
        throw (T) thrown;
    }
}
