/*
 * An immutable pair of an integer row type and an optional MessageItem, compared by value. The
 * no-argument constructor goes through the mask constructor with both bits set, so it gives type 1
 * and a null item. equals and hashCode both use the type and the item, so equal instances hash
 * alike. toString labels the value "MessageModel".
 */
package com.privira.ruiyun.mvi.messagecenter.activity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TypedMessageItem {

    private final int type;
    private final MessageItem<?> item;

    public TypedMessageItem(int type, MessageItem<?> item) {
        this.type = type;
        this.item = item;
    }

    /**
     * Mask bit 1 replaces type with 1, and bit 2 replaces the item with null. The marker argument
     * is unused.
     */
    public TypedMessageItem(int type, MessageItem messageItem, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 1 : type, (mask & 2) != 0 ? null : messageItem);
    }

    public TypedMessageItem() {
        this(0, null, 3, null);
    }

    public final MessageItem<?> getItem() {
        return item;
    }

    public final int getType() {
        return type;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypedMessageItem)) {
            return false;
        }
        TypedMessageItem messageModel = (TypedMessageItem) obj;
        if (this.type != messageModel.getType()) {
            return false;
        }
        // areEqual treats two null items as equal.
        return Intrinsics.areEqual(this.item, messageModel.item);
    }

    public int hashCode() {
        // 31 * type plus the item's hash, with 0 for a null item. For example, type 2 with no item
        // gives 62.
        int type = this.type * 31;
        MessageItem<?> i = this.item;
        return type + (i == null ? 0 : i.hashCode());
    }

    @Override
    public String toString() {
        return "MessageModel(type=" + type + ", item=" + item + ')';
    }

}
