/*
 * Represents stages of loading PunishStaffModel records as a closed hierarchy: the PunishLoading
 * and PunishEmpty singletons, and PunishLoaded and PunishMoreLoaded. The two loaded cases share
 * one shape, a non-null record list plus an allFinish flag, but are distinct types so consumers
 * can tell them apart. Each loaded case also has a constructor taking an int mask and a
 * DefaultConstructorMarker, the form Kotlin emits for calls that leave a default argument out.
 */
package credit.state;

import com.privira.ruiyun.mvi.credit.model.PunishStaffModel;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PunishState {

    private PunishState() {
    }

    public static final class PunishLoading extends PunishState {
        public static final PunishLoading INSTANCE = new PunishLoading();

        private PunishLoading() {
        }
    }

    public static final class PunishLoaded extends PunishState {

        public final List<PunishStaffModel> records;
        public final boolean allFinish;

        public PunishLoaded(List<PunishStaffModel> punishStaffModels, boolean isAllFinish) {
            super();
            // Fails at once on null, naming "records"; hashCode relies on it.
            Intrinsics.checkNotNullParameter(punishStaffModels, "records");
            this.records = punishStaffModels;
            this.allFinish = isAllFinish;
        }

        // allFinish defaults to false when bit 2 of the mask is set
        public PunishLoaded(List list, boolean allFinish, int mask, DefaultConstructorMarker marker) {
            // Example: mask 2 yields false whatever allFinish was passed, mask 0 keeps it; other
            // bits are ignored and the marker is unused.
            this(list, (mask & 2) != 0 ? false : allFinish);
        }

        public final boolean isAllFinish() {
            return allFinish;
        }

        public final List<PunishStaffModel> getRecords() {
            return records;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PunishLoaded)) return false;
            PunishLoaded other = (PunishLoaded) o;
            if (!Intrinsics.areEqual(this.records, other.records)) return false;
            // A PunishMoreLoaded with the same contents is never equal, as the instanceof test is
            // type-specific.
            return this.allFinish == other.allFinish;
        }

        @Override
        public int hashCode() {
            // e.g. records hash 5 with allFinish true gives 5*31+1 = 156.
            return ((this.records.hashCode()) * 31) + (this.allFinish ? 1 : 0);
        }

        @Override
        public String toString() {
            return "onSuccess(records=" + this.records + ", allFinish=" + this.allFinish + ")";
        }
    }

    public static final class PunishEmpty extends PunishState {
        /**
         * Payload-free and separate from PunishLoaded, which can still hold an empty list.
         */
        public static final PunishEmpty INSTANCE = new PunishEmpty();

        private PunishEmpty() {
        }
    }

    public static final class PunishMoreLoaded extends PunishState {

        public final List<PunishStaffModel> records;
        public final boolean allFinish;

        public PunishMoreLoaded(List<PunishStaffModel> punishStaffModels, boolean isAllFinish) {
            super();
            Intrinsics.checkNotNullParameter(punishStaffModels, "records");
            this.records = punishStaffModels;
            this.allFinish = isAllFinish;
        }

        // allFinish defaults to false when bit 2 of the mask is set
        public PunishMoreLoaded(List list, boolean allFinish, int mask, DefaultConstructorMarker marker) {
            // Same masking as PunishLoaded: only the value-2 bit is tested.
            this(list, (mask & 2) != 0 ? false : allFinish);
        }

        public final boolean isAllFinish() {
            return allFinish;
        }

        public final List<PunishStaffModel> getRecords() {
            return records;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PunishMoreLoaded)) return false;
            PunishMoreLoaded other = (PunishMoreLoaded) o;
            if (!Intrinsics.areEqual(this.records, other.records)) return false;
            // Compares records element by element via List.equals, then the flag.
            return this.allFinish == other.allFinish;
        }

        @Override
        public int hashCode() {
            return ((this.records.hashCode()) * 31) + (this.allFinish ? 1 : 0);
        }

        @Override
        public String toString() {
            // The onSuccessMore label tells this case apart from PunishLoaded's onSuccess in logs.
            return "onSuccessMore(records=" + this.records + ", allFinish=" + this.allFinish + ")";
        }
    }
}
