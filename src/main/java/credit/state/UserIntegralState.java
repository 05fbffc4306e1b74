/*
 * Defines states for user data as a closed hierarchy: an Empty singleton, a UserIntegralEntity, a
 * page of IntegralDetailListEntity items with a load-more flag, and an IntegralStatusEntity.
 * Single-payload cases accept null and treat it as a value; the list case rejects a null list.
 * Several cases resemble UserIntegralResult's but are separate types, so an instance of one never
 * equals an instance of the other even with the same payload.
 */
package credit.state;

import com.privira.ruiyun.mvi.credit.model.IntegralDetailListEntity;
import com.privira.ruiyun.mvi.credit.model.IntegralStatusEntity;
import com.privira.ruiyun.mvi.credit.model.UserIntegralEntity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class UserIntegralState {

    private UserIntegralState() {
    }

    public static final class Empty extends UserIntegralState {

        /**
         * Only instance; consumers recognise it by identity or type.
         */
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }

    public static final class UserIntegralSuccess extends UserIntegralState {

        public final UserIntegralEntity userIntegral;

        public UserIntegralSuccess(UserIntegralEntity userIntegral) {
            super();
            // Stored without a null check; null is a comparable payload.
            this.userIntegral = userIntegral;
        }

        public final UserIntegralEntity getUserIntegral() {
            return userIntegral;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof UserIntegralSuccess)) return false;
            UserIntegralSuccess other = (UserIntegralSuccess) o;
            if (!Intrinsics.areEqual(this.userIntegral, other.userIntegral)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            UserIntegralEntity value = this.userIntegral;
            // Null hashes to 0, keeping hashCode consistent with equals.
            return value == null ? 0 : value.hashCode();
        }

        @Override
        public String toString() {
            return "UserIntegral(data=" + this.userIntegral + ")";
        }
    }

    public static final class UserDetailListSuccess extends UserIntegralState {

        public final ArrayList<IntegralDetailListEntity> items;
        public final boolean loadMore;

        public UserDetailListSuccess(ArrayList<IntegralDetailListEntity> items, boolean isLoadMore) {
            super();
            // Null fails here, reported as "list"; hashCode relies on a non-null list.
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
            if (!(o instanceof UserDetailListSuccess)) return false;
            UserDetailListSuccess other = (UserDetailListSuccess) o;
            if (!Intrinsics.areEqual(this.items, other.items)) return false;
            // Element-wise and order-sensitive list comparison, then the flag.
            return this.loadMore == other.loadMore;
        }

        @Override
        public int hashCode() {
            // 31*h+b, e.g. list hash 3 with loadMore true gives 94.
            return ((this.items.hashCode()) * 31) + (this.loadMore ? 1 : 0);
        }

        @Override
        public String toString() {
            return "ListUserIntegralDetail(list=" + this.items + ", isLoadMore=" + this.loadMore + ")";
        }
    }

    public static final class PublishSuccess extends UserIntegralState {

        public final IntegralStatusEntity status;

        public PublishSuccess(IntegralStatusEntity status) {
            super();
            // Null allowed, as in UserIntegralSuccess.
            this.status = status;
        }

        public final IntegralStatusEntity getStatus() {
            return status;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PublishSuccess)) return false;
            PublishSuccess other = (PublishSuccess) o;
            // Delegates to IntegralStatusEntity's equals when both are non-null.
            if (!Intrinsics.areEqual(this.status, other.status)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            IntegralStatusEntity value = this.status;
            // Same null-to-0 rule as UserIntegralSuccess.
            return value == null ? 0 : value.hashCode();
        }

        @Override
        public String toString() {
            // Label shared with UserIntegralResult.StatusLoaded's toString.
            return "IntegralPublish(data=" + this.status + ")";
        }
    }
}
