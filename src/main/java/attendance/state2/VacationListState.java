/*
 * Holds three list states: LoadVacation, which carries a non-null List of VacationItem, and the
 * payload-free singletons Idle and Empty. LoadVacation compares by list contents, while Idle and
 * Empty rely on identity, since each has exactly one instance.
 */
package attendance.state2;

import com.privira.ruiyun.mvi.attendance.model.VacationItem;

import java.util.List;

public class VacationListState {
    public static final class LoadVacation extends VacationListState {
        public final List<VacationItem> getVacations() {
            return this.vacations;
        }

        public LoadVacation(List<VacationItem> vacations) {
            // The list is stored by reference without a copy. List.equals compares elements in
            // order, so equality holds across different List implementations with the same
            // contents.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vacations, "vacations");

            this.vacations = vacations;
        }

        @Override
        public String toString() {
            return "loadVacation(vacations=" + this.vacations + ")";
        }

        @Override
        public int hashCode() {
            List<VacationItem> value = this.vacations;
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof LoadVacation) {
                    LoadVacation that = (LoadVacation)other;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.vacations, that.vacations)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public final List<VacationItem> vacations;
    }

    public static final class Idle extends VacationListState {
        /**
         * The constructor is private and INSTANCE is the only object created, so equals, which
         * this class does not override, reduces to identity, and comparing against INSTANCE or
         * using instanceof gives the same answer.
         */
        public static final VacationListState.Idle INSTANCE = new VacationListState.Idle();

        private Idle() {}
    }

    public static final class Empty extends VacationListState {
        /**
         * Empty follows the same singleton rule as Idle, so exactly one Empty exists and identity
         * comparison is sufficient.
         */
        public static final VacationListState.Empty INSTANCE = new VacationListState.Empty();

        private Empty() {}
    }
}
