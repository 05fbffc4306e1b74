/*
 * Maps the integer codes 1 to 6 onto six enum constants, with a companion that looks up a constant
 * by its code.
 */
package app.itemtype;

public enum ItemType {
    TYPE_A(1),
    TYPE_B(2),
    TYPE_C(3),
    TYPE_D(4),
    TYPE_E(5),
    TYPE_F(6);

    private final int type;

    public final int getType() {
        return this.type;
    }

    private ItemType(int type) {
        this.type = type;
    }

    public static final ItemTypeCompanion Companion = new ItemTypeCompanion();

    /**
     * Builds a new array on each call, in declaration order, so callers can modify it.
     */
    public static final ItemType[] allTypes() {
        return new ItemType[]{TYPE_A, TYPE_B, TYPE_C, TYPE_D, TYPE_E, TYPE_F};
    }

    public static final class ItemTypeCompanion {
        /** Returns the constant with the given type value, or TYPE_A when none matches. */
        public final ItemType fromType(int type) {
            ItemType[] types = ItemType.values();
            int count = types.length;
            for(int i = 0; i < count; ++i) {
                ItemType item = types[i];
                if(item.getType() == type) {
                    return item;
                }
            }

            // TYPE_A is also the real match for 1, so fromType(1) and fromType(99) both give
            // TYPE_A, while fromType(4) stops at TYPE_D.
            return TYPE_A;
        }

        private ItemTypeCompanion() {
        }
    }
}
