// Stand-in for the meeting SDK's base of its native callback wrappers: each wrapper gets a handle
// (its "C pointer") under which the stand-in engine finds it again to deliver results and notifications.
package com.huawei.hwmsdk.common;

import com.huawei.hwmsdk.jni.HwmConfCloud;

import java.lang.reflect.Method;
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

    /**
     * Native's upcall: calls this wrapper's one-argument method of that name. A JSON string is
     * handed over as is to a method that takes a string, or read into the model the method takes.
     */
    public void deliver(String method, Object arg) {
        for (Method m : getClass().getMethods()) {
            if (!m.getName().equals(method) || m.getParameterTypes().length != 1) {
                continue;
            }
            Class<?> type = m.getParameterTypes()[0];
            Object value = arg;
            if (arg instanceof String && type != String.class) {
                value = HwmConfCloud.GSON.fromJson((String) arg, type);
            }
            try {
                m.invoke(this, value);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(callbackName + "." + method, e);
            }
            return;
        }
    }

    /** The wrapper registered under a handle, or null. */
    public static BaseCallback of(long cPointer) {
        return REGISTRY.get(cPointer);
    }
}
