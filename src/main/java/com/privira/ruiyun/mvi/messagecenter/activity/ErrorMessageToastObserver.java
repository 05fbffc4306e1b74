/*
 * Shows each value from a lifecycle Observer as a toast; values must be Strings or the cast
 * throws.
 */
package com.privira.ruiyun.mvi.messagecenter.activity;

import androidx.lifecycle.Observer;

import app.toast.AppToastUtils;

public final class ErrorMessageToastObserver<T> implements Observer<T> {
    @Override
    public final void onChanged(T t) {
        AppToastUtils.show((String) t);
    }
}
