/*
 * Groups list-screen requests under ListAction: clearing the list, loading the first or a further
 * page keyed by an optional id, and two vacation-cancellation requests carrying parameter objects.
 * The two load types have value equality on id. The two vacation types keep Object identity
 * equality, so equal parameters do not make two of those requests equal.
 */
package app.attendance.action;

import com.privira.ruiyun.mvi.attendance.request.VacationCancelCalcTime;
import com.privira.ruiyun.mvi.attendance.request.VacationCancelSubmitParams;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class ListAction {

    /**
     * Carries no data and declares no equals, so separate instances compare by identity.
     */
    public static final class ListClear extends ListAction {
    }

    public static final class LoadList extends ListAction {
        public final String id;

        public LoadList() {
            // Mask 1 makes id the empty string, so LoadList() equals LoadList("").
            this(null, 1, null);
        }

        public LoadList(String id, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "" : id);
        }

        public LoadList(String id) {
            this.id = id;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof LoadList) && Intrinsics.areEqual(this.id, ((LoadList) obj).id);
        }

        /**
         * A null id hashes to 0, matching the null handling of equals.
         */
        public int hashCode() {
            String id = this.id;
            return id == null ? 0 : id.hashCode();
        }

        public String toString() {
            return "loadlist(id=" + this.id + ")";
        }
    }

    /**
     * Same data and defaults as LoadList but a distinct type, so a first-page request never equals
     * a next-page request for the same id.
     */
    public static final class LoadListMore extends ListAction {
        public final String id;

        public LoadListMore() {
            this(null, 1, null);
        }

        public LoadListMore(String id, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "" : id);
        }

        public LoadListMore(String id) {
            this.id = id;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof LoadListMore) && Intrinsics.areEqual(this.id, ((LoadListMore) obj).id);
        }

        public int hashCode() {
            String id = this.id;
            return id == null ? 0 : id.hashCode();
        }

        public String toString() {
            return "loadListMore(id=" + this.id + ")";
        }
    }

    public static final class VacationCancelSubmit extends ListAction {
        public final VacationCancelSubmitParams params;

        public final VacationCancelSubmitParams getParams() {
            return this.params;
        }

        /**
         * A null params makes construction throw, so getParams never returns null.
         */
        public VacationCancelSubmit(VacationCancelSubmitParams params) {
            super();
            Intrinsics.checkNotNullParameter(params, "params");
            this.params = params;
        }
    }

    /**
     * Also compared by identity. params goes through Intrinsics.checkNotNullParameter before it is stored.
     */
    public static final class VacationCancelCalc extends ListAction {
        public final VacationCancelCalcTime params;

        public final VacationCancelCalcTime getParams() {
            return this.params;
        }

        public VacationCancelCalc(VacationCancelCalcTime params) {
            super();
            Intrinsics.checkNotNullParameter(params, "params");
            this.params = params;
        }
    }
}
