/*
 * A Letter for a city, adding its Province and a selection flag; equality goes by the inherited id
 * when that id is non-empty.
 */
package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class CityList extends Letter {
    private Province province;
    private boolean selected;

    public CityList() {
    }

    public boolean equals(Object other) {
        if (other instanceof CityList) {
            CharSequence id = getId();
            // A null or empty id on this side falls back to identity, so two cities without ids
            // match only if they are the same object; a null id on the other side gives false.
            if (!(id == null || id.length() == 0)) {
                return Intrinsics.areEqual(getId(), ((CityList) other).getId());
            }
        }
        return super.equals(other);
    }

    public final Province getProvince() {
        return this.province;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final void setProvince(Province province) {
        this.province = province;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
