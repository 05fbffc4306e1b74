/*
 * Models results for user data as a closed hierarchy: an Idle singleton, a single
 * UserIntegralEntity, a page of such entities with a load-more flag, and an IntegralStatusEntity.
 * The single-entity and status cases accept null payloads, while the list case rejects a null list
 * at construction. Each data case has value equality over its fields and a toString label unlike
 * its class name, such as IntegralPublish for StatusLoaded.
 */
package credit.state;

import com.privira.ruiyun.mvi.credit.model.IntegralStatusEntity;
import com.privira.ruiyun.mvi.credit.model.UserIntegralEntity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class UserIntegralResult {

    private UserIntegralResult() {
    }

    public static final class Idle extends UserIntegralResult {
        /**
         * Only instance; with no equals override, matching is by identity or type.
         */
        public static final Idle INSTANCE = new Idle();

        private Idle() {
        }
    }

    public static final class UserIntegralLoaded extends UserIntegralResult {

        public final UserIntegralEntity userIntegral;

        public UserIntegralLoaded(UserIntegralEntity data) {
            super();
            // No null check here, unlike the list case below.
            this.userIntegral = data;
        }

        public final UserIntegralEntity getUserIntegral() {
            return userIntegral;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof UserIntegralLoaded)) return false;
            UserIntegralLoaded other = (UserIntegralLoaded) o;
            if (!Intrinsics.areEqual(this.userIntegral, other.userIntegral)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            UserIntegralEntity value = this.userIntegral;
            // Null hashes to 0, consistent with areEqual(null, null) being true.
            return value == null ? 0 : value.hashCode();
        }

        @Override
        public String toString() {
            // Same label as UserIntegralState.UserIntegralSuccess's toString.
            return "UserIntegral(data=" + this.userIntegral + ")";
        }
    }

    public static final class UserIntegralListLoaded extends UserIntegralResult {

        public final ArrayList<UserIntegralEntity> items;
        public final boolean loadMore;

        public UserIntegralListLoaded(ArrayList<UserIntegralEntity> items, boolean isLoadMore) {
            super();
            // On null this reports the parameter as "list", not items.
            Intrinsics.checkNotNullParameter(items, "list");
            this.items = items;
            this.loadMore = isLoadMore;
        }

        public final ArrayList<UserIntegralEntity> getItems() {
            return items;
        }

        public final boolean isLoadMore() {
            return loadMore;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof UserIntegralListLoaded)) return false;
            UserIntegralListLoaded other = (UserIntegralListLoaded) o;
            if (!Intrinsics.areEqual(this.items, other.items)) return false;
            // Order-sensitive: the same entries in another order make unequal results.
            return this.loadMore == other.loadMore;
        }

        @Override
        public int hashCode() {
            // 31*h+b, e.g. list hash 7 with loadMore false gives 217.
            return ((this.items.hashCode()) * 31) + (this.loadMore ? 1 : 0);
        }

        @Override
        public String toString() {
            return "ListUserIntegral(list=" + this.items + ", isLoadMore=" + this.loadMore + ")";
        }
    }

    public static final class StatusLoaded extends UserIntegralResult {

        public final IntegralStatusEntity status;

        public StatusLoaded(IntegralStatusEntity data) {
            super();
            // Stored as given; null is allowed and compares equal to another null.
            this.status = data;
        }

        public final IntegralStatusEntity getStatus() {
            return status;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof StatusLoaded)) return false;
            StatusLoaded other = (StatusLoaded) o;
            if (!Intrinsics.areEqual(this.status, other.status)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            IntegralStatusEntity value = this.status;
            // Same null-to-0 rule as UserIntegralLoaded.
            return value == null ? 0 : value.hashCode();
        }

        @Override
        public String toString() {
            // UserIntegralState.PublishSuccess prints the same label, so a log line alone does not
            // show which type produced it.
            return "IntegralPublish(data=" + this.status + ")";
        }
    }
}
