// Stand-in for the chat kit's LiveDataBus (easeui ext module, not in the tree): one LiveData per
// key, shared by whoever posts and observes that key.
package com.hyphenate.easeui.ext.common.livedatas;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

public class LiveDataBus {
    private static final LiveDataBus instance = new LiveDataBus();
    private final Map<String, MutableLiveData<Object>> bus = new HashMap<>();

    public static LiveDataBus get() {
        return instance;
    }

    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        MutableLiveData<Object> data = bus.get(key);
        if (data == null) {
            data = new MutableLiveData<>();
            bus.put(key, data);
        }
        @SuppressWarnings("unchecked")
        MutableLiveData<T> typed = (MutableLiveData<T>) (MutableLiveData<?>) data;
        return typed;
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }
}
