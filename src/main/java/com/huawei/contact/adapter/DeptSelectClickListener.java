package com.huawei.contact.adapter;

import android.view.View;

import aspect.AspectManager;

import bw.b;

import closure.DeptSelectClickClosure;

import com.huawei.contact.model.ContactModel;
import com.huawei.contact.model.DeptItemModel;

import app.log3.CrashReporter;

import yv.a_2;

/**
 * Click handler for a department checkbox. Whether to select or deselect comes from
 * selectedContacts, not from the checkbox state.
 */
public class DeptSelectClickListener implements View.OnClickListener {

    static {
        initSignature();
    }

    public static a_2.a_3 methodSignature;
    public final AddContactListItemAdapter adapter;
    public final AddContactListItemAdapter.AddContactListDeptViewHolder holder;

    public DeptSelectClickListener(AddContactListItemAdapter adapter,
            AddContactListItemAdapter.AddContactListDeptViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public static void initSignature() {
        b makeJP =
                new b("AddContactListItemAdapter.java",
                        DeptSelectClickListener.class);
        methodSignature = makeJP.h("method-execution",
                makeJP.g("1", "onClick",
                        "com.huawei.contact.adapter.AddContactListItemAdapter$3",
                        "android.view.View", "v", "", "void"), 233);
    }

    public static final void onClickBody(DeptSelectClickListener deptSelectClickListener,
            View view, a_2 joinPoint) {
        int position = deptSelectClickListener.holder.getBindingAdapterPosition();
        // -1 is RecyclerView.NO_POSITION.
        if (-1 == position) {
            CrashReporter.reportWarning(AddContactListItemAdapter.getTag(), "NO_POSITION return");
            return;
        }
        ContactModel contactModel =
                (ContactModel) AddContactListItemAdapter.getContacts(deptSelectClickListener.adapter).get(position);
        // Nothing happens without a listener or for non-department rows.
        if (contactModel instanceof DeptItemModel && AddContactListItemAdapter.getListener(deptSelectClickListener.adapter) != null) {
            boolean selected = AddContactListItemAdapter.isDeptSelectedFor(deptSelectClickListener.adapter,
                    (DeptItemModel) contactModel);
            // One callback serves both directions; it only acts on failure.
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
            a_2 joinPoint = b.c(methodSignature, this, this, view);
            AspectManager aspect = AspectManager.aspectOf();
            Object[] args = {this, view, joinPoint};
            // Checked exceptions from the aspect reach the caller unchanged through sneakyThrow.
            aspect.aroundClick(new DeptSelectClickClosure(args).b(69648));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
