/*
 * Actions for a detail screen: loading details for a column id, plus the stateless Refresh and
 * Clear singletons. Only LoadDetail carries data and defines value equality. Refresh and Clear use
 * identity, so they are compared by reference or with instanceof.
 */
package app.detail2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DetailAction {
    public final static class LoadDetail extends DetailAction {
        public final String columnId;

        public LoadDetail(String columnId) {
            // A null columnId throws here, so hashCode can call columnId.hashCode() without a null
            // check.
            Intrinsics.checkNotNullParameter(columnId, "columnId");
            this.columnId = columnId;
        }

        public final String getColumnId() {
            return columnId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof LoadDetail)) return false;
            LoadDetail that = (LoadDetail) other;
            if (!Intrinsics.areEqual(this.columnId, that.columnId)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return columnId.hashCode();
        }

        @Override
        public String toString() {
            // The printed label is loadDetail, which differs from the class name.
            return "loadDetail(columnId=" + columnId + ")";
        }
    }

    public final static class Refresh extends DetailAction {
        /**
         * One shared instance; the private constructor prevents any other.
         */
        public static final Refresh INSTANCE = new Refresh();

        private Refresh() {
        }
    }

    public final static class Clear extends DetailAction {
        public static final Clear INSTANCE = new Clear();

        private Clear() {
        }
    }

    private DetailAction() {
    }

    public /* synthetic */ DetailAction(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
