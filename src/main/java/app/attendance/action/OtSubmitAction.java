/*
 * Defines the overtime actions. OtSubmit carries submit params and optional attachments, OtTime
 * holds a code, a time string and a type number, and OtRange holds a status, a code and start and
 * end time strings. The default-argument constructors of OtTime and OtRange fill a missing code
 * from UserSession's login info when the action is built, not when it is handled. The abstract
 * base has a private constructor reached only through the marker constructor, which each subclass
 * calls with null.
 */
package app.attendance.action;

import app.di2.UserSession;
import com.privira.ruiyun.mvi.attendance.request.OTSubmitParams;
import com.privira.ruiyun.mvi.main.model.Attachment;
import com.privira.ruiyun.mvi.main.model.GetLoginUserInfoResultParams;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class OtSubmitAction {
    private OtSubmitAction() {
    }

    public OtSubmitAction(DefaultConstructorMarker marker) {
        this();
    }

    // Code of the logged-in user, or null when no user info is available
    private static String currentUserCode() {
        // Reads UserSession on every call instead of caching, so a login change between two
        // actions is picked up.
        GetLoginUserInfoResultParams params = UserSession.INSTANCE.getLoginUserInfo();
        if (params != null) {
            return params.getCode();
        } else {
            // Missing login info gives a null code rather than an exception.
            return null;
        }
    }

    public static final class OtSubmit extends OtSubmitAction {
        public final OTSubmitParams params;
        public final List<Attachment> attachments;

        public OtSubmit(OTSubmitParams params, List<Attachment> attachments) {
            super(null);
            // Only params is checked; attachments may be null.
            Intrinsics.checkNotNullParameter(params, "params");
            this.params = params;
            this.attachments = attachments;
        }

        public final List<Attachment> getAttachments() {
            return attachments;
        }

        public final OTSubmitParams getParams() {
            return params;
        }
    }

    public static final class OtTime extends OtSubmitAction {
        public final String code;
        public final String otTime;
        public final int otType;

        public OtTime(String code, String otTime, int otType) {
            super(null);
            // Only otTime is checked; code may be null, for example when the session has no user
            // info.
            Intrinsics.checkNotNullParameter(otTime, "otTime");
            this.code = code;
            this.otTime = otTime;
            this.otType = otType;
        }

        // Default-argument constructor: bit 0 takes the logged-in user's code, bit 2 sets otType to 0
        public OtTime(String code, String otTime, int otType, int mask, DefaultConstructorMarker marker) {
            // Bit value 2 would belong to otTime, which has no default, so it is never tested.
            // Example: mask 5 (bits 1 and 4) discards both code and otType, giving the session
            // code and otType 0.
            this((mask & 1) != 0 ? currentUserCode() : code, otTime, (mask & 4) != 0 ? 0 : otType);
        }

        public final int getOtType() {
            return otType;
        }

        public final String getOtTime() {
            return otTime;
        }

        public final String getCode() {
            return code;
        }
    }

    public static final class OtRange extends OtSubmitAction {
        public final int status;
        public final String code;
        public final String otStartTime;
        public final String otEndTime;

        public OtRange(int status, String code, String otStartTime, String otEndTime) {
            super(null);
            // Both time strings must be non-null; status and code are not checked.
            Intrinsics.checkNotNullParameter(otStartTime, "otStartTime");
            Intrinsics.checkNotNullParameter(otEndTime, "otEndTime");
            this.status = status;
            this.code = code;
            this.otStartTime = otStartTime;
            this.otEndTime = otEndTime;
        }

        // Default-argument constructor: bit 0 sets status to 0, bit 1 takes the logged-in user's code
        public OtRange(int status, String code, String otStartTime, String otEndTime, int mask, DefaultConstructorMarker marker) {
            // Example: mask 3 gives status 0 and the session code, while the start and end times
            // always come from the arguments.
            this((mask & 1) != 0 ? 0 : status, (mask & 2) != 0 ? currentUserCode() : code, otStartTime, otEndTime);
        }

        public final int getStatus() {
            return status;
        }

        public final String getOtEndTime() {
            return otEndTime;
        }

        public final String getOtStartTime() {
            return otStartTime;
        }

        public final String getCode() {
            return code;
        }
    }
}
