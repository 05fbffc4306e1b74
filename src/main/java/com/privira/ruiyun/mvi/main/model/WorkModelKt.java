/*
 * Two static tests that sort a WorkApp by its app type and developer codes. When the type is 1,
 * exactly one of them returns true, chosen by whether the developer code is 1; for any other type,
 * or a null type, both return false.
 */
package com.privira.ruiyun.mvi.main.model;

public final class WorkModelKt {
    /**
     * 应用类型为1且开发组织为1
     */
    public static final boolean getInnerApp(WorkApp app) {
        Integer appType = app.getAppType();
        if (appType != null && appType.intValue() == 1) {
            Integer appDev = app.getAppDev();
            if (appDev != null && appDev.intValue() == 1) {
                return true;
            }
        }

        return false;
    }

    /**
     * 应用类型为1且开发组织不为1
     */
    public static final boolean getInnerPriviRa(WorkApp app) {
        Integer appType = app.getAppType();
        if (appType != null && appType.intValue() == 1) {
            Integer appDev = app.getAppDev();
            // A null developer code counts as not 1, so it yields true here.
            if (appDev == null || appDev.intValue() != 1) {
                return true;
            }
        }

        return false;
    }
}
