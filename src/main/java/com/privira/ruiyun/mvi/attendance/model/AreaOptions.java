/*
 * Read-only @Keep pair of a Province and its list of CityList entries. There are no setters or
 * constructor, so Java code can fill the fields only through reflection, such as deserialization.
 */
package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class AreaOptions {

    private List<CityList> cityList;
    private Province province;

    public final List<CityList> getCityList() {
        return cityList;
    }

    public final Province getProvince() {
        return province;
    }
}
