/*
 * Defines result states for travel requests. LoadOption carries a TravelBaseProcess, QueryBody an
 * ArrayList of TravelDTO, CalcTravelHour an int duration, and QueryRealtime a ProcessDetail. Each
 * state is immutable at the field level and compares and hashes by its single payload through the
 * usual identity, instanceof and Intrinsics.areEqual sequence.
 */
package attendance.state2;

import com.privira.ruiyun.mvi.attendance.model.ProcessDetail;
import com.privira.ruiyun.mvi.attendance.model.TravelBaseProcess;
import com.privira.ruiyun.mvi.attendance.model.TravelDTO;

import java.util.ArrayList;

/**
 * TravelState is not abstract and has only the implicit public constructor, so a bare TravelState
 * can be created and matches no case.
 */
public class TravelState {
    public static final class LoadOption extends TravelState {
        public final TravelBaseProcess getTravelProcess() {
            return this.travelProcess;
        }

        public LoadOption(TravelBaseProcess travelProcess) {
            // Both the name given to Intrinsics.checkNotNullParameter and the toString label are "vacations", not
            // travelProcess, so logs show this state under "vacations".
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(travelProcess, "vacations");

            this.travelProcess = travelProcess;
        }

        @Override
        public String toString() {
            return "loadOption(vacations=" + this.travelProcess + ")";
        }

        @Override
        public int hashCode() {
            TravelBaseProcess value = this.travelProcess;
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof LoadOption) {
                    LoadOption that = (LoadOption)other;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.travelProcess, that.travelProcess)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public final TravelBaseProcess travelProcess;
    }

    public static final class QueryBody extends TravelState {
        public final ArrayList<TravelDTO> getTravels() {
            return this.travels;
        }

        public QueryBody(ArrayList<TravelDTO> travels) {
            // QueryBody also reports its parameter as "vacations", both here and in toString. The
            // list reference is stored without a copy, so later changes to that list change this
            // state's equals and hashCode results.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(travels, "vacations");

            this.travels = travels;
        }

        @Override
        public String toString() {
            return "queryBody(vacations=" + this.travels + ")";
        }

        @Override
        public int hashCode() {
            ArrayList<TravelDTO> value = this.travels;
            // ArrayList.hashCode is computed from the elements, so two QueryBody states holding
            // lists with equal elements in the same order hash alike.
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof QueryBody) {
                    QueryBody that = (QueryBody)other;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.travels, that.travels)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public final ArrayList<TravelDTO> travels;
    }

    public static final class CalcTravelHour extends TravelState {
        public final int getDuration() {
            return this.duration;
        }

        /**
         * Any int is accepted, including zero and negative values; no range check or unit
         * conversion happens in this class.
         */
        public CalcTravelHour(int duration) {

            this.duration = duration;
        }

        @Override
        public String toString() {
            return "calcTravelHour(duration=" + this.duration + ")";
        }

        @Override
        public int hashCode() {
            // The duration itself serves as the hash, so for example duration 8 hashes to 8, and
            // equal durations always collide by design.
            return this.duration;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof CalcTravelHour) {
                    CalcTravelHour that = (CalcTravelHour)other;
                    if (this.duration == that.duration) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public final int duration;
    }

    public static final class QueryRealtime extends TravelState {
        public final ProcessDetail getProcessDetail() {
            return this.processDetail;
        }

        /**
         * There is no null check, so processDetail may be null; two such states compare equal and
         * both hash to 0.
         */
        public QueryRealtime(ProcessDetail processDetail) {

            this.processDetail = processDetail;
        }

        @Override
        public String toString() {
            return "queryRealtime(processDetail=" + this.processDetail + ")";
        }

        @Override
        public int hashCode() {
            ProcessDetail value = this.processDetail;
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof QueryRealtime) {
                    QueryRealtime that = (QueryRealtime)other;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.processDetail, that.processDetail)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public final ProcessDetail processDetail;
    }
}
