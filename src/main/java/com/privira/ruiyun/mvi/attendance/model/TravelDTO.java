package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

/**
 * One option of the travel form as the server sends it: an id and its name (a trip type, a
 * post, a reimbursement body, a province or city of AreaOptionsDTO).
 */
@Keep
public final class TravelDTO {
    private String id;
    private String name;

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
