/*
 * Around-closure that calls TransferChairParticipantActivity.showTransferConfirmDialog with the
 * activity in slot 0, the chosen AttendeeInfo in slot 1 and the JoinPoint in slot 2, ignoring
 * run's own argument and returning null.
 */
package app.meeting3;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.velsaren.presentation.view.activity.TransferChairParticipantActivity;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

public class TransferChairParticipantInvoker extends AroundClosure {

    public TransferChairParticipantInvoker(final Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(final Object[] objects) {
        TransferChairParticipantActivity.showTransferConfirmDialog((TransferChairParticipantActivity)this.state[0], (AttendeeInfo)this.state[1], (org.aspectj.lang.JoinPoint)this.state[2]);
        return null;
    }
}
