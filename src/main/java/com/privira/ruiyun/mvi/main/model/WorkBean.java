/*
 * Mutable pair of a type string and a list of WorkItem entries, with plain getters and setters and
 * a string form such as "type + [items]".
 */
package com.privira.ruiyun.mvi.main.model;

import java.util.ArrayList;
import java.util.List;

public final class WorkBean {

    private String type;

    private List<WorkItem> list;


    public WorkBean(String type, ArrayList<WorkItem> list) {
        this.type = type;
        // The list is kept by reference, so later changes to the caller's list show through here.
        this.list = list;
    }

    public WorkBean() {
    }

    public final List<WorkItem> getList() {
        return list;
    }

    public final String getType() {
        return type;
    }

    public final void setList(List<WorkItem> list) {
        this.list = list;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public String toString() {
        return this.type + " + " + this.list;
    }
}
