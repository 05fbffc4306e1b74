package com.privira.ruiyun.mvi.messagecenter.activity;

import androidx.lifecycle.Observer;

import app.toast.AppToastUtils;

public final class ApproveMessageActivity$initData$$inlined$observe$1<T> implements Observer<T> {
    @Override
    public final void onChanged(T t) {
        // Each emitted value must be a String, which is shown as a toast.
        AppToastUtils.show((String) t);
    }
}
