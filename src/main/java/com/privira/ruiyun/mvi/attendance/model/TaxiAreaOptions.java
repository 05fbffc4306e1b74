/*
 * Pairs a province and a city, each given as an id and a name string, with a list of AreaOptions,
 * all set and read through plain accessors.
 */
package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class TaxiAreaOptions {
    /**
     * The list starts null, and both getAreaOptions and setAreaOptions pass the same reference
     * without copying, so any holder of that list sees changes made through another.
     */
    private List<AreaOptions> areaOptions;
    private String cityId;
    private String cityName;
    private String provinceId;
    private String provinceName;

    public final List<AreaOptions> getAreaOptions() {
        return this.areaOptions;
    }

    public final String getCityId() {
        return this.cityId;
    }

    public final String getCityName() {
        return this.cityName;
    }

    public final String getProvinceId() {
        return this.provinceId;
    }

    public final String getProvinceName() {
        return this.provinceName;
    }

    public final void setAreaOptions(List<AreaOptions> areaOptions) {
        this.areaOptions = areaOptions;
    }

    public final void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public final void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public final void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public final void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }
}
