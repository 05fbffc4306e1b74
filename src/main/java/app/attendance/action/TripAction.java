/*
 * Trip-feedback actions under an abstract base: computing a total amount from
 * FeedbackTotalAmountParams, initialising by an optional id, and submitting a TripProcessInit with
 * attachments. Unlike the travel actions, all three classes define value equality and hashCode
 * over their fields, so equal requests compare equal. totalAmountParams must be non-null, while
 * id, init and attachments may be null.
 */
package app.attendance.action;

import com.privira.ruiyun.mvi.attendance.model.TripProcessInit;
import com.privira.ruiyun.mvi.attendance.request.FeedbackTotalAmountParams;
import com.privira.ruiyun.mvi.main.model.Attachment;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class TripAction {

    public static final class TripCalcAmount extends TripAction {
        public final FeedbackTotalAmountParams totalAmountParams;

        public final FeedbackTotalAmountParams getTotalAmountParams() {
            return this.totalAmountParams;
        }

        public TripCalcAmount(FeedbackTotalAmountParams totalAmountParams) {
            super(null);
            Intrinsics.checkNotNullParameter(totalAmountParams, "totalAmountParams");
            this.totalAmountParams = totalAmountParams;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equality delegates to the equals of FeedbackTotalAmountParams through
            // Intrinsics.areEqual, so it is only as fine-grained as that class makes it.
            return (obj instanceof TripCalcAmount) && Intrinsics.areEqual(this.totalAmountParams, ((TripCalcAmount) obj).totalAmountParams);
        }

        public int hashCode() {
            // No null check is needed because the constructor rejects a null totalAmountParams.
            return this.totalAmountParams.hashCode();
        }

        public String toString() {
            return "TripCalcAmount(totalAmountParams=" + this.totalAmountParams + ")";
        }
    }

    public static final class TripInit extends TripAction {
        public final String id;

        public final String getId() {
            return this.id;
        }

        /**
         * id is not checked, so TripInit(null) is allowed and hashes to 0.
         */
        public TripInit(String id) {
            super(null);
            this.id = id;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof TripInit) && Intrinsics.areEqual(this.id, ((TripInit) obj).id);
        }

        public int hashCode() {
            String id = this.id;
            if (id == null) {
                return 0;
            }
            return id.hashCode();
        }

        public String toString() {
            return "TripInit(id=" + this.id + ")";
        }
    }

    public static final class TripSubmit extends TripAction {
        public final List<Attachment> attachments;
        public final TripProcessInit init;

        public final List<Attachment> getAttachments() {
            return this.attachments;
        }

        public final TripProcessInit getInit() {
            return this.init;
        }

        /**
         * Both arguments may be null. The attachment list is stored by reference.
         */
        public TripSubmit(TripProcessInit tripProcessInit, List<Attachment> attachments) {
            super(null);
            this.init = tripProcessInit;
            this.attachments = attachments;
        }

        public TripSubmit(TripProcessInit tripProcessInit, List attachments, int mask, DefaultConstructorMarker marker) {
            // Mask value 2 drops the passed attachments and uses null. init is never defaulted.
            this(tripProcessInit, (mask & 2) != 0 ? null : attachments);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TripSubmit)) {
                return false;
            }
            TripSubmit tripSubmit = (TripSubmit) obj;
            // Two submits are equal when their init objects are equal and their attachment lists
            // are equal element by element, per List.equals, or both null.
            return Intrinsics.areEqual(this.init, tripSubmit.init) && Intrinsics.areEqual(this.attachments, tripSubmit.attachments);
        }

        /**
         * The hash is the init hash times 31 plus the attachments hash, with nulls counting as 0.
         * Example: init null and an empty attachment list (hash 1) give 0*31 + 1 = 1.
         */
        public int hashCode() {
            TripProcessInit tripProcessInit = this.init;
            int hashCode = ((tripProcessInit == null ? 0 : tripProcessInit.hashCode()) * 31) + 0;
            List<Attachment> attachments = this.attachments;
            return hashCode + (attachments != null ? attachments.hashCode() : 0);
        }

        public String toString() {
            return "TripSubmit(submitParams=" + this.init + ", files=" + this.attachments + ")";
        }
    }

    private TripAction() {
    }

    public TripAction(DefaultConstructorMarker marker) {
        this();
    }
}
