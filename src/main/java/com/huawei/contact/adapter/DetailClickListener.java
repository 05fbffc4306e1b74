package com.huawei.contact.adapter;

import android.view.View;

import aspect.AspectManager;
import bw.b;
import contact.adapter.handler.ContactSearchItemCInvokeB;
import contact.adapter.handler.ContactSearchItemCInvokeC;
import app.log3.CrashReporter;
import contact.detail.ContactDetailBase;
import yv.a_2;
import yv.c;

/**
 * Click listener for the image on content rows. It always asks the listener to open the detail of
 * the row's current item.
 */
public class DetailClickListener implements View.OnClickListener {
    public static a_2.a_3 ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    public final ContactSearchItemAdapter adapter;
    public final ContactSearchItemAdapter.ContactSearchContentViewHolder holder;

    public DetailClickListener(ContactSearchItemAdapter adapter,
                               ContactSearchItemAdapter.ContactSearchContentViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Builds ajc$tjp_0, which onClick reads, so it must run before any click.
     */
    public static void ajc$preClinit() {
        b factory = new b("ContactSearchItemAdapter.java", DetailClickListener.class);
        ajc$tjp_0 = factory.h("method-execution",
                factory.g("1", "onClick", "com.huawei.contact.adapter.ContactSearchItemAdapter$3",
                        "android.view.View", "v", "",
                        "void"), 222);
    }

    public static final void onClickAjcMethod(DetailClickListener detailClickListener, View v, a_2 joinPoint) {
        int pos = detailClickListener.holder.getBindingAdapterPosition();
        // -1 means the holder is not bound to an adapter position, so there is no item and the
        // click is dropped.
        if (-1 == pos) {
            CrashReporter.reportWarning(ContactSearchItemAdapter.getTag(),
                    "NO_POSITION return");
            return;
        }
        ContactDetailBase contactDetailBase =
                (ContactDetailBase) ContactSearchItemAdapter.getItems(detailClickListener.adapter).get(pos);
        // With no listener set, the click does nothing.
        if (ContactSearchItemAdapter.getListener(detailClickListener.adapter) != null) {
            ContactSearchItemAdapter.getListener(detailClickListener.adapter)
                    .onContactDetailClicked(contactDetailBase);
        }
    }

    // Runs the click body through the nested advice, unlinking the closure afterwards.
    public static final void onClickAroundAdvice(DetailClickListener detailClickListener, View v, a_2 joinPoint)
            throws Throwable {
        AspectManager aspectManager = AspectManager.getInstance();
        Object[] args = {detailClickListener, v, joinPoint};
        aw.a_2 closure = new ContactSearchItemCInvokeB(args);
        c proceedingJoinPoint = closure.c(69648);
        try {
            aspectManager.executeNested(proceedingJoinPoint);
            closure.e();
            return;
        } catch (Throwable e) {
            closure.e();
            throw e;
        }
    }

    @Override
    public void onClick(View v) {
        try {
            a_2 makeJP = b.c(ajc$tjp_0, this, this, v);
            AspectManager aspectManager = AspectManager.getInstance();
            Object[] args = {this, v, makeJP};
            aw.a_2 closure = new ContactSearchItemCInvokeC(args);
            c proceedingJoinPoint = closure.c(69648);
            try {
                aspectManager.execute(proceedingJoinPoint);
                closure.e();
                return;
            } catch (Throwable e) {
                closure.e();
                throw e;
            }
        } catch (Throwable throwable) {
            // Checked throwables pass through unchanged, since onClick cannot declare them.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
