package com.huawei.contact.adapter;

import callback.ResultCallback;

import com.huawei.contact.util.ContactUtil;
import com.huawei.hwmsdk.R;

import app.conference.util.AppUtils;

/**
 * The result of a department select or deselect. Success needs no work, because the CheckBox
 * already toggled itself on click.
 */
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
        // Any failure unchecks the box and shows the selection-limit toast, whether the request
        // was a select or a deselect.
        this.listener.holder.checkBox.setChecked(false);
        ContactUtil.showToast(
                AppUtils.getContext().getString(R.string.velsaren_contact_add_exceed),
                AddContactListItemAdapter.getActivity(this.listener.adapter));
    }
}
