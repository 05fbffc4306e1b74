// Stand-in for the meeting SDK class com.huawei.cloudlink.annotation.CloudlinkRouter (not served by any registry); members are those the app calls.
package com.huawei.cloudlink.annotation;

public @interface CloudlinkRouter {
    /** The cloudlink:// address the annotated screen answers. */
    String value();
}
