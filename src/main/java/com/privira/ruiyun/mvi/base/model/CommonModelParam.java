/*
 * Wraps a single nullable model value of type T with a getter and setter.
 */
package com.privira.ruiyun.mvi.base.model;

public final class CommonModelParam<T> {
    private T model;

    public final T getModel() {
        return this.model;
    }

    public final void setModel(T model) {
        this.model = model;
    }
}
