/*
 * Adds one nested IntegralDetailModel, which holds start and end strings, to whatever
 * BaseListParams carries; model stays null until set.
 */
package com.privira.ruiyun.mvi.credit.model;

import androidx.annotation.Keep;

import com.privira.ruiyun.mvi.base.model.BaseListParams;

@Keep
public final class IntegralDetailParam extends BaseListParams {
    private IntegralDetailModel model;

    public final IntegralDetailModel getModel() {
        return this.model;
    }

    public final void setModel(IntegralDetailModel model) {
        this.model = model;
    }
}
