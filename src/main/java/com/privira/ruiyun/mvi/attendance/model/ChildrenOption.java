/*
 * Groups a list of ItemOption entries under a code, id and name; every field starts null and each
 * setter simply replaces the stored value.
 */
package com.privira.ruiyun.mvi.attendance.model;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class ChildrenOption {
    private ArrayList<ItemOption> children;
    private String code;
    private String id;
    private String name;

    public ChildrenOption() {
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public final ArrayList<ItemOption> getChildren() {
        return this.children;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setChildren(ArrayList<ItemOption> children) {
        this.children = children;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
