/*
 * One request type for an integral detail query: a required parameter model plus a flag that
 * chooses between loading further results and starting over. A mask overload lets the flag be left
 * out, in which case it is false. Equality and hashing cover both fields.
 */
package app.integral;

import com.privira.ruiyun.mvi.credit.model.IntegralDetailModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class IntegralDetailAction {

    private IntegralDetailAction() {
    }

    public IntegralDetailAction(DefaultConstructorMarker marker) {
        this();
    }

    public static final class IntegralDetail extends IntegralDetailAction {

        /**
         * Query parameters; never null once built, because the constructor checks them.
         */
        public final IntegralDetailModel param;
        public final boolean isLoadMore;

        /**
         * 查询参数
         */
        public final IntegralDetailModel getParam() {
            return this.param;
        }

        /**
         * 是否重新加载,默认重头加载
         */
        public final boolean isLoadMore() {
            return this.isLoadMore;
        }

        public IntegralDetail(IntegralDetailModel param, boolean isLoadMore) {
            // Throws before assignment when param is null, so hashCode can call param.hashCode
            // without a guard.
            Intrinsics.checkNotNullParameter(param, "param");
            this.param = param;
            this.isLoadMore = isLoadMore;
        }

        // Bit 2 of the mask means "isLoadMore" was omitted and defaults to false.
        public IntegralDetail(IntegralDetailModel param, boolean isLoadMore, int mask, DefaultConstructorMarker marker) {
            // Example: mask 2 with isLoadMore true still yields false, a request from the first
            // page; mask 0 keeps true.
            this(param, (mask & 2) != 0 ? false : isLoadMore);
        }

        public String toString() {
            return "IntegralDetail(param=" + this.param + ", isLoadMore=" + this.isLoadMore + ")";
        }

        public int hashCode() {
            int result = this.param.hashCode();
            // A true flag adds 1, so two requests with the same param differ in hash by exactly 1.
            return result * 31 + (this.isLoadMore ? 1 : 0);
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof IntegralDetail) {
                    IntegralDetail that = (IntegralDetail) other;
                    if (Intrinsics.areEqual(this.param, that.param) && this.isLoadMore == that.isLoadMore) {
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
