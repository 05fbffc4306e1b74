// Stand-in for the chat kit's SingleSourceLiveData (easeui ext module, not in the tree): a LiveData
// that follows one source at a time, the last one set.
package com.hyphenate.easeui.ext.common.livedatas;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public class SingleSourceLiveData<T> extends MediatorLiveData<T> {
    private LiveData<T> source;
    private final Observer<T> forward = this::setValue;

    public void setSource(LiveData<T> newSource) {
        if (source == newSource) {
            return;
        }
        if (source != null) {
            removeSource(source);
        }
        source = newSource;
        if (newSource != null) {
            addSource(newSource, forward);
        }
    }
}
