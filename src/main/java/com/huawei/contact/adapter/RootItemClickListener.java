/*
 * Reports taps on a "show all" root entry. The body resolves the holder's current item and, when a
 * listener is set and the item has a name, calls onRootItemClick with the ContactItemType rebuilt
 * from the stored view type. onClick routes the tap through AspectManager.aroundClick and
 * onClickAdvice through aroundInnerClick, and each unlinks its closure in finally.
 */
package com.huawei.contact.adapter;

import android.text.TextUtils;
import android.view.View;

import aspect.AspectManager;

import org.aspectj.runtime.reflect.Factory;

import contact.adapter.handler.AddContactItemAInvokeC;
import contact.adapter.handler.AddContactItemAInvokeB;

import com.huawei.contact.model.ContactModel;

import app.contact.ContactItemType;

import app.log3.CrashReporter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

public class RootItemClickListener implements View.OnClickListener {

    static {
        // Runs at class load, so the signature exists before any tap; the later field declaration
        // has no initializer and keeps it.
        initSignature();
    }

    public static JoinPoint.StaticPart methodSignature;
    public final AddContactListItemAdapter adapter;
    public final AddContactListItemAdapter.AddContactListRootViewHolder holder;
    /**
     * The viewType given when the holder was created. Holders are reused only for the same view
     * type, so the value stays right for whatever item the holder later shows.
     */
    public final int type;

    public RootItemClickListener(AddContactListItemAdapter adapter,
            AddContactListItemAdapter.AddContactListRootViewHolder holder, int type) {
        this.adapter = adapter;
        this.holder = holder;
        this.type = type;
    }

    public static void initSignature() {
        Factory makeJP =
                new Factory("AddContactListItemAdapter.java", RootItemClickListener.class);
        methodSignature = makeJP.makeSJP("method-execution",
                makeJP.makeMethodSig("1", "onClick",
                        "com.huawei.contact.adapter.AddContactListItemAdapter$1",
                        "android.view.View", "v", "", "void"), 200);
    }

    public static final void onClickBody(RootItemClickListener rootItemClickListener,
            View view, JoinPoint joinPoint) {
        int position = rootItemClickListener.holder.getBindingAdapterPosition();
        if (-1 == position) {
            // -1 is RecyclerView.NO_POSITION; a tap on an unbound holder is logged and ignored.
            CrashReporter.reportWarning(AddContactListItemAdapter.getTag(), "NO_POSITION return");
            return;
        }
        ContactModel contactModel =
                (ContactModel) AddContactListItemAdapter.getContacts(rootItemClickListener.adapter).get(position);
        // A nameless entry is one whose description bindRootViewHolder hides, and tapping it does
        // nothing.
        if (AddContactListItemAdapter.getListener(rootItemClickListener.adapter) == null ||
                TextUtils.isEmpty(contactModel.getName())) {
            return;
        }
        int i = rootItemClickListener.type;
        // ContactItemType.valueOf turns the stored int code back into the type the listener
        // receives.
        AddContactListItemAdapter.getListener(rootItemClickListener.adapter).onRootItemClick(ContactItemType.valueOf(i));
    }

    /**
     * Wraps the same three arguments in a different closure for aroundInnerClick, declaring
     * Throwable instead of rethrowing it unchecked.
     */
    public static final void onClickAdvice(
            RootItemClickListener rootItemClickListener, View view, JoinPoint joinPoint) throws Throwable {
        AspectManager aspect = AspectManager.aspectOf();
        Object[] args = {rootItemClickListener, view, joinPoint};
        org.aspectj.runtime.internal.AroundClosure closure = new AddContactItemAInvokeB(args);
        ProceedingJoinPoint proceedingJoinPoint = closure.linkClosureAndJoinPoint(69648);
        try {
            aspect.aroundInnerClick(proceedingJoinPoint);
        } finally {
            closure.unlink();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(methodSignature, this, this, view);
            AspectManager aspect = AspectManager.aspectOf();
            Object[] args = {this, view, joinPoint};
            org.aspectj.runtime.internal.AroundClosure closure = new AddContactItemAInvokeC(args);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkClosureAndJoinPoint(69648);
            try {
                aspect.aroundClick(proceedingJoinPoint);
            } finally {
                closure.unlink();
            }
        } catch (Throwable th) {
            // sneakyThrow rethrows any Throwable unchanged, since onClick can declare no checked
            // exceptions.
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
