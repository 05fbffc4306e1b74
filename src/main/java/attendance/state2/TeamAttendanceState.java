/*
 * Models team attendance results as an abstract base with three loaded states: overview details, a
 * list of name strings and a list of PersonForm entries. As with the settlement states, each
 * subclass passes null to the public marker constructor, which delegates to the private one. Each
 * state keeps its list reference as given and may hold null. Each compares and hashes by the list
 * contents within its exact class.
 */
package attendance.state2;

import com.privira.ruiyun.api.OverviewDetail;
import com.privira.ruiyun.api.PersonForm;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class TeamAttendanceState {
    private TeamAttendanceState() {
    }

    /**
     * Ignores its marker argument and delegates to the private constructor; super(null) in each
     * subclass resolves here, as this is the only one-argument constructor.
     */
    public TeamAttendanceState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class TeamDetailLoaded extends TeamAttendanceState {
        public final List<OverviewDetail> overviews;

        public final List<OverviewDetail> getOverviews() {
            return overviews;
        }

        public TeamDetailLoaded(List<OverviewDetail> overviews) {
            super(null);
            this.overviews = overviews;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof TeamDetailLoaded) {
                    TeamDetailLoaded that = (TeamDetailLoaded) other;
                    if (Intrinsics.areEqual(this.overviews, that.overviews)) {
                        return true;
                    }
                }


                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            // Returns 0 for a null list and otherwise the list's own hash, so two states with
            // equal lists in the same order hash alike.
            List value = this.overviews;
            return value != null ? value.hashCode() : 0;
        }

        public String toString() {
            return "LoadTeamAttendanceDetailSuccess(list=" + this.overviews + ")";
        }
    }

    public static final class PersonResultLoaded extends TeamAttendanceState {
        public final List<String> names;

        public final List<String> getNames() {
            return names;
        }

        public PersonResultLoaded(List<String> names) {
            super(null);
            this.names = names;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof PersonResultLoaded) {
                    PersonResultLoaded that = (PersonResultLoaded) other;
                    if (Intrinsics.areEqual(this.names, that.names)) {
                        return true;
                    }
                }


                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            List value = this.names;
            return value != null ? value.hashCode() : 0;
        }

        public String toString() {
            // Labels the names as list, as the two other states do, so the class prefix is what
            // tells them apart in the text.
            return "LoadPersonResultDataSuccess(list=" + this.names + ")";
        }
    }

    public static final class PersonFormLoaded extends TeamAttendanceState {
        public final List<PersonForm> persons;

        public final List<PersonForm> getPersons() {
            return persons;
        }

        public PersonFormLoaded(List<PersonForm> persons) {
            super(null);
            this.persons = persons;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof PersonFormLoaded) {
                    PersonFormLoaded that = (PersonFormLoaded) other;
                    if (Intrinsics.areEqual(this.persons, that.persons)) {
                        return true;
                    }
                }


                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            List value = this.persons;
            return value != null ? value.hashCode() : 0;
        }

        public String toString() {
            return "LoadPersonFormDataSuccess(list=" + this.persons + ")";
        }
    }
}
