/*
 * Provides the ListLoad and ListLoadMore list actions, each holding an optional id. Their
 * no-argument constructors route through Kotlin-style default-argument constructors that set the
 * id to the empty string.
 */
package app.attendance.action;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class ListLoadAction {
    public static final class ListLoad extends ListLoadAction {
        /**
         * Null is kept when passed to the one-argument constructor, while the defaulted path gives
         * the empty string; these two instances are not equal.
         */
        public final String id;

        public ListLoad(String id) {
            this.id = id;
        }

        // Default-argument constructor: bit 0 of the mask replaces the id with ""
        public ListLoad(String id, int mask, DefaultConstructorMarker marker) {
            // Trace: new ListLoad() calls this(null, 1, null); 1 & 1 is 1, so the id becomes ""
            // and the null passed in is ignored. With mask 0 the given id is kept.
            this((mask & 1) != 0 ? "" : id);
        }

        public ListLoad() {
            this(null, 1, null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ListLoad)) {
                return false;
            }
            ListLoad other = (ListLoad) obj;
            if (!Intrinsics.areEqual(id, other.id)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String id = this.id;
            // A null id hashes to 0, and the empty default hashes to 0 as well, though equals
            // still tells the two apart.
            return id == null ? 0 : id.hashCode();
        }

        @Override
        public String toString() {
            // The default instance prints loadlist(id=).
            return "loadlist(id=" + id + ")";
        }
    }

    public static final class ListLoadMore extends ListLoadAction {
        /**
         * Same nullable id and default rules as ListLoad, but a separate type for equality.
         */
        public final String id;

        public ListLoadMore(String id) {
            this.id = id;
        }

        // Default-argument constructor: bit 0 of the mask replaces the id with ""
        public ListLoadMore(String id, int mask, DefaultConstructorMarker marker) {
            // With mask 1 the argument is discarded; for example, calling it with "x" and mask 1
            // still gives an empty id.
            this((mask & 1) != 0 ? "" : id);
        }

        public ListLoadMore() {
            this(null, 1, null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ListLoadMore)) {
                return false;
            }
            ListLoadMore other = (ListLoadMore) obj;
            if (!Intrinsics.areEqual(id, other.id)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String id = this.id;
            // A null id maps to 0, consistent with equals.
            return id == null ? 0 : id.hashCode();
        }

        @Override
        public String toString() {
            return "loadListMore(id=" + id + ")";
        }
    }
}
