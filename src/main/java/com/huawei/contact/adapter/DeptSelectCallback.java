/*
 * Reports the outcome of a department select or deselect back to the check box of the row that
 * started it.
 */
package com.huawei.contact.adapter;

import callback.ResultCallback;

import com.huawei.contact.util.ContactUtil;
import com.huawei.hwmsdk.R;

import app.conference.util.AppUtils;

public class DeptSelectCallback implements ResultCallback {

    public final DeptSelectClickListener listener;

    public DeptSelectCallback(DeptSelectClickListener deptSelectClickListener) {
        this.listener = deptSelectClickListener;
    }

    @Override
    public void onSuccess(Object obj) {
    }

    @Override
    public void onFailed(int i, String str) {
        // Any failure restores the box to its state before the click; only a failed select
        // shows the selection-limit toast.
        boolean selecting = this.listener.holder.checkBox.isChecked();
        this.listener.holder.checkBox.setChecked(!selecting);
        if (selecting) {
            ContactUtil.showToast(
                    AppUtils.getContext().getString(R.string.velsaren_contact_add_exceed),
                    AddContactListItemAdapter.getActivity(this.listener.adapter));
        }
    }
}
