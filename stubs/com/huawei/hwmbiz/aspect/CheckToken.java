// Stand-in for the meeting SDK class com.huawei.hwmbiz.aspect.CheckToken (not served by any registry); members are those the app calls.
package com.huawei.hwmbiz.aspect;

public @interface CheckToken {
}
