/*
 * Requests for one user's integral detail: a shared refresh signal, a lookup by user id, and a
 * per-user list request with a continue-loading flag. Both id-carrying types reject a null id when
 * built. The one-argument list constructor passes mask 2 through the mask overload, so leaving the
 * flag out gives a first-page request. Equality covers every field of each data type, and the
 * refresh matches only itself.
 */
package app.integral;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class UserIntegralDetailAction {

    private UserIntegralDetailAction() {
    }

    public UserIntegralDetailAction(DefaultConstructorMarker marker) {
        this();
    }

    public static final class UserIntegralDetailRefresh extends UserIntegralDetailAction {

        /**
         * Created once in the static block; with no equals override, only identity matches.
         */
        public static final UserIntegralDetailRefresh INSTANCE;

        private UserIntegralDetailRefresh() {
            super();
        }

        static {
            INSTANCE = new UserIntegralDetailRefresh();
        }
    }

    public static final class UserIntegralById extends UserIntegralDetailAction {

        /**
         * 请求用户id
         */
        public final String userId;

        public final String getUserId() {
            return this.userId;
        }

        public UserIntegralById(String userId) {
            // Throws on a null id before any state is set.
            Intrinsics.checkNotNullParameter(userId, "userId");
            this.userId = userId;
        }

        public String toString() {
            // The log text reads "UserIntegral", the same as UserIntegralAction.UserIntegral, so a
            // log line shows the id but not which of the two types was sent.
            return "UserIntegral(userId=" + this.userId + ")";
        }

        public int hashCode() {
            return this.userId.hashCode();
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof UserIntegralById) {
                    UserIntegralById that = (UserIntegralById) other;
                    if (!Intrinsics.areEqual(this.userId, that.userId)) {
                        return false;
                    }

                    return true;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }
    }

    public static final class ListUserIntegralDetail extends UserIntegralDetailAction {
        /**
         * 请求用户id
         */
        public final String userId;
        /**
         * 是否重新加载,默认重头加载
         */
        public final boolean isLoadMore;

        public final String getUserId() {
            return this.userId;
        }

        /**
         * 是否重新加载,默认重头加载
         */
        public final boolean isLoadMore() {
            return this.isLoadMore;
        }

        public ListUserIntegralDetail(String userId, boolean isLoadMore) {
            // The null check runs first, so hashCode can hash userId directly.
            Intrinsics.checkNotNullParameter(userId, "userId");
            this.userId = userId;
            this.isLoadMore = isLoadMore;
        }

        // Bit 2 of the mask means "isLoadMore" was omitted and defaults to false.
        public ListUserIntegralDetail(String userId, boolean isLoadMore, int mask, DefaultConstructorMarker marker) {
            // Example: ("u", true, 2, null) stores isLoadMore false, while ("u", true, 0, null)
            // keeps true; the mask never alters the id.
            this(userId, (mask & 2) != 0 ? false : isLoadMore);
        }

        /**
         * isLoadMore left out: the first page, as new ListUserIntegralDetail(userId, false).
         */
        public ListUserIntegralDetail(String userId) {
            this(userId, false, 2, (DefaultConstructorMarker) null);
        }

        public String toString() {
            return "ListUserIntegralDetail(userId=" + this.userId + ", isLoadMore=" + this.isLoadMore + ")";
        }

        public int hashCode() {
            int result = this.userId.hashCode();
            // Example: userId "7" (hash 55) and isLoadMore true give 55*31 + 1 = 1706.
            return result * 31 + (this.isLoadMore ? 1 : 0);
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ListUserIntegralDetail) {
                    ListUserIntegralDetail that = (ListUserIntegralDetail) other;
                    // The same user with different flags is unequal, so a first-page request and a
                    // continue request stay distinct.
                    if (Intrinsics.areEqual(this.userId, that.userId) && this.isLoadMore == that.isLoadMore) {
                        return true;
                    }

                    return false;
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
