/*
 * Opens a department when its row is tapped. The body resolves the holder's current item and, if
 * it is a DeptItemModel and a listener is set, calls onDeptClick. onClick passes the tap to
 * AspectManager.aroundClick, while onClickAdvice wraps the same arguments for aroundInnerClick;
 * both unlink their closure in a finally block.
 */
package com.huawei.contact.adapter;

import android.view.View;

import aspect.AspectManager;

import org.aspectj.runtime.reflect.Factory;

import contact.adapter.handler.AddContactItemBInvokeC;
import contact.adapter.handler.AddContactItemBInvokeB;

import com.huawei.contact.model.ContactModel;
import com.huawei.contact.model.DeptItemModel;

import app.log3.CrashReporter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

public class DeptItemClickListener implements View.OnClickListener {

    static {
        // Runs at class load, so the signature exists before any tap; the later field declaration
        // has no initializer and keeps it.
        initSignature();
    }

    public static JoinPoint.StaticPart methodSignature;
    public final AddContactListItemAdapter adapter;
    public final AddContactListItemAdapter.AddContactListDeptViewHolder holder;

    public DeptItemClickListener(AddContactListItemAdapter adapter,
            AddContactListItemAdapter.AddContactListDeptViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public static void initSignature() {
        Factory makeJP =
                new Factory("AddContactListItemAdapter.java", DeptItemClickListener.class);
        methodSignature = makeJP.makeSJP("method-execution",
                makeJP.makeMethodSig("1", "onClick",
                        "com.huawei.contact.adapter.AddContactListItemAdapter$2",
                        "android.view.View", "v", "", "void"), 218);
    }

    public static final void onClickBody(DeptItemClickListener deptItemClickListener,
            View view, JoinPoint joinPoint) {
        int position = deptItemClickListener.holder.getBindingAdapterPosition();
        // -1 is RecyclerView.NO_POSITION; a tap on an unbound holder is logged and ignored.
        if (-1 == position) {
            CrashReporter.reportWarning(AddContactListItemAdapter.getTag(), "NO_POSITION return");
            return;
        }
        ContactModel contactModel =
                (ContactModel) AddContactListItemAdapter.getContacts(deptItemClickListener.adapter).get(position);
        // Non-department items and a missing listener are ignored silently.
        if (contactModel instanceof DeptItemModel && AddContactListItemAdapter.getListener(deptItemClickListener.adapter) != null) {
            AddContactListItemAdapter.getListener(deptItemClickListener.adapter).onDeptClick((DeptItemModel) contactModel);
        }
    }

    /**
     * Uses a different closure class and aroundInnerClick instead of aroundClick, and it declares
     * Throwable rather than rethrowing it unchecked.
     */
    public static final void onClickAdvice(
            DeptItemClickListener deptItemClickListener, View view, JoinPoint joinPoint) throws Throwable {
        AspectManager aspect = AspectManager.aspectOf();
        Object[] args = {deptItemClickListener, view, joinPoint};
        org.aspectj.runtime.internal.AroundClosure closure = new AddContactItemBInvokeB(args);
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
            org.aspectj.runtime.internal.AroundClosure closure = new AddContactItemBInvokeC(args);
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
