/*
 * Activity base that adds one helper routing a Resource to an OnResourceParseCallback by its
 * status: success and error hide loading first, error may toast the message before onError, and
 * loading passes any partial data to onLoading.
 */
package com.privira.ruiyun.mvi.base;

import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.BaseActivity;
import com.privira.base.viewmodel.BaseViewModel;
import com.hyphenate.easeui.ext.common.enums.Status;
import com.hyphenate.easeui.ext.common.interfaceOrImplement.OnResourceParseCallback;
import com.hyphenate.easeui.ext.common.net.Resource;

import kotlin.jvm.internal.Intrinsics;

import app.toast.AppToastUtils;

public abstract class BaseVMActivity <DB extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseActivity<DB, VM> {
    private final String TAG = BaseVMActivity.class.getSimpleName();

    public final <T> void parseResource(Resource<T> resource, OnResourceParseCallback<T> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // A null resource is ignored, so no callback method runs; a status other than the three
        // handled below is ignored as well.
        if (resource == null) return;

        if (resource.status == Status.SUCCESS) {
            callback.hideLoading();
            callback.onSuccess(resource.data);
        } else if (resource.status == Status.ERROR) {
            callback.hideLoading();
            // Setting hideErrorMsg suppresses only the toast; onError is still called with the
            // code and message.
            if (!callback.hideErrorMsg) {
                AppToastUtils.show(resource.getMessage());
            }
            callback.onError(resource.errorCode, resource.getMessage());
        } else if (resource.status == Status.LOADING) {
            callback.onLoading(resource.data);
        }
    }
}
