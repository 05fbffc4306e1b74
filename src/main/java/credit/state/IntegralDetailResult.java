/*
 * Describes the outcome of fetching one detail entity in three closed cases: DetailLoaded with a
 * non-null entity, and the payload-free Pending and Failed singletons, which match only by
 * identity or type.
 */
package credit.state;

import com.privira.ruiyun.mvi.credit.model.IntegralDetailListEntity;

import kotlin.jvm.internal.Intrinsics;

public abstract class IntegralDetailResult {

    private IntegralDetailResult() {
    }

    public static final class DetailLoaded extends IntegralDetailResult {

        public final IntegralDetailListEntity entity;

        public DetailLoaded(IntegralDetailListEntity entity) {
            super();
            // Null is rejected here, which is why hashCode can call entity.hashCode without a
            // check.
            Intrinsics.checkNotNullParameter(entity, "entity");
            this.entity = entity;
        }

        public final IntegralDetailListEntity getEntity() {
            return entity;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof DetailLoaded)) return false;
            DetailLoaded other = (DetailLoaded) o;
            if (!Intrinsics.areEqual(this.entity, other.entity)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Hashes by the entity alone, matching equals, which compares nothing else.
            return this.entity.hashCode();
        }

        @Override
        public String toString() {
            return "onSuccess(entity=" + this.entity + ")";
        }
    }

    public static final class Pending extends IntegralDetailResult {

        public static final Pending INSTANCE = new Pending();

        private Pending() {
        }
    }

    public static final class Failed extends IntegralDetailResult {

        /**
         * Same singleton pattern as Pending: one instance, private constructor.
         */
        public static final Failed INSTANCE = new Failed();

        private Failed() {
        }
    }
}
