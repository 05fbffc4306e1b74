/*
 * Holds four nullable strings, a destination city, an id, a day count and a subsidy total, each
 * with plain accessors.
 */
package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

@Keep
public final class FeedbackDTO {
    private String destinationCity;
    private String id;
    /**
     * totalDays and totalSubsidyAmount are text, not numbers; nothing here parses or adds them, so
     * callers must convert them and handle null.
     */
    private String totalDays;
    private String totalSubsidyAmount;

    public FeedbackDTO() {
    }

    public final String getDestinationCity() {
        return this.destinationCity;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTotalDays() {
        return this.totalDays;
    }

    public final String getTotalSubsidyAmount() {
        return this.totalSubsidyAmount;
    }

    public final void setDestinationCity(String destinationCity) {
        this.destinationCity = destinationCity;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setTotalDays(String totalDays) {
        this.totalDays = totalDays;
    }

    public final void setTotalSubsidyAmount(String totalSubsidyAmount) {
        this.totalSubsidyAmount = totalSubsidyAmount;
    }
}
