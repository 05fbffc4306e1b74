/*
 * Immutable id and name pair with a Kotlin-style chain of default constructors.
 */
package com.privira.ruiyun.api;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class DocumentType {
    private final String id;
    private final String name;

    public DocumentType(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public DocumentType(String id, String name, int $mask, DefaultConstructorMarker $marker) {
        // Bit 1 nulls id and bit 2 nulls name; the no-argument constructor passes 3, so both start
        // null.
        this(($mask & 1) != 0 ? null : id, ($mask & 2) != 0 ? null : name);
    }

    public DocumentType() {
        this(null, null, 3, null);
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

}
