/*
 * Read-only @Keep pair of a province and its cities, all as TravelDTO. With no setters, the fields
 * are filled only by reflection and otherwise stay null.
 */
package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class AreaOptionsDTO {

    private List<TravelDTO> cityList;
    private TravelDTO province;

    public final List<TravelDTO> getCityList() {
        return cityList;
    }

    public final TravelDTO getProvince() {
        return province;
    }
}
