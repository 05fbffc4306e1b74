/*
 * Handles taps on a department's check box. The body asks the adapter whether selectedContacts
 * already covers the department and calls onDeptDeselect or onDeptSelect, passing a
 * DeptSelectCallback that reverts the box on failure. The tap goes to AspectManager.aroundClick
 * with a closure holding this listener, the view and a join point.
 */
package com.huawei.contact.adapter;

import android.view.View;

import aspect.AspectManager;

import org.aspectj.runtime.reflect.Factory;

import contact.adapter.handler.AddContactItemCInvokeB;

import com.huawei.contact.model.ContactModel;
import com.huawei.contact.model.DeptItemModel;

import app.log3.CrashReporter;

import org.aspectj.lang.JoinPoint;

public class DeptSelectClickListener implements View.OnClickListener {

    static {
        // Runs at class load, so the signature exists before any tap; the later field declaration
        // has no initializer and keeps it.
        initSignature();
    }

    public static JoinPoint.StaticPart methodSignature;
    public final AddContactListItemAdapter adapter;
    public final AddContactListItemAdapter.AddContactListDeptViewHolder holder;

    public DeptSelectClickListener(AddContactListItemAdapter adapter,
            AddContactListItemAdapter.AddContactListDeptViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public static void initSignature() {
        Factory makeJP =
                new Factory("AddContactListItemAdapter.java",
                        DeptSelectClickListener.class);
        methodSignature = makeJP.makeSJP("method-execution",
                makeJP.makeMethodSig("1", "onClick",
                        "com.huawei.contact.adapter.AddContactListItemAdapter$3",
                        "android.view.View", "v", "", "void"), 233);
    }

    public static final void onClickBody(DeptSelectClickListener deptSelectClickListener,
            View view, JoinPoint joinPoint) {
        int position = deptSelectClickListener.holder.getBindingAdapterPosition();
        // -1 is RecyclerView.NO_POSITION; a tap on an unbound holder is logged and ignored.
        if (-1 == position) {
            CrashReporter.reportWarning(AddContactListItemAdapter.getTag(), "NO_POSITION return");
            return;
        }
        ContactModel contactModel =
                (ContactModel) AddContactListItemAdapter.getContacts(deptSelectClickListener.adapter).get(position);
        if (contactModel instanceof DeptItemModel && AddContactListItemAdapter.getListener(deptSelectClickListener.adapter) != null) {
            // The choice rests on selectedContacts, not on the box, which the CheckBox has already
            // toggled by the time onClick runs.
            boolean selected = AddContactListItemAdapter.isDeptSelectedFor(deptSelectClickListener.adapter,
                    (DeptItemModel) contactModel);
            // A new callback is created for each tap; it holds this listener so it can reach the
            // same holder's box.
            DeptSelectCallback deptSelectCallback = new DeptSelectCallback(deptSelectClickListener);
            if (selected) {
                AddContactListItemAdapter.getListener(deptSelectClickListener.adapter).onDeptDeselect((DeptItemModel) contactModel,
                        deptSelectCallback);
            } else {
                AddContactListItemAdapter.getListener(deptSelectClickListener.adapter).onDeptSelect((DeptItemModel) contactModel,
                        deptSelectCallback);
            }
        }
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(methodSignature, this, this, view);
            AspectManager aspect = AspectManager.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundClick(new AddContactItemCInvokeB(args).linkClosureAndJoinPoint(69648));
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
