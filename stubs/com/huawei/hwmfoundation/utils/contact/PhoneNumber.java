// Stand-in for the meeting SDK class com.huawei.hwmfoundation.utils.contact.PhoneNumber (not served by any registry); members are those the app calls.
package com.huawei.hwmfoundation.utils.contact;

public class PhoneNumber {
    public String getNumber() {
        return null;
    }
}
