/*
 * Shared base for list request parameters: two String fields and two Integer fields with plain
 * accessors; the Integers are boxed, so an unset value stays null rather than zero.
 */
package com.privira.ruiyun.mvi.base.model;

public abstract class BaseListParams {
    private String order;
    private Integer size;
    private Integer current;
    private String sort;

    public final String getOrder() {
        return this.order;
    }

    public final void setOrder(String order) {
        this.order = order;
    }

    public final Integer getSize() {
        return this.size;
    }

    public final void setSize(Integer size) {
        this.size = size;
    }

    public final Integer getCurrent() {
        return this.current;
    }

    public final void setCurrent(Integer current) {
        this.current = current;
    }

    public final String getSort() {
        return this.sort;
    }

    public final void setSort(String sort) {
        this.sort = sort;
    }
}
