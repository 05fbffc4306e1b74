/*
 * Carries the results of OtRule work for one item identified by an index: either a computed hour
 * duration or a loaded OtRule. The abstract base has a private constructor, so only classes nested
 * inside it can extend it, and the two subclasses here are the whole set. Both compare by value
 * over their payload and index.
 */
package attendance.state2;

import com.privira.ruiyun.mvi.attendance.model.OtRule;

import kotlin.jvm.internal.Intrinsics;

public abstract class OtRuleState{
    private OtRuleState(){}
    public static final class CalcOtHour extends OtRuleState{
        public final double duration;
        public final int index;

        public CalcOtHour(double duration,int index) {
            super();
            this.duration = duration;
            this.index = index;
        }

        public final double getDuration() {
            return this.duration;
        }

        public final int getIndex() {
            return this.index;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CalcOtHour)) {
                return false;
            } else {
                OtRuleState.CalcOtHour that = (OtRuleState.CalcOtHour)other;
                // Using Double.compare instead of == makes NaN equal to NaN and 0.0 differ from
                // -0.0, which matches Double.hashCode, so equal states hash alike.
                if (Double.compare(this.duration, that.duration) != 0) {
                    return false;
                } else {
                    return this.index == that.index;
                }
            }
        }

        /**
         * Mixes the values as durationHash*31 + index; for duration 0.0, Double.hashCode is 0, so
         * index 2 hashes to 2.
         */
        public int hashCode() {
            int durationHash = Double.hashCode(this.duration);
            return durationHash * 31 + this.index;
        }

        public String toString() {
            return "calcOtHour(duration=" + this.duration + ", index=" + this.index + ')';
        }
    }

    public static final class OtRuleSuccess extends OtRuleState{
        public final OtRule otRule;
        public final int index;

        public OtRuleSuccess(OtRule otRule,int index){
            super();
            this.otRule = otRule;
            this.index = index;
        }

        public final int getIndex() {
            return this.index;
        }

        public final OtRule getOtRule() {
            return this.otRule;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OtRuleSuccess)) {
                return false;
            } else {
                OtRuleState.OtRuleSuccess that = (OtRuleState.OtRuleSuccess)other;
                if (!Intrinsics.areEqual(this.otRule, that.otRule)) {
                    return false;
                } else {
                    return this.index == that.index;
                }
            }
        }

        public int hashCode() {
           // Reads otRule directly, so this state needs a non-null rule when it is hashed,
           // although equals tolerates null.
           return this.otRule.hashCode() * 31 + this.index;
        }

        public String toString() {
            return "otRuleSuccess(otRule=" + this.otRule + ", index=" + this.index + ')';
        }
    }
}
