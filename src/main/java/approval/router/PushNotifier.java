package approval.router;

import android.content.Context;

import com.privira.ruiyun.mvi.workstand.model.ApprovalLazyRefreshMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * Hands the approval push (silence code 1003: an approval waits on the user or has moved on) to the
 * screens: the approval lists mark themselves for a reload the next time they are shown.
 */
public final class PushNotifier {
    public static final PushNotifier instance = new PushNotifier();

    private PushNotifier() { }

    public void notifyApproval(Context context) {
        EventBus.getDefault().post(new ApprovalLazyRefreshMessage());
    }
}
