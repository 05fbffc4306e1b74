/*
 * Models a vacation query as one of three states: a loaded list of Vacation entries, a
 * no-vacations value and an idle value. The list state compares by the list's contents. The other
 * two are singletons with private constructors and no equals override, so callers compare them by
 * identity or type.
 */
package attendance.state2;

import com.privira.ruiyun.mvi.attendance.model.Vacation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class HolidayQueryState {

    public static final class VacationLoaded extends HolidayQueryState {
        public final List<Vacation> vacations;

        public final List<Vacation> getVacations() {
            return this.vacations;
        }

        public VacationLoaded(List<Vacation> vacations) {
            super();
            Intrinsics.checkNotNullParameter(vacations, "vacations");
            // The list must be non-null but is stored without a copy. An empty list is accepted
            // here and is a separate state from VacationNone.
            this.vacations = vacations;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof VacationLoaded) {
                    VacationLoaded that = (VacationLoaded) other;
                    if (Intrinsics.areEqual(this.vacations, that.vacations)) {
                        return true;
                    }
                }


                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return this.vacations.hashCode();
        }

        public String toString() {
            return "loadVacation(vacations=" + this.vacations + ")";
        }
    }

    public static final class VacationNone extends HolidayQueryState {
        public static final VacationNone instance = new VacationNone();

        private VacationNone() {
            super();
        }
    }

    public static final class VacationIdle extends HolidayQueryState {
        public static final VacationIdle instance = new VacationIdle();

        private VacationIdle() {
            super();
        }
    }
}
