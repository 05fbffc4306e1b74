/*
 * Carries a record id to load, wrapped in the one nested subtype; the base class is open and has
 * no fields. The id may be null, and hashing and equality treat null as an ordinary value.
 */
package app.integral;

import kotlin.jvm.internal.Intrinsics;

public class RecordLoadAction {

    public static final class RecordLoad extends RecordLoadAction {
        public final String recordId;

        public final String getRecordId() {
            return this.recordId;
        }

        public RecordLoad(String recordId) {
            super();
            this.recordId = recordId;
        }

        public String toString() {
            return "load(id=" + this.recordId + ")";
        }

        public int hashCode() {
            // A null id hashes to 0 instead of throwing, and two loads with null ids are equal.
            return this.recordId == null ? 0 : this.recordId.hashCode();
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof RecordLoad) {
                    RecordLoad that = (RecordLoad) other;
                    if (Intrinsics.areEqual(this.recordId, that.recordId)) {
                        return true;
                    }

                    return false;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }
    }
}
