/*
 * Extends ApplyDataList with four string fields for a taxi list entry: start place, destination,
 * submit time and use date.
 */
package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

@Keep
public final class TaxiDataList extends ApplyDataList {
    /**
     * All four fields start null, and the date and time values are plain text, stored and returned
     * unchanged with no parsing.
     */
    private String destination;
    private String startOutPlace;
    private String submitTime;
    private String useTaxiDate;

    public final String getDestination() {
        return this.destination;
    }

    public final String getStartOutPlace() {
        return this.startOutPlace;
    }

    public final String getSubmitTime() {
        return this.submitTime;
    }

    public final String getUseTaxiDate() {
        return this.useTaxiDate;
    }

    public final void setDestination(String destination) {
        this.destination = destination;
    }

    public final void setStartOutPlace(String startOutPlace) {
        this.startOutPlace = startOutPlace;
    }

    public final void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public final void setUseTaxiDate(String useTaxiDate) {
        this.useTaxiDate = useTaxiDate;
    }
}
