package app.conf.display;

import com.huawei.hwmsdk.model.result.CallRecordInfo;

import aspect.TaskBase;
import joinpoint.JoinPoint;

public class CallRecordTask extends TaskBase {
    public CallRecordTask(Object[] params) {
        super(params);
    }

    /**
     * Reads this.params from construction: helper, then call record, then join point.
     */
    @Override
    public Object execute(Object[] params) {
        CallHelperImpl.handleCallEnded((CallHelperImpl) this.params[0], (CallRecordInfo) this.params[1], (JoinPoint) this.params[2]);
        return null;
    }
}
