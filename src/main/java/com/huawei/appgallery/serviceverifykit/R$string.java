/*
 * Holds one generated string resource id as a constant; the private constructor prevents
 * instances.
 */
package com.huawei.appgallery.serviceverifykit;

public final class R$string {
    public static final int ag_sdk_cbg_root = 2132017250;

    private R$string() {
    }
}
