/*
 * A Runnable that refreshes the call-duration text on the presenter's view. It takes whole seconds
 * since the session start time, formats them, and prefixes them with the encrypted-call or
 * in-meeting string, writing to the matching description. It does nothing when no view is
 * attached, when InMeetingUtils.isAllowedWithFlag returns true for the stored flag, or when the
 * start time is zero.
 */
package app.conf.display;

import com.huawei.hwmsdk.R;

import app.avatar.InMeetingUtils;
import app.conference.util.AppUtils;
import app.conference.util.BaseDateUtil;
import app.dialog2.ConfUIConfig;

public class MeetingDurationRefresher implements Runnable {
    public final InMeetingPresenter presenter;
    public final boolean flag;

    public MeetingDurationRefresher(InMeetingPresenter presenter, boolean flag) {
        this.presenter = presenter;
        this.flag = flag;
    }


    public void run() {
        boolean isAllowedWithFlag = InMeetingUtils.isAllowedWithFlag(flag);
        if (presenter.view != null && !isAllowedWithFlag &&
                ConfUIConfig.getInstance().getSessionStartTime() != 0) {
            // Integer division truncates to whole seconds; for example, 125,900 ms elapsed gives
            // 125.
            long session = (System.currentTimeMillis() - ConfUIConfig.getInstance().getSessionStartTime()) / 1000;
            if (ConfUIConfig.getInstance().isEncryptCall()) {
                StringBuilder sb = new StringBuilder();
                sb.append(AppUtils.getContext().getString(R.string.velsaren_encryptvoip_connected));
                sb.append(" ");
                sb.append(BaseDateUtil.formatDuration(session));

                presenter.view.setEncryptConfDesc(sb.toString());
            } else {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(AppUtils.getContext().getString(R.string.velsaren_is_on_meeting));
                sb2.append(" ");
                sb2.append(BaseDateUtil.formatDuration(session));
                presenter.view.setAudioConfDesc(sb2.toString());
            }
        }

    }
}
