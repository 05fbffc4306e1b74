/*
 * Five item types, each bound to an integer code from 1 to 5. The Companion looks up a type from
 * its code.
 */
package app.text;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ItemType {
    TYPE_A(1),
    TYPE_B(2),
    TYPE_C(3),
    TYPE_D(4),
    TYPE_E(5);

    private final int type;

    ItemType(int type) {
        this.type = type;
    }

    /**
     * Builds a new array on each call, in declaration order.
     */
    public static final ItemType[] allTypes() {
        return new ItemType[]{TYPE_A, TYPE_B, TYPE_C, TYPE_D, TYPE_E};
    }

    public final int getType() {
        return type;
    }

    public static final class Companion {
        // Unknown values fall back to TYPE_A.
        public final ItemType fromType(int value) {
            // Linear scan in declaration order; e.g. fromType(3) checks TYPE_A and TYPE_B, then
            // returns TYPE_C.
            for (ItemType type : ItemType.values()) {
                if (type.getType() == value) {
                    return type;
                }
            }
            return ItemType.TYPE_A;
        }

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Single shared Companion, reached as ItemType.Companion.fromType(...).
     */
    public static final Companion Companion = new Companion(null);
}
