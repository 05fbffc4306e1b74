/*
 * @Keep container holding a list of WebAppPermission trees plus changeMenuFn, changeTabFn and
 * toPage strings. It has only getters and no explicit constructor, so no method in this class sets
 * or changes any field.
 */
package com.privira.base.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class WebAppPermissionsList {
    private String changeMenuFn;
    private String changeTabFn;

    private List<WebAppPermission> permissionList;

    private String toPage;

    public final String getChangeMenuFn() {
        return changeMenuFn;
    }

    public final String getChangeTabFn() {
        return changeTabFn;
    }

    public final List<WebAppPermission> getPermissionList() {
        return permissionList;
    }

    public final String getToPage() {
        return toPage;
    }
}
