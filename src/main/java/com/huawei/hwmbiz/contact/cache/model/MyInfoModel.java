package com.huawei.hwmbiz.contact.cache.model;

/**
 * The logged-in user's own contact details: a corporate contact record that MyInfoCache keeps for
 * the self user.
 */
public class MyInfoModel extends CorporateContactInfoModel {
    public MyInfoModel() {
    }

    public MyInfoModel(CorporateContactInfoModel contact) {
        super(contact);
    }
}
