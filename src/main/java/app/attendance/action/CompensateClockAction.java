/*
 * Packages a compensate-clock request: a params object, which must not be null, plus an attachment
 * list, which may be null.
 */
package app.attendance.action;

import com.privira.ruiyun.mvi.attendance.request.CompensateClockParams;
import com.privira.ruiyun.mvi.main.model.Attachment;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public class CompensateClockAction {
    public static final class CompensateClock extends CompensateClockAction {
        public final CompensateClockParams params;
        public final List<Attachment> attachments;

        public CompensateClock(CompensateClockParams args, List<Attachment> attachments) {
            super();
            // The constructor parameter is named args, so a null-check failure reports "args" even
            // though the value is stored in params.
            Intrinsics.checkNotNullParameter(args, "args");
            this.params = args;
            this.attachments = attachments;
        }

        public final CompensateClockParams getParams() {
            return params;
        }

        public final List<Attachment> getAttachments() {
            return attachments;
        }
    }
}
