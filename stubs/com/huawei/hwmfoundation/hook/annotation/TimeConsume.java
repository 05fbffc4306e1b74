// Stand-in for the meeting SDK class com.huawei.hwmfoundation.hook.annotation.TimeConsume (not served by any registry); members are those the app calls.
package com.huawei.hwmfoundation.hook.annotation;

public @interface TimeConsume {
    /** The time in milliseconds the annotated call is expected to stay under. */
    int limit();
}
