/*
 * Immutable pair of a city code and a city name, both set once in the constructor and returned
 * unchanged by the getters; either may be null.
 */
package com.privira.ruiyun.api;

import androidx.annotation.Keep;

/**
 * 城市的实体类
 */
@Keep
public final class CityDetail {
    // 城市编码
    private final String cityCode;
    // 城市名称
    private final String cityName;

    public CityDetail(String cityCode, String cityName) {
        this.cityCode = cityCode;
        this.cityName = cityName;
    }

    public final String getCityCode() {
        return this.cityCode;
    }

    public final String getCityName() {
        return this.cityName;
    }
}
