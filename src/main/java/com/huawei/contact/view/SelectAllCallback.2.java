package com.huawei.contact.view;

import com.huawei.contact.util.ContactUtil;
import com.huawei.hwmsdk.R;

import app.conference.util.AppUtils;

import callbacks.ResultCallback;

public class SelectAllCallback implements ResultCallback {

    public final EnterpriseContact enterpriseContact;

    public SelectAllCallback(EnterpriseContact enterpriseContact) {
        this.enterpriseContact = enterpriseContact;
    }

    @Override
    public void onSuccess(Object result) {
        // Brings the box back in line with the flag after the download finishes.
        EnterpriseContact.getSelectCheck(enterpriseContact).setChecked(
                EnterpriseContact.isSelectAll(enterpriseContact));
    }

    // 超出可添加人数时恢复全选状态并提示
    @Override
    public void onError(int errorCode, String errorDescription) {
        // Undoes the flip made in handleClick, so flag and box show the state from before the
        // click.
        EnterpriseContact.setSelectAll(enterpriseContact, !EnterpriseContact.isSelectAll(enterpriseContact));
        EnterpriseContact.getSelectCheck(enterpriseContact).setChecked(
                EnterpriseContact.isSelectAll(enterpriseContact));
        ContactUtil.showToast(AppUtils.getContext().getString(R.string.velsaren_contact_add_exceed),
                EnterpriseContact.getActivity(enterpriseContact));
    }
}
