/*
 * Mutable holder for three app lists: two of TableApp and one of WorkTable, each of which a setter
 * can replace after construction. The three-argument constructor stores the lists as given,
 * without copying them. The mask constructor follows Kotlin's default-argument pattern, and the
 * no-argument constructor uses it to start with all three lists null.
 */
package com.privira.ruiyun.api;

import androidx.annotation.Keep;

import com.privira.ruiyun.mvi.attendance.model.TableApp;
import com.privira.ruiyun.mvi.attendance.model.WorkTable;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * app首页设置返回结果对应的对象
 */
@Keep
public final class AppSetting {
    private ArrayList<TableApp> commonApps;
    private ArrayList<WorkTable> appList;
    private ArrayList<TableApp> hideApps;

    public AppSetting(ArrayList<TableApp> commonApps, ArrayList<WorkTable> appList, ArrayList<TableApp> hideApps) {
        this.commonApps = commonApps;
        this.appList = appList;
        this.hideApps = hideApps;
    }

    /**
     * Each set mask bit replaces its argument with null: bit 1 for commonApps, bit 2 for appList
     * and bit 4 for hideApps. The marker parameter only gives this constructor a distinct
     * signature.
     */
    public AppSetting(ArrayList<TableApp> commonApps, ArrayList<WorkTable> appList, ArrayList<TableApp> hideApps, int $mask, DefaultConstructorMarker $marker) {
        this(($mask & 1) != 0 ? null : commonApps,
                ($mask & 2) != 0 ? null : appList,
                ($mask & 4) != 0 ? null : hideApps);
    }

    public AppSetting() {
        // Mask 7 is 1 + 2 + 4, so all three lists start null, and the getters return null until a
        // setter runs.
        this(null, null, null, 7, null);
    }

    public final ArrayList<WorkTable> getAppList() {
        return this.appList;
    }

    public final ArrayList<TableApp> getCommonApps() {
        return this.commonApps;
    }

    public final ArrayList<TableApp> getHideApps() {
        return this.hideApps;
    }

    public final void setAppList(ArrayList<WorkTable> arrayList) {
        this.appList = arrayList;
    }

    public final void setCommonApps(ArrayList<TableApp> arrayList) {
        this.commonApps = arrayList;
    }

    public final void setHideApps(ArrayList<TableApp> arrayList) {
        this.hideApps = arrayList;
    }

}
