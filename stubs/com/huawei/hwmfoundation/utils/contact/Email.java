// Stand-in for the meeting SDK class com.huawei.hwmfoundation.utils.contact.Email (not served by any registry); members are those the app calls.
package com.huawei.hwmfoundation.utils.contact;

public class Email {
    public CharSequence getAddress() {
        return null;
    }
}
