/*
 * Actions for travel adjustments, built like the travel actions: a calculation and a submission
 * carrying TravelAdjSubmitParams, a time range, a load keyed by user code, and a lookup by a
 * required id. Only the load defaults its code from UserSession. No class declares equals, so
 * instances compare by identity.
 */
package app.attendance.action;

import com.privira.ruiyun.mvi.attendance.request.TravelAdjSubmitParams;
import com.privira.ruiyun.mvi.main.model.Attachment;
import app.di2.UserSession;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class TravelAdjAction {

    public static final class TravelAdjCalc extends TravelAdjAction {
        public final TravelAdjSubmitParams params;

        public final TravelAdjSubmitParams getParams() {
            return this.params;
        }

        public TravelAdjCalc(TravelAdjSubmitParams params) {
            super(null);
            Intrinsics.checkNotNullParameter(params, "params");
            this.params = params;
        }
    }

    public static final class TravelAdjDateRange extends TravelAdjAction {
        public final String endTime;
        public final String startTime;

        public final String getEndTime() {
            return this.endTime;
        }

        public final String getStartTime() {
            return this.startTime;
        }

        /**
         * Throws if either time is null. Nothing compares the two values.
         */
        public TravelAdjDateRange(String startTime, String endTime) {
            super(null);
            Intrinsics.checkNotNullParameter(startTime, "startTime");
            Intrinsics.checkNotNullParameter(endTime, "endTime");
            this.startTime = startTime;
            this.endTime = endTime;
        }
    }

    public static final class TravelAdjLoad extends TravelAdjAction {
        public final String code;

        public TravelAdjLoad() {
            // Mask 1 makes code come from the session, so the no-argument form reflects whoever is
            // logged in when it is created.
            this(null, 1, null);
        }

        // Defaults to the logged-in user's code
        public TravelAdjLoad(String code, int mask, DefaultConstructorMarker marker) {
            // Missing login user info yields a null code instead of an exception.
            this((mask & 1) != 0 ? UserSession.INSTANCE.getLoginUserInfo() != null ? UserSession.INSTANCE.getLoginUserInfo().getCode() : null : code);
        }

        public final String getCode() {
            return this.code;
        }

        public TravelAdjLoad(String code) {
            super(null);
            this.code = code;
        }
    }

    public static final class TravelAdjById extends TravelAdjAction {
        public final String id;

        public final String getId() {
            return this.id;
        }

        /**
         * Unlike the load action, id is mandatory: a null id throws at construction.
         */
        public TravelAdjById(String id) {
            super(null);
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }
    }

    public static final class TravelAdjSubmit extends TravelAdjAction {
        public final List<Attachment> attachments;
        public final boolean draft;
        public final TravelAdjSubmitParams params;

        public final List<Attachment> getAttachments() {
            return this.attachments;
        }

        public final TravelAdjSubmitParams getParams() {
            return this.params;
        }

        /**
         * Only params is checked for null. attachments and draft are stored unchecked, and the
         * list is kept by reference, so later changes to it show through getAttachments.
         */
        public TravelAdjSubmit(boolean draft, TravelAdjSubmitParams params, List<Attachment> attachments) {
            super(null);
            Intrinsics.checkNotNullParameter(params, "params");
            this.draft = draft;
            this.params = params;
            this.attachments = attachments;
        }
    }

    private TravelAdjAction() {
    }

    /**
     * The marker is ignored. Subclasses pass null to reach the private constructor.
     */
    public TravelAdjAction(DefaultConstructorMarker marker) {
        this();
    }
}
