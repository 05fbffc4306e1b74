/*
 * Enumerates states as a closed hierarchy: six payload-free singletons, Idle, Loading, Refreshing,
 * Retrying, Cancelled and Dismissed, and two carriers, DetailSuccess for a detail entity and
 * ComplaintSuccess for complaint progress. The carriers accept null payloads and treat null as an
 * ordinary value in equals, hashCode and toString. Singletons have no equals override and match by
 * identity, which holds because each has exactly one instance.
 */
package credit.state;

import com.privira.ruiyun.mvi.credit.model.ComplaintProgressEntity;
import com.privira.ruiyun.mvi.credit.model.IntegralDetailListEntity;

import kotlin.jvm.internal.Intrinsics;

public abstract class IntegralState {

    private IntegralState() {
    }

    public static final class Idle extends IntegralState {

        public static final Idle INSTANCE = new Idle();

        private Idle() {
        }
    }

    public static final class Loading extends IntegralState {

        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

    public static final class DetailSuccess extends IntegralState {

        public final IntegralDetailListEntity detail;

        public DetailSuccess(IntegralDetailListEntity detail) {
            super();
            // No null check: a null detail is stored and printed as data=null.
            this.detail = detail;
        }

        public final IntegralDetailListEntity getDetail() {
            return detail;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof DetailSuccess)) return false;
            DetailSuccess other = (DetailSuccess) o;
            // Two DetailSuccess with null detail are equal, since areEqual treats two nulls as
            // equal.
            if (!Intrinsics.areEqual(this.detail, other.detail)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            IntegralDetailListEntity value = this.detail;
            // 0 for null keeps this consistent with that equality.
            return value == null ? 0 : value.hashCode();
        }

        @Override
        public String toString() {
            return "IntegralDetailSuccess(data=" + this.detail + ")";
        }
    }

    public static final class ComplaintSuccess extends IntegralState {

        public final ComplaintProgressEntity progress;

        public ComplaintSuccess(ComplaintProgressEntity progress) {
            super();
            // Null progress is allowed, as in DetailSuccess.
            this.progress = progress;
        }

        public final ComplaintProgressEntity getProgress() {
            return progress;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ComplaintSuccess)) return false;
            ComplaintSuccess other = (ComplaintSuccess) o;
            if (!Intrinsics.areEqual(this.progress, other.progress)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            ComplaintProgressEntity value = this.progress;
            // Same null-to-0 rule as DetailSuccess.hashCode.
            return value == null ? 0 : value.hashCode();
        }

        @Override
        public String toString() {
            return "IntegralComplaintSuccess(data=" + this.progress + ")";
        }
    }

    public static final class Refreshing extends IntegralState {

        public static final Refreshing INSTANCE = new Refreshing();

        private Refreshing() {
        }
    }

    public static final class Retrying extends IntegralState {

        /**
         * Carries no data; consumers tell it apart from the other singletons only by type or
         * identity.
         */
        public static final Retrying INSTANCE = new Retrying();

        private Retrying() {
        }
    }

    public static final class Cancelled extends IntegralState {

        public static final Cancelled INSTANCE = new Cancelled();

        private Cancelled() {
        }
    }

    public static final class Dismissed extends IntegralState {

        /**
         * Like the other singletons, the private constructor guarantees this is the only instance.
         */
        public static final Dismissed INSTANCE = new Dismissed();

        private Dismissed() {
        }
    }
}
