/*
 * Defines three leader-confirm actions, each wrapping one non-null params object: a list request,
 * a list submit and a single submit. The two list actions share LeaderConfirmListParams.
 */
package app.attendance.action;

import com.privira.ruiyun.mvi.attendance.request.LeaderConfirmListParams;
import com.privira.ruiyun.mvi.attendance.request.LeaderConfirmParams;
import kotlin.jvm.internal.Intrinsics;

public class LeaderConfirmAction {
    public static final class LeaderConfirmListAction extends LeaderConfirmAction {
        public final LeaderConfirmListParams params;

        public LeaderConfirmListAction(LeaderConfirmListParams params) {
            super();
            // Throws at construction on null, so getParams never returns null.
            Intrinsics.checkNotNullParameter(params, "params");
            this.params = params;
        }

        public final LeaderConfirmListParams getParams() {
            return params;
        }
    }

    /**
     * Has no getter, so its params are read through the public final field.
     */
    public static final class LeaderConfirmListSubmit extends LeaderConfirmAction {
        public final LeaderConfirmListParams params;

        public LeaderConfirmListSubmit(LeaderConfirmListParams params) {
            super();
            Intrinsics.checkNotNullParameter(params, "params");
            this.params = params;
        }
    }

    public static final class LeaderConfirmSubmit extends LeaderConfirmAction {
        public final LeaderConfirmParams params;

        public LeaderConfirmSubmit(LeaderConfirmParams params) {
            super();
            // Checked first, so the action always carries params.
            Intrinsics.checkNotNullParameter(params, "params");
            this.params = params;
        }

        public final LeaderConfirmParams getParams() {
            return params;
        }
    }
}
