/*
 * Represents the outcomes of loading and updating a headline detail as nested subclasses: loading,
 * empty, a loaded detail model, and praise, collect and share counter updates. The base
 * constructor is private; each nested state reaches it through a public constructor that takes a
 * marker, passing null for it. Loading and Empty are single instances compared by reference. The
 * other states define equality and hashing over their fields, so updates with the same values
 * compare equal.
 */
package mvi.headline;

import com.privira.ruiyun.mvi.headline.model.HeadlinesDetailModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class HeadlineDetailState {
    private HeadlineDetailState() {
    }

    public HeadlineDetailState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Loading extends HeadlineDetailState {
        /**
         * The only Loading instance; the private constructor prevents others, so comparing by
         * reference is enough.
         */
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super((DefaultConstructorMarker) null);
        }

    }

    public static final class Empty extends HeadlineDetailState {
        /**
         * The only Empty instance, created once; its private constructor prevents others.
         */
        public static final Empty INSTANCE = new Empty();

        private Empty() {
            super((DefaultConstructorMarker) null);
        }

    }


    public static final class LoadingSuccess extends HeadlineDetailState {
        /**
         * Never null, because the constructor rejects a null model; hashCode relies on this when
         * it calls detailModel.hashCode().
         */
        public final HeadlinesDetailModel detailModel;

        public LoadingSuccess(HeadlinesDetailModel headlinesDetailModel) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(headlinesDetailModel, "detailModel");
            this.detailModel = headlinesDetailModel;
        }

        public final HeadlinesDetailModel getDetailModel() {
            return this.detailModel;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadingSuccess)) {
                return false;
            }
            LoadingSuccess loadingSuccess = (LoadingSuccess) obj;
            // XOR with true negates the comparison and the outer ! negates it again, so the result
            // is simply whether the two models are equal.
            return !(Intrinsics.areEqual(this.detailModel, loadingSuccess.detailModel) ^ true);
        }

        public int hashCode() {
            return this.detailModel.hashCode();
        }

        public String toString() {
            return "loadingSuccess(detailModel=" + this.detailModel + ')';
        }
    }

    public static final class UpdatePraise extends HeadlineDetailState {
        public final boolean toggle;
        public final int num;

        public UpdatePraise(boolean toggle, int num) {
            super((DefaultConstructorMarker) null);
            this.toggle = toggle;
            this.num = num;
        }

        public final int getNum() {
            return this.num;
        }

        public final boolean getToggle() {
            return this.toggle;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdatePraise)) {
                return false;
            }
            UpdatePraise updatePraise = (UpdatePraise) obj;
            if (this.toggle == updatePraise.toggle && this.num == updatePraise.num) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            boolean toggled = this.toggle;
            // hash ends as 1 when toggle is true and 0 when it is false. The result is therefore
            // 31 + num when toggled and num otherwise; for example, toggle true with num 5 gives
            // 36.
            int hash = 1;
            if (!toggled) {
                hash = toggled ? 1 : 0;
            }
            return (hash * 31) + this.num;
        }

        public String toString() {
            return "updatePrase(toggle=" + this.toggle + ", num=" + this.num + ')';
        }
    }

    public static final class UpdateCollect extends HeadlineDetailState {
        public final boolean toggle;
        public final int num;

        public UpdateCollect(boolean toggle, int num) {
            super((DefaultConstructorMarker) null);
            this.toggle = toggle;
            this.num = num;
        }

        public final int getNum() {
            return this.num;
        }

        public final boolean getToggle() {
            return this.toggle;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateCollect)) {
                return false;
            }
            UpdateCollect updateCollect = (UpdateCollect) obj;
            if (this.toggle == updateCollect.toggle && this.num == updateCollect.num) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            boolean toggled = this.toggle;
            // Same hashing as UpdatePraise: num 5 gives 5 when toggle is false and 36 when it is
            // true. Each class has its own equals, so an UpdateCollect never equals an
            // UpdatePraise even with the same fields.
            int hash = 1;
            if (!toggled) {
                hash = toggled ? 1 : 0;
            }
            return (hash * 31) + this.num;
        }

        public String toString() {
            return "updateCollect(toggle=" + this.toggle + ", num=" + this.num + ')';
        }
    }

    public static final class UpdateShare extends HeadlineDetailState {
        public final int num;

        public UpdateShare(int num) {
            super((DefaultConstructorMarker) null);
            this.num = num;
        }

        public final int getNum() {
            return this.num;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateShare)) {
                return false;
            }
            // Equality depends only on num, so two shares with the same count are equal; hashCode
            // returns num itself.
            return this.num == ((UpdateShare) obj).num;
        }

        public int hashCode() {
            return this.num;
        }

        public String toString() {
            return "updateShare(num=" + this.num + ')';
        }
    }

}
