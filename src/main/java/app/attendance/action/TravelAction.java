/*
 * Travel-request actions under an abstract base: a calculation and a submission that both carry
 * TravelSubmitParams, a start/end time pair, a load keyed by user code, and a query by user id and
 * code. Load and query default the code to the logged-in user's code, read from UserSession when
 * the action is built, or null when no user info is present. None of these classes declares
 * equals, so each compares by identity.
 */
package app.attendance.action;

import com.privira.ruiyun.mvi.attendance.request.TravelSubmitParams;
import com.privira.ruiyun.mvi.main.model.Attachment;
import app.di2.UserSession;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class TravelAction {

    public static final class TravelCalc extends TravelAction {
        public final TravelSubmitParams params;

        public final TravelSubmitParams getParams() {
            return this.params;
        }

        /**
         * Passing null to super picks the constructor that takes a DefaultConstructorMarker, which
         * then delegates to the private one.
         */
        public TravelCalc(TravelSubmitParams params) {
            super(null);
            Intrinsics.checkNotNullParameter(params, "params");
            this.params = params;
        }
    }

    public static final class TravelDateRange extends TravelAction {
        public final String endTime;
        public final String startTime;

        public final String getEndTime() {
            return this.endTime;
        }

        public final String getStartTime() {
            return this.startTime;
        }

        /**
         * Both times are required non-null strings. Their format and order are not checked here.
         */
        public TravelDateRange(String startTime, String endTime) {
            super(null);
            Intrinsics.checkNotNullParameter(startTime, "startTime");
            Intrinsics.checkNotNullParameter(endTime, "endTime");
            this.startTime = startTime;
            this.endTime = endTime;
        }
    }

    public static final class TravelLoad extends TravelAction {
        public final String code;

        public TravelLoad() {
            // Mask 1 fills code from the session.
            this(null, 1, null);
        }

        // Defaults to the logged-in user's code
        public TravelLoad(String code, int mask, DefaultConstructorMarker marker) {
            // If getLoginUserInfo() returns null, code becomes null instead of throwing. The value
            // is captured when the action is built, not when it is handled.
            this((mask & 1) != 0 ? UserSession.INSTANCE.getLoginUserInfo() != null ? UserSession.INSTANCE.getLoginUserInfo().getCode() : null : code);
        }

        public final String getCode() {
            return this.code;
        }

        public TravelLoad(String code) {
            super(null);
            this.code = code;
        }
    }

    public static final class TravelQuery extends TravelAction {
        public final String code;
        public final String userId;

        public final String getUserId() {
            return this.userId;
        }

        // Defaults code to the logged-in user's code
        public TravelQuery(String userId, String code, int mask, DefaultConstructorMarker marker) {
            // Only mask value 2 affects code. userId always passes through as given, and neither
            // field is checked for null.
            this(userId, (mask & 2) != 0 ? UserSession.INSTANCE.getLoginUserInfo() != null ? UserSession.INSTANCE.getLoginUserInfo().getCode() : null : code);
        }

        public TravelQuery(String userId, String code) {
            super(null);
            this.userId = userId;
            this.code = code;
        }
    }

    public static final class TravelSubmit extends TravelAction {
        public final List<Attachment> attachments;
        public final boolean draft;
        public final TravelSubmitParams params;

        public final boolean getDraft() {
            return this.draft;
        }

        public final List<Attachment> getAttachments() {
            return this.attachments;
        }

        public final TravelSubmitParams getParams() {
            return this.params;
        }

        /**
         * params must be non-null or construction throws. attachments may be null, and the list
         * reference is stored as given, not copied.
         */
        public TravelSubmit(boolean draft, TravelSubmitParams params, List<Attachment> attachments) {
            super(null);
            Intrinsics.checkNotNullParameter(params, "params");
            this.draft = draft;
            this.params = params;
            this.attachments = attachments;
        }
    }

    private TravelAction() {
    }

    /**
     * The marker is ignored. Subclasses call this with null to reach the private constructor.
     */
    public TravelAction(DefaultConstructorMarker marker) {
        this();
    }
}
