/*
 * Adds one generic model field of type T to the fields inherited from BaseListParams.
 */
package com.privira.ruiyun.mvi.base.model;

public final class CommonListModelParam<T> extends BaseListParams {
    private T model;

    public final T getModel() {
        return this.model;
    }

    public final void setModel(T model) {
        this.model = model;
    }
}
