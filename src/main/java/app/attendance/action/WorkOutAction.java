/*
 * Work-out actions: a range request that pairs a user code with required start and end time
 * strings, and a submission carrying WorkOutSubmitParams and attachments. The range's code is
 * either given or taken from the logged-in user's session when mask bit 1 is set. Neither class
 * declares equals.
 */
package app.attendance.action;

import com.privira.ruiyun.mvi.attendance.request.WorkOutSubmitParams;
import com.privira.ruiyun.mvi.main.model.Attachment;
import app.di2.UserSession;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class WorkOutAction {

    public static final class WorkOutRange extends WorkOutAction {
        public final String outEndTime;
        public final String outStartTime;
        public final String code;

        public final String getOutEndTime() {
            return this.outEndTime;
        }

        public final String getOutStartTime() {
            return this.outStartTime;
        }

        public final String getCode() {
            return this.code;
        }

        /**
         * Throws if either time is null. code may be null, for example when the session default
         * finds no user info.
         */
        public WorkOutRange(String code, String outStartTime, String outEndTime) {
            super();
            Intrinsics.checkNotNullParameter(outStartTime, "outStartTime");
            Intrinsics.checkNotNullParameter(outEndTime, "outEndTime");
            this.code = code;
            this.outStartTime = outStartTime;
            this.outEndTime = outEndTime;
        }

        // Defaults code to the logged-in user's code
        public WorkOutRange(String code, String outStartTime, String outEndTime, int mask, DefaultConstructorMarker marker) {
            // Only mask value 1 is read. The two times pass through unchanged and are then checked
            // by the main constructor.
            this((mask & 1) != 0 ? UserSession.INSTANCE.getLoginUserInfo() != null ? UserSession.INSTANCE.getLoginUserInfo().getCode() : null : code, outStartTime, outEndTime);
        }
    }

    public static final class WorkOutSubmit extends WorkOutAction {
        public final WorkOutSubmitParams params;
        public final List<Attachment> attachments;

        public final List<Attachment> getAttachments() {
            return this.attachments;
        }

        public final WorkOutSubmitParams getParams() {
            return this.params;
        }

        /**
         * attachments may be null. Only params goes through Intrinsics.checkNotNullParameter.
         */
        public WorkOutSubmit(WorkOutSubmitParams params, List<Attachment> attachments) {
            super();
            Intrinsics.checkNotNullParameter(params, "params");
            this.params = params;
            this.attachments = attachments;
        }
    }
}
