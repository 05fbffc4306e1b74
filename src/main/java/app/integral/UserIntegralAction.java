/*
 * Requests for user integral data: a shared refresh signal, a query for one user by a required id,
 * and a list request with a continue-loading flag. The id is null-checked at construction. The
 * list type's no-argument constructor goes through the mask overload and sets the flag false. Both
 * data types compare by their single field, and the refresh matches only by identity.
 */
package app.integral;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class UserIntegralAction {

    private UserIntegralAction() {
    }

    public UserIntegralAction(DefaultConstructorMarker marker) {
        this();
    }

    public static final class UserIntegralRefresh extends UserIntegralAction {
        /**
         * Single instance from the static block, used as a plain signal with no data.
         */
        public static final UserIntegralRefresh INSTANCE;

        private UserIntegralRefresh() {
            super();
        }

        static {
            INSTANCE = new UserIntegralRefresh();
        }
    }

    public static final class UserIntegral extends UserIntegralAction {
        /**
         * 请求用户id
         */
        public final String userId;

        public final String getUserId() {
            return this.userId;
        }

        public UserIntegral(String userId) {
            // A null userId throws here, so hashCode and equals can read it without a guard.
            Intrinsics.checkNotNullParameter(userId, "userId");
            this.userId = userId;
        }

        public String toString() {
            return "UserIntegral(userId=" + this.userId + ")";
        }

        public int hashCode() {
            // The hash is the id string's hash; for example, id "7" gives 55.
            return this.userId.hashCode();
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof UserIntegral) {
                    UserIntegral that = (UserIntegral) other;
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

    public static final class ListUserIntegral extends UserIntegralAction {
        /**
         * 是否重新加载,默认重头加载
         */
        public final boolean isLoadMore;

        /**
         * 是否重新加载,默认重头加载
         */
        public final boolean isLoadMore() {
            return this.isLoadMore;
        }

        public ListUserIntegral(boolean isLoadMore) {
            super();
            this.isLoadMore = isLoadMore;
        }

        // Bit 1 of the mask means "isLoadMore" was omitted and defaults to false.
        public ListUserIntegral(boolean isLoadMore, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? false : isLoadMore);
        }

        public String toString() {
            return "ListUserIntegral(isLoadMore=" + this.isLoadMore + ")";
        }

        public int hashCode() {
            // Only two hash values occur: 1 when continuing and 0 for a request from the first
            // page.
            return this.isLoadMore ? 1 : 0;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ListUserIntegral) {
                    ListUserIntegral that = (ListUserIntegral) other;
                    // Two list requests are equal whenever their flags match.
                    if (this.isLoadMore == that.isLoadMore) {
                        return true;
                    }

                    return false;
                }

                return false;
            } else {
                return true;
            }
        }

        public ListUserIntegral() {
            // Mask 1 discards the passed false and applies the default, also false, so the result
            // equals new ListUserIntegral(false).
            this(false, 1, (DefaultConstructorMarker) null);
        }
    }
}
