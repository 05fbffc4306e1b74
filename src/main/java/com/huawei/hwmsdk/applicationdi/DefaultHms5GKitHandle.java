/*
 * Implements Hms5GKitHandle with init and release that do nothing, so both are safe to call.
 */
package com.huawei.hwmsdk.applicationdi;

import android.content.Context;

import injection.Hms5GKitHandle;

/*
 * 类名称：DefaultHms5GKitHandle
 */
public class DefaultHms5GKitHandle implements Hms5GKitHandle {
    @Override
    public void initHms5GKit(Context context) {

    }

    @Override
    public void releaseHms5GKit() {

    }

}
