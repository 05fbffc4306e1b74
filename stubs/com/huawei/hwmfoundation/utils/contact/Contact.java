// Stand-in for the meeting SDK class com.huawei.hwmfoundation.utils.contact.Contact (not served by any registry); members are those the app calls.
package com.huawei.hwmfoundation.utils.contact;

public interface Contact {
    Object b = null;

    default String getDisplayName() {
        return null;
    }

    default java.util.List<Email> getEmails() {
        return null;
    }

    default java.util.List<PhoneNumber> getPhoneNumbers() {
        return null;
    }
}
