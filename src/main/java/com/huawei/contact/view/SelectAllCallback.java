/*
 * Sets ContactPageView's select-all check box from its selectAll flag once a select-all or
 * deselect-all request finishes. On failure the flag is flipped back first and an error toast is
 * shown.
 */
package com.huawei.contact.view;

import com.huawei.contact.util.ContactUtil;
import com.huawei.hwmsdk.R;

import app.conference.util.AppUtils;

import callback.ResultCallback;

public class SelectAllCallback implements ResultCallback {

    public final ContactPageView contactPageView;

    public SelectAllCallback(ContactPageView contactPageView) {
        this.contactPageView = contactPageView;
    }

    @Override
    public void onSuccess(Object obj) {
        this.contactPageView.selectAllCheckBox.setChecked(this.contactPageView.selectAll);
    }

    @Override
    public void onFailed(int error, String msg) {
        ContactPageView view = this.contactPageView;
        // Undoes the flip made in the click handler, so the box returns to its state before the
        // click.
        view.selectAll = !view.selectAll;
        this.contactPageView.selectAllCheckBox.setChecked(this.contactPageView.selectAll);
        ContactUtil.showToast(AppUtils.getContext().getString(R.string.velsaren_contact_add_exceed), this.contactPageView.activity);
    }
}
