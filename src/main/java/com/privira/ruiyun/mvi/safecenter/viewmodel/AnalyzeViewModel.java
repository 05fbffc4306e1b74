package com.privira.ruiyun.mvi.safecenter.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.privira.base.viewmodel.BaseViewModel;

import office.api.OfficeApi;

/**
 * Exposes an analysis result and a status code as LiveData for the view to observe.
 */
public final class AnalyzeViewModel extends BaseViewModel {
    public final OfficeApi api;
    public final MutableLiveData<String> result;
    public final MutableLiveData<Integer> status;

    public AnalyzeViewModel(OfficeApi api) {
        super();
        this.api = api;
        result = new MutableLiveData<>();
        // Status starts at 0, so observers get a value before any setStatus call. Result starts
        // with no value.
        status = new MutableLiveData<>(Integer.valueOf(0));
    }

    public final MutableLiveData<String> getResult() {
        return result;
    }

    public final MutableLiveData<Integer> getStatus() {
        return status;
    }

    /**
     * setValue must run on the main thread. Use postValue from background threads.
     */
    public final void setStatus(int value) {
        status.setValue(value);
    }

    public final void setResult(String value) {
        result.setValue(value);
    }
}
