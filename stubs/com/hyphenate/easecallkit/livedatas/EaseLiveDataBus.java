// Stand-in for the call kit's EaseLiveDataBus (easecallkit, not in the tree): one LiveData per key.
package com.hyphenate.easecallkit.livedatas;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

public class EaseLiveDataBus {
    private static final EaseLiveDataBus instance = new EaseLiveDataBus();
    private final Map<String, MutableLiveData<Object>> bus = new HashMap<>();

    public static EaseLiveDataBus get() {
        return instance;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        MutableLiveData<Object> data = bus.get(key);
        if (data == null) {
            data = new MutableLiveData<>();
            bus.put(key, data);
        }
        return (MutableLiveData<T>) (MutableLiveData<?>) data;
    }
}
