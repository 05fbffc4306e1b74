// Stand-in for the meeting SDK's base of its native callback wrappers: each wrapper gets a handle
// (its "C pointer") under which the stand-in engine finds it again to deliver results and notifications.
package com.huawei.hwmsdk.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class BaseCallback {
    private static final AtomicLong NEXT_POINTER = new AtomicLong(1);
    private static final Map<Long, BaseCallback> REGISTRY = new ConcurrentHashMap<>();

    public final String callbackName;
    private final long cPointer;

    public BaseCallback(String callbackName) {
        this.callbackName = callbackName;
        this.cPointer = NEXT_POINTER.getAndIncrement();
        REGISTRY.put(cPointer, this);
    }

    public long getcPointer() {
        return cPointer;
    }

    /** The wrapper registered under a handle, or null. */
    public static BaseCallback of(long cPointer) {
        return REGISTRY.get(cPointer);
    }
}
