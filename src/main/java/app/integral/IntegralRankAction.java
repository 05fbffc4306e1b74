/*
 * Requests for an integral ranking list: a shared refresh signal and a list request that carries
 * whether to continue loading. The no-argument list constructor goes through the mask overload, so
 * the flag defaults to false.
 */
package app.integral;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class IntegralRankAction {

    private IntegralRankAction() {
    }

    public IntegralRankAction(DefaultConstructorMarker marker) {
        this();
    }

    public static final class IntegralRankRefresh extends IntegralRankAction {
        /**
         * Single instance built in the static block; with no equals override, it matches only
         * itself.
         */
        public static final IntegralRankRefresh INSTANCE;

        private IntegralRankRefresh() {
            super();
        }

        static {
            INSTANCE = new IntegralRankRefresh();
        }
    }

    public static final class IntegralAndRankList extends IntegralRankAction {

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

        public IntegralAndRankList(boolean isLoadMore) {
            super();
            this.isLoadMore = isLoadMore;
        }

        // Bit 1 of the mask means "isLoadMore" was omitted and defaults to false.
        public IntegralAndRankList(boolean isLoadMore, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? false : isLoadMore);
        }

        public String toString() {
            return "IntegralAndRankList(isLoadMore=" + this.isLoadMore + ")";
        }

        public int hashCode() {
            // The hash is 1 when continuing and 0 otherwise, so only two hash values ever occur.
            return this.isLoadMore ? 1 : 0;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof IntegralAndRankList) {
                    IntegralAndRankList that = (IntegralAndRankList) other;
                    // Equality depends only on the flag, so all first-page requests are
                    // interchangeable.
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

        public IntegralAndRankList() {
            // Mask 1 marks the flag as omitted, so the default false is used and the result equals
            // new IntegralAndRankList(false).
            this(false, 1, (DefaultConstructorMarker) null);
        }
    }
}
