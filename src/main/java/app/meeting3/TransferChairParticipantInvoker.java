package app.meeting3;

import aw.a_2;

import com.huawei.velsaren.presentation.view.activity.TransferChairParticipantActivity;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

public class TransferChairParticipantInvoker extends a_2 {

    public TransferChairParticipantInvoker(final Object[] objects) {
        super(objects);
    }

    /**
     * Slot 1 must hold the AttendeeInfo given to the confirm dialog; slot 2 is forwarded last.
     */
    @Override
    public Object d(final Object[] objects) {
        TransferChairParticipantActivity.showTransferConfirmDialog((TransferChairParticipantActivity)this.a_5[0], (AttendeeInfo)this.a_5[1], (yv.a_2)this.a_5[2]);
        return null;
    }
}
