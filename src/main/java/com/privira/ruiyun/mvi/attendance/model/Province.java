/*
 * A Letter with nothing added; CityList links to one through its province field.
 */
package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

@Keep
public final class Province extends Letter {
    public Province() {
    }
}
