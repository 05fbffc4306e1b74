package app.conf.display;

import com.huawei.hwmsdk.model.result.CallRecordInfo;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class CallRecordTask extends AroundClosure {
    public CallRecordTask(Object[] params) {
        super(params);
    }

    /**
     * Reads this.state from construction: helper, then call record, then join point.
     */
    @Override
    public Object run(Object[] params) {
        ((CallHelperImpl) this.state[0]).showCallRecord((CallRecordInfo) this.state[1]);
        return null;
    }
}
