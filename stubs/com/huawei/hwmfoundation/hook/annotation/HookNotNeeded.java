// Stand-in for the meeting SDK class com.huawei.hwmfoundation.hook.annotation.HookNotNeeded (not served by any registry); members are those the app calls.
package com.huawei.hwmfoundation.hook.annotation;

public @interface HookNotNeeded {
}
