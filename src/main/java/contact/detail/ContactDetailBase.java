/*
 * Holds the profile type and detail model shared by the contact parameter classes, with setters
 * that return the object for chaining.
 */
package contact.detail;

import com.huawei.contact.model.ContactDetailModel;

import app.contact.ContactItemType;

/**
 * @Desc Base params for contact detail
 */
public class ContactDetailBase {
    public ContactItemType profile;
    public ContactDetailModel detailModel;

    public ContactItemType getProfile() {
        return profile;
    }

    public ContactDetailModel getDetailModel() {
        return detailModel;
    }

    /**
     * This returns the base type, so a chain must call subclass setters first: new
     * ContactTagParam().setTag(t).setProfile(p) compiles, but setProfile(p).setTag(t) does not.
     */
    public ContactDetailBase setProfile(ContactItemType profile) {
        this.profile = profile;
        return this;
    }

    public ContactDetailBase setDetailModel(ContactDetailModel detailModel) {
        this.detailModel = detailModel;
        return this;
    }
}
