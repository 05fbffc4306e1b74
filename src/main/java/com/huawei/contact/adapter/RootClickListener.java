/*
 * Handles clicks on a "show all" root row of contact search by telling the adapter's listener
 * which contact category was chosen. The category comes from the view type stored when the
 * listener was created. A click counts only when the row's current item is a ContactDisplayOptions
 * with a non-empty label, the same condition under which bindRootItem shows the description.
 * onClick passes through AspectManager with an AspectJ join point and closure, onClickAroundAdvice
 * runs the nested stage, and onClickAjcMethod does the lookup.
 */
package com.huawei.contact.adapter;

import android.text.TextUtils;
import android.view.View;

import aspect.AspectManager;
import org.aspectj.runtime.reflect.Factory;
import contact.adapter.handler.ContactSearchItemAInvokeB;
import contact.adapter.handler.ContactSearchItemAInvokeC;
import app.contact.ContactItemType;
import app.log3.CrashReporter;
import contact.detail.ContactDetailBase;
import contact.detail.ContactDisplayOptions;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

public class RootClickListener implements View.OnClickListener {
    /**
     * AspectJ static join point part for onClick, set once by the static initializer.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    public final ContactSearchItemAdapter adapter;
    public final ContactSearchItemAdapter.ContactSearchRootViewHolder holder;
    /**
     * Holds the view type passed to bindRootClickListener, later given to ContactItemType.valueOf.
     */
    public final int position;

    public RootClickListener(ContactSearchItemAdapter adapter,
                             ContactSearchItemAdapter.ContactSearchRootViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("ContactSearchItemAdapter.java", RootClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.huawei.contact.adapter.ContactSearchItemAdapter$1",
                        "android.view.View", "v", "",
                        "void"), 170);
    }

    public static final void onClickAjcMethod(RootClickListener rootClickListener, View v, JoinPoint joinPoint) {
        // The live binding position is used so the item checked is the one the row shows now.
        int pos = rootClickListener.holder.getBindingAdapterPosition();
        // -1 is RecyclerView.NO_POSITION: a warning is logged and the click is dropped.
        if (-1 == pos) {
            CrashReporter.reportWarning(ContactSearchItemAdapter.getTag(),
                    "NO_POSITION return");
            return;
        }
        ContactDetailBase contactDetailBase =
                (ContactDetailBase) ContactSearchItemAdapter.getItems(rootClickListener.adapter).get(pos);
        // Items of any other class are ignored without logging.
        if (contactDetailBase instanceof ContactDisplayOptions) {
            ContactDisplayOptions rootItem = (ContactDisplayOptions) contactDetailBase;
            if (ContactSearchItemAdapter.getListener(rootClickListener.adapter) != null) {
                // Rows with an empty label show no description and ignore clicks.
                if (!TextUtils.isEmpty(rootItem.getLabel())) {
                    ContactSearchItemAdapter.getListener(rootClickListener.adapter)
                            .onTypeSelected(ContactItemType.valueOf(rootClickListener.position));
                }
            }
        }
    }

    // Runs the click body through the nested advice, unlinking the closure afterwards.
    public static final void onClickAroundAdvice(RootClickListener rootClickListener, View v, JoinPoint joinPoint)
            throws Throwable {
        AspectManager aspectManager = AspectManager.getInstance();
        Object[] args = {rootClickListener, v, joinPoint};
        org.aspectj.runtime.internal.AroundClosure closure = new ContactSearchItemAInvokeB(args);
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
     * Each click creates a fresh JoinPoint and ContactSearchItemAInvokeC closure for
     * AspectManager.execute; the closure is unlinked on both paths and any throwable leaves
     * through rethrowUnchecked.
     */
    @Override
    public void onClick(View v) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            AspectManager aspectManager = AspectManager.getInstance();
            Object[] args = {this, v, makeJP};
            org.aspectj.runtime.internal.AroundClosure closure = new ContactSearchItemAInvokeC(args);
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
