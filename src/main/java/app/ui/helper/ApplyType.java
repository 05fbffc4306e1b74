/*
 * Holds an immutable pair of an integer type code and a name, compared by value on both fields.
 */
package app.ui.helper;

import java.util.Objects;

public final class ApplyType {
    public final int type;
    public final String name;

    public ApplyType(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ApplyType)) {
            return false;
        } else {
            ApplyType applyType = (ApplyType)other;
            if (this.type != applyType.type) {
                return false;
            } else {
                // Objects.equals lets two null names count as equal here.
                return Objects.equals(this.name, applyType.name);
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the fields as type * 31 plus the name hash, e.g. type 2 with name "a" gives 62
        // + 97 = 159; unlike equals, this needs a non-null name.
        int typeHash = this.type * 31;
        return typeHash + this.name.hashCode();
    }

    @Override
    public String toString() {
        int currentType = this.type;
        String currentName = this.name;
        return "ApplyType(type=" + currentType + ", name=" + currentName + ")";
    }
}
