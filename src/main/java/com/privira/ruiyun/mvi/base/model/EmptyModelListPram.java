/*
 * List parameters whose model is always the shared EmptyModel instance: the constructor sets it
 * and the setter rejects null.
 */
package com.privira.ruiyun.mvi.base.model;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyModelListPram extends BaseListParams {
    private EmptyModel model;

    public EmptyModelListPram() {
        this.model = EmptyModel.INSTANCE;
    }

    public final EmptyModel getModel() {
        return this.model;
    }

    public final void setModel(EmptyModel model) {
        Intrinsics.checkNotNullParameter(model, "<set-?>");
        this.model = model;
    }
}
