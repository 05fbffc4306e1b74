/*
 * Defines the fixed set of actions a feedback screen can dispatch: load the first page of a
 * feedback list, load a further page, revoke an item, evaluate an item, or do nothing. Each
 * subclass is an immutable value holding its request data, and its equals and hashCode compare
 * those fields, so two actions with equal payloads are interchangeable as map keys or in state
 * comparisons. The public constructor that takes a Kotlin DefaultConstructorMarker only forwards
 * to the private one, and each nested class calls it with null. Idle is a singleton reached
 * through INSTANCE.
 */
package feedback;

import com.privira.base.model.FeedbackEvaluateParam;
import com.privira.ruiyun.mvi.feedback.model.FeedbackPageItem;
import com.privira.ruiyun.mvi.feedback.model.FeedbackRequestParam;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class FeedbackAction {
    private FeedbackAction() {
    }

    public FeedbackAction(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Requests a fresh load of the feedback list with the given parameters.
     */
    public static final class GetFeedbackList extends FeedbackAction {
        public final FeedbackRequestParam requestParam;

        public GetFeedbackList(FeedbackRequestParam feedbackRequestParam) {
            super(null);
            // Throws at once on a null argument, before the field is assigned, so requestParam is
            // never null once an instance exists.
            Intrinsics.checkNotNullParameter(feedbackRequestParam, "requestParam");
            this.requestParam = feedbackRequestParam;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetFeedbackList)) {
                return false;
            }
            // Equality rests only on the request parameters, so two separately built actions with
            // equal parameters compare equal.
            if (!Intrinsics.areEqual(this.requestParam, ((GetFeedbackList) obj).requestParam)) {
                return false;
            }
            return true;
        }

        public final FeedbackRequestParam getRequestParam() {
            return this.requestParam;
        }

        @Override
        public int hashCode() {
            // Delegates to the parameter's hash so that equal actions always hash equally,
            // matching equals.
            return this.requestParam.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("GetFeedbackList(requestParam=");
            sb2.append(this.requestParam);
            sb2.append(')');
            return sb2.toString();
        }
    }

    /**
     * Has the same shape as GetFeedbackList but is a distinct type, so a handler can tell a paging
     * request from a fresh load. Because of the instanceof check it never equals a
     * GetFeedbackList, even when the parameters are equal.
     */
    public static final class GetFeedbackListMore extends FeedbackAction {
        public final FeedbackRequestParam requestParam;

        public GetFeedbackListMore(FeedbackRequestParam feedbackRequestParam) {
            super(null);
            Intrinsics.checkNotNullParameter(feedbackRequestParam, "requestParam");
            this.requestParam = feedbackRequestParam;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetFeedbackListMore)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.requestParam, ((GetFeedbackListMore) obj).requestParam)) {
                return false;
            }
            return true;
        }

        public final FeedbackRequestParam getRequestParam() {
            return this.requestParam;
        }

        @Override
        public int hashCode() {
            return this.requestParam.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("GetFeedbackListMore(requestParam=");
            sb2.append(this.requestParam);
            sb2.append(')');
            return sb2.toString();
        }
    }

    /**
     * Asks to revoke one feedback item. position is the caller's index for that item and is stored
     * without any range check.
     */
    public static final class FeedbackRevoke extends FeedbackAction {
        public final FeedbackPageItem requestParam;
        public final int position;

        public FeedbackRevoke(FeedbackPageItem feedbackPageItem, int position) {
            super(null);
            Intrinsics.checkNotNullParameter(feedbackPageItem, "requestParam");
            this.requestParam = feedbackPageItem;
            this.position = position;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FeedbackRevoke)) {
                return false;
            }
            FeedbackRevoke feedbackRevoke = (FeedbackRevoke) obj;
            if (!Intrinsics.areEqual(this.requestParam, feedbackRevoke.requestParam)) return false;
            // Both the item and the position must match; the same item at another position is a
            // different action.
            if (this.position != feedbackRevoke.position) return false;
            return true;
        }

        public final int getPosition() {
            return this.position;
        }

        public final FeedbackPageItem getRequestParam() {
            return this.requestParam;
        }

        @Override
        public int hashCode() {
            // Mixes the two fields as itemHash * 31 + position. For example, an item hash of 2 and
            // position 5 give 67. Int overflow wraps silently, which does no harm to hashing.
            return this.requestParam.hashCode() * 31 + this.position;
        }

        @Override
        public String toString() {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("FeedbackRevoke(requestParam=");
            sb2.append(this.requestParam);
            sb2.append(", position=");
            sb2.append(this.position);
            sb2.append(')');
            return sb2.toString();
        }
    }

    /**
     * Asks to submit an evaluation for the item at position. The evaluation parameter is
     * null-checked just as in the other actions.
     */
    public static final class FeedbackEvaluate extends FeedbackAction {
        public final FeedbackEvaluateParam feedbackEvaluateParam;
        public final int position;

        public FeedbackEvaluate(FeedbackEvaluateParam feedbackEvaluateParam, int position) {
            super(null);
            Intrinsics.checkNotNullParameter(feedbackEvaluateParam, "feedbackEvaluateParam");
            this.feedbackEvaluateParam = feedbackEvaluateParam;
            this.position = position;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FeedbackEvaluate)) {
                return false;
            }
            FeedbackEvaluate feedbackEvaluate = (FeedbackEvaluate) obj;
            if (!Intrinsics.areEqual(this.feedbackEvaluateParam, feedbackEvaluate.feedbackEvaluateParam)) return false;
            if (this.position != feedbackEvaluate.position) return false;
            return true;
        }

        public final FeedbackEvaluateParam getFeedbackEvaluateParam() {
            return this.feedbackEvaluateParam;
        }

        public final int getPosition() {
            return this.position;
        }

        @Override
        public int hashCode() {
            // Uses the same paramHash * 31 + position scheme as FeedbackRevoke.
            return this.feedbackEvaluateParam.hashCode() * 31 + this.position;
        }

        @Override
        public String toString() {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("FeedbackEvaluate(feedbackEvaluateParam=");
            sb2.append(this.feedbackEvaluateParam);
            sb2.append(", position=");
            sb2.append(this.position);
            sb2.append(')');
            return sb2.toString();
        }
    }

    /**
     * Has no fields and keeps Object's identity equality; the single INSTANCE makes every Idle
     * equal to every other.
     */
    public static final class Idle extends FeedbackAction {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super(null);
        }
    }
}
