// Stand-in for the meeting IM SDK class com.huawei.imsdk.a_2.a_3.JOINING (not served by any registry); members are those the app calls.
package com.huawei.imsdk.a_2.a_3;

public class JOINING {
}
