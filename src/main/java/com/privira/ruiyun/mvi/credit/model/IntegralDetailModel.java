/*
 * Holds start and end as plain strings with no parsing or ordering check, so either may be null or
 * in any format.
 */
package com.privira.ruiyun.mvi.credit.model;

import androidx.annotation.Keep;

@Keep
public final class IntegralDetailModel {
    private String end;
    private String start;

    public final String getEnd() {
        return this.end;
    }

    public final String getStart() {
        return this.start;
    }

    public final void setEnd(String end) {
        this.end = end;
    }

    public final void setStart(String start) {
        this.start = start;
    }
}
