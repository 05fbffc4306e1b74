/*
 * Around-closure that calls MeetingChatSelectFragment.onItemClickedAroundBody with the fragment in
 * slot 0, the chosen AttendeeInfo in slot 1 and the JoinPoint in slot 2; the array passed to run
 * is unused.
 */
package app.chat2;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.hwmchat.view.fragment.MeetingChatSelectFragment;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

public class MeetingChatSelectAttendeeInvoker extends AroundClosure {
    public MeetingChatSelectAttendeeInvoker(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        MeetingChatSelectFragment.onItemClickedAroundBody((MeetingChatSelectFragment)this.state[0], (AttendeeInfo)this.state[1], (org.aspectj.lang.JoinPoint)this.state[2]);
        return null;
    }
}
