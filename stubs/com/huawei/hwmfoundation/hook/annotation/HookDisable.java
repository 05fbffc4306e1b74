// Stand-in for the meeting SDK class com.huawei.hwmfoundation.hook.annotation.HookDisable (not served by any registry); members are those the app calls.
package com.huawei.hwmfoundation.hook.annotation;

public @interface HookDisable {
}
