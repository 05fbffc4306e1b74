/*
 * Carries an OfficeApi and two observable values, a text message and an integer progress. Callers
 * write them through the setters, and views observe them through the getters.
 */
package com.privira.ruiyun.mvi.safecenter.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.privira.base.viewmodel.BaseViewModel;

import office.api.OfficeApi;

public final class AnalyzeViewModel extends BaseViewModel {
    public final OfficeApi api;
    public final MutableLiveData<String> message;
    public final MutableLiveData<Integer> progress;

    public AnalyzeViewModel(OfficeApi api) {
        super();
        this.api = api;
        message = new MutableLiveData<>();
        // Progress starts at 0, so observers get a value before any setProgress call. Message starts
        // with no value.
        progress = new MutableLiveData<>(Integer.valueOf(0));
    }

    public final MutableLiveData<String> getMessage() {
        return message;
    }

    public final MutableLiveData<Integer> getProgress() {
        return progress;
    }

    /**
     * Uses LiveData.setValue, which must run on the main thread; active observers get the new
     * value at once, and inactive ones get it when they become active.
     */
    public final void setProgress(int value) {
        progress.setValue(value);
    }

    public final void setMessage(String value) {
        message.setValue(value);
    }
}
