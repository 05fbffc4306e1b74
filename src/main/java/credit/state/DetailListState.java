/*
 * Describes list data states as a closed hierarchy: a payload-free DetailIdle singleton, or
 * DetailListSuccess holding a non-null page of detail entries and a load-more flag.
 * DetailListSuccess compares and hashes by both fields.
 */
package credit.state;

import com.privira.ruiyun.mvi.credit.model.IntegralDetailListEntity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class DetailListState {

    private DetailListState() {
    }

    public static final class DetailIdle extends DetailListState {
        /**
         * Single shared instance; with no equals override it matches only by identity, which
         * suffices because no other instance can exist.
         */
        public static final DetailIdle INSTANCE = new DetailIdle();

        private DetailIdle() {
        }
    }

    public static final class DetailListSuccess extends DetailListState {
        public final ArrayList<IntegralDetailListEntity> items;
        public final boolean loadMore;

        public DetailListSuccess(ArrayList<IntegralDetailListEntity> items, boolean isLoadMore) {
            super();
            // A null list fails here, so getItems never returns null.
            Intrinsics.checkNotNullParameter(items, "list");
            this.items = items;
            this.loadMore = isLoadMore;
        }

        public final ArrayList<IntegralDetailListEntity> getItems() {
            return items;
        }

        public final boolean isLoadMore() {
            return loadMore;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof DetailListSuccess)) return false;
            DetailListSuccess other = (DetailListSuccess) o;
            if (!Intrinsics.areEqual(this.items, other.items)) return false;
            return this.loadMore == other.loadMore;
        }

        @Override
        public int hashCode() {
            // Consistent with equals: equal list and flag give equal hashes, e.g. list hash 4 and
            // loadMore false give 124.
            return ((this.items.hashCode()) * 31) + (this.loadMore ? 1 : 0);
        }

        @Override
        public String toString() {
            return "IntegralDetailListSuccess(list=" + this.items + ", isLoadMore=" + this.loadMore + ")";
        }
    }
}
