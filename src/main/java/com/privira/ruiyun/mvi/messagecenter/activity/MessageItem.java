/*
 * Wraps a single value of any type and takes equality, hash and text straight from that value.
 */
package com.privira.ruiyun.mvi.messagecenter.activity;

import kotlin.jvm.internal.Intrinsics;

public final class MessageItem<T> {
    public final T data;

    public MessageItem(T data) {
        this.data = data;
    }

    public final T getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageItem)) {
            return false;
        }
        // The type argument is not checked, so wrappers with different declared types that hold
        // equal values compare equal. Two wrappers of null are also equal, and null hashes to 0.
        return Intrinsics.areEqual(this.data, ((MessageItem) obj).data);
    }

    @Override
    public int hashCode() {
        T value = this.data;
        if (value == null) {
            return 0;
        }
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "MessageItem(data=" + this.data + ")";
    }
}
