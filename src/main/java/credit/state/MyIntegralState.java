/*
 * Carries three kinds of loaded data as a closed hierarchy: an IntegralStatusEntity, a
 * MyIntegralAndRankEntity and a rich-text string. Each case accepts a null payload and compares,
 * hashes and prints it as a value, so two cases of one type holding null are equal. Their toString
 * labels, IntegralPublish, MyIntegralAndRank and InstructionsData, differ from the class names,
 * which matters when reading logs.
 */
package credit.state;

import com.privira.ruiyun.mvi.credit.model.IntegralStatusEntity;
import com.privira.ruiyun.mvi.credit.model.MyIntegralAndRankEntity;

import kotlin.jvm.internal.Intrinsics;

public abstract class MyIntegralState {

    private MyIntegralState() {
    }

    public static final class StatusPublished extends MyIntegralState {

        public final IntegralStatusEntity status;

        public StatusPublished(IntegralStatusEntity data) {
            super();
            // Stored without a null check; null is a valid, comparable payload.
            this.status = data;
        }

        public final IntegralStatusEntity getStatus() {
            return status;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof StatusPublished)) return false;
            StatusPublished other = (StatusPublished) o;
            // areEqual falls back to the entity's own equals when both sides are non-null.
            if (!Intrinsics.areEqual(this.status, other.status)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            IntegralStatusEntity value = this.status;
            // Null hashes to 0, consistent with equals treating two nulls as equal.
            return value == null ? 0 : value.hashCode();
        }

        @Override
        public String toString() {
            return "IntegralPublish(statusEntity=" + this.status + ")";
        }
    }

    public static final class MyRankLoaded extends MyIntegralState {

        public final MyIntegralAndRankEntity rankInfo;

        public MyRankLoaded(MyIntegralAndRankEntity data) {
            super();
            // Same null-permitting storage as StatusPublished.
            this.rankInfo = data;
        }

        public final MyIntegralAndRankEntity getRankInfo() {
            return rankInfo;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MyRankLoaded)) return false;
            MyRankLoaded other = (MyRankLoaded) o;
            if (!Intrinsics.areEqual(this.rankInfo, other.rankInfo)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            MyIntegralAndRankEntity value = this.rankInfo;
            // Same null-to-0 rule as the other cases.
            return value == null ? 0 : value.hashCode();
        }

        @Override
        public String toString() {
            return "MyIntegralAndRank(data=" + this.rankInfo + ")";
        }
    }

    public static final class InstructionsLoaded extends MyIntegralState {

        public final String richText;

        public InstructionsLoaded(String richTextData) {
            super();
            // Kept verbatim; no parsing or markup handling happens here.
            this.richText = richTextData;
        }

        public final String getRichText() {
            return richText;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof InstructionsLoaded)) return false;
            InstructionsLoaded other = (InstructionsLoaded) o;
            // String content is compared, not identity, so separately built equal texts match.
            if (!Intrinsics.areEqual(this.richText, other.richText)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            String value = this.richText;
            // Equal texts hash equally via String.hashCode; null gives 0.
            return value == null ? 0 : value.hashCode();
        }

        @Override
        public String toString() {
            return "InstructionsData(richTextData=" + this.richText + ")";
        }
    }
}
