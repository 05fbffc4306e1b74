/*
 * Bundles the fields of one taxi request for submission: province and city, each as id and name,
 * fellow passengers, the reason, start place, destination and date of use. All fields are final
 * and there are no setters, so an instance cannot change after it is built.
 */
package com.privira.ruiyun.mvi.attendance.request;

import androidx.annotation.Keep;

@Keep
public final class TaxiProcessSubmitParams {

    private final String cityId;

    private final String cityName;

    private final String destination;

    private final String fellowPassenger;

    private final String provinceId;

    private final String provinceName;

    private final String startOutPlace;

    private final String takeTaxiReason;

    private final String useTaxiDate;

    /**
     * Parameters come in a different order from the field declarations, and since all are strings
     * a caller that swaps two still compiles, so positional arguments must follow this order. No
     * argument is checked, so nulls are stored as they are.
     */
    public TaxiProcessSubmitParams(String provinceId, String provinceName, String cityId, String cityName, String fellowPassenger, String takeTaxiReason, String startOutPlace, String destination, String useTaxiDate) {
        this.provinceId = provinceId;
        this.provinceName = provinceName;
        this.cityId = cityId;
        this.cityName = cityName;
        this.fellowPassenger = fellowPassenger;
        this.takeTaxiReason = takeTaxiReason;
        this.startOutPlace = startOutPlace;
        this.destination = destination;
        this.useTaxiDate = useTaxiDate;
    }

    public final String getCityId() {
        return this.cityId;
    }

    public final String getCityName() {
        return this.cityName;
    }

    public final String getDestination() {
        return this.destination;
    }

    public final String getFellowPassenger() {
        return this.fellowPassenger;
    }

    public final String getProvinceId() {
        return this.provinceId;
    }

    public final String getProvinceName() {
        return this.provinceName;
    }

    public final String getStartOutPlace() {
        return this.startOutPlace;
    }

    public final String getTakeTaxiReason() {
        return this.takeTaxiReason;
    }

    public final String getUseTaxiDate() {
        return this.useTaxiDate;
    }
}
