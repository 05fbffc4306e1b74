/*
 * Models two kinds of result as a closed set, since the private base constructor lets only the
 * nested classes extend it. RankListLoaded carries a non-null list of rank entries and a load-more
 * flag, and EncourageShow carries a single show flag. Both compare, hash and print by their
 * fields, with toString labels that differ from the class names.
 */
package credit.state;

import com.privira.ruiyun.mvi.credit.model.CreditRankListEntity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class CreditRankResult {

    private CreditRankResult() {
    }

    public static final class RankListLoaded extends CreditRankResult {

        public final ArrayList<CreditRankListEntity> items;
        public final boolean loadMore;

        public RankListLoaded(ArrayList<CreditRankListEntity> items, boolean isLoadMore) {
            super();
            // Fails at construction when items is null, reporting it as "list"; hashCode below
            // relies on a non-null list.
            Intrinsics.checkNotNullParameter(items, "list");
            this.items = items;
            this.loadMore = isLoadMore;
        }

        public final ArrayList<CreditRankListEntity> getItems() {
            return items;
        }

        public final boolean isLoadMore() {
            return loadMore;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof RankListLoaded)) return false;
            RankListLoaded other = (RankListLoaded) o;
            // ArrayList equality is element by element and order-sensitive.
            if (!Intrinsics.areEqual(this.items, other.items)) return false;
            return this.loadMore == other.loadMore;
        }

        @Override
        public int hashCode() {
            // 31*h+b over the fields, e.g. list hash 10 with loadMore true gives 311.
            return ((this.items.hashCode()) * 31) + (this.loadMore ? 1 : 0);
        }

        @Override
        public String toString() {
            return "IntegralAndRankListSuccess(list=" + this.items + ", isLoadMore=" + this.loadMore + ")";
        }
    }

    public static final class EncourageShow extends CreditRankResult {

        public final boolean isShow;

        public EncourageShow(boolean isShow) {
            super();
            this.isShow = isShow;
        }

        public final boolean getIsShow() {
            return isShow;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof EncourageShow)) return false;
            EncourageShow other = (EncourageShow) o;
            return this.isShow == other.isShow;
        }

        @Override
        public int hashCode() {
            // Only two possible hashes: 1 when shown, 0 otherwise.
            return (this.isShow ? 1 : 0);
        }

        @Override
        public String toString() {
            return "EncourageShowSuccess(isShow=" + this.isShow + ")";
        }
    }
}
