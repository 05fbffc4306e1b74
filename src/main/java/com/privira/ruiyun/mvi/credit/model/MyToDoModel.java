/*
 * Holds status, time and type with plain accessors; status and type are boxed Integers, so null
 * can mean unset, and no value is validated.
 */
package com.privira.ruiyun.mvi.credit.model;

import androidx.annotation.Keep;

@Keep
public final class MyToDoModel {
    private Integer status;
    private String time;
    private Integer type;

    public final Integer getStatus() {
        return this.status;
    }

    public final String getTime() {
        return this.time;
    }

    public final Integer getType() {
        return this.type;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    public final void setTime(String time) {
        this.time = time;
    }

    public final void setType(Integer type) {
        this.type = type;
    }
}
