package com.huawei.contact.adapter;

import android.view.View;

import aspect.AspectManager;
import org.aspectj.runtime.reflect.Factory;
import app.util3.ClickThrottle;
import contact.adapter.handler.ContactSearchItemBInvokeB;
import contact.adapter.handler.ContactSearchItemBInvokeC;
import app.contact.ContactItemType;
import app.log3.CrashReporter;
import contact.detail.ContactDetailBase;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

/**
 * Click listener for whole content rows. It sends the row's item to the listener call that matches
 * the row's view type.
 */
public class ContentClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    public final ContactSearchItemAdapter adapter;
    public final ContactSearchItemAdapter.ContactSearchContentViewHolder holder;
    /**
     * Holds the view type given when the holder was created, not an adapter position.
     */
    public final int position;

    public ContentClickListener(ContactSearchItemAdapter adapter,
                                ContactSearchItemAdapter.ContactSearchContentViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    /**
     * Builds ajc$tjp_0, which onClick passes on with every click.
     */
    public static void ajc$preClinit() {
        Factory factory = new Factory("ContactSearchItemAdapter.java", ContentClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.huawei.contact.adapter.ContactSearchItemAdapter$2",
                        "android.view.View", "v", "",
                        "void"), 196);
    }

    public static final void onClickAjcMethod(ContentClickListener contentClickListener, View v, JoinPoint joinPoint) {
        // The throttle check comes first, so rapid repeat taps are dropped before any lookup or
        // dispatch.
        if (ClickThrottle.isThrottledDefault()) {
            return;
        }
        int pos = contentClickListener.holder.getBindingAdapterPosition();
        // -1 means the holder has no adapter position at the moment, so the click is dropped.
        if (-1 == pos) {
            CrashReporter.reportWarning(ContactSearchItemAdapter.getTag(),
                    "NO_POSITION return");
            return;
        }
        ContactDetailBase contactDetailBase =
                (ContactDetailBase) ContactSearchItemAdapter.getItems(contentClickListener.adapter).get(pos);
        if (ContactSearchItemAdapter.getListener(contentClickListener.adapter) != null) {
            // Phone-contact rows open the detail, and content rows report a contact click.
            // Phone-number rows only log, because their detail opens from the row image.
            if (contentClickListener.position == ContactItemType.ITEM_TYPE_PHONE_CONTACT.getType()) {
                ContactSearchItemAdapter.getListener(contentClickListener.adapter)
                        .onContactDetailClicked(contactDetailBase);
            } else if (contentClickListener.position == ContactItemType.ITEM_TYPE_CONTENT.getType()) {
                ContactSearchItemAdapter.getListener(contentClickListener.adapter)
                        .onContactClicked(contactDetailBase);
            } else {
                CrashReporter.reportInfo(ContactSearchItemAdapter.getTag(), "phone number clicked doNothing");
            }
        }
    }

    // Runs the click body through the nested advice, unlinking the closure afterwards.
    public static final void onClickAroundAdvice(ContentClickListener contentClickListener, View v, JoinPoint joinPoint)
            throws Throwable {
        AspectManager aspectManager = AspectManager.getInstance();
        Object[] args = {contentClickListener, v, joinPoint};
        org.aspectj.runtime.internal.AroundClosure closure = new ContactSearchItemBInvokeB(args);
        ProceedingJoinPoint proceedingJoinPoint = closure.c(69648);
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
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            AspectManager aspectManager = AspectManager.getInstance();
            Object[] args = {this, v, makeJP};
            org.aspectj.runtime.internal.AroundClosure closure = new ContactSearchItemBInvokeC(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.c(69648);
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
