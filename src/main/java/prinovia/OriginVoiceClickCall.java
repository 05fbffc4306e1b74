package prinovia;

import closure.IntBoxer;
import closure.TaskBase;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;

import joinpoint.JoinPoint;

// Runs the woven click body with the arguments kept in the closure state.
public class OriginVoiceClickCall extends TaskBase {

    public OriginVoiceClickCall(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object proceed(Object[] objArr) {
        // onItemClicked fixes the state order as listener, item, boxed position, then join point.
        Object[] state = this.state;
        OriginVoiceClickListener.handleItemClick((OriginVoiceClickListener) state[0],
                (PopWindowItem) state[1],
                IntBoxer.intValue(state[2]),
                ((JoinPoint) state[3]));
        return null;
    }

}
