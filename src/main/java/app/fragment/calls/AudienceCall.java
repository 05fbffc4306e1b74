package app.fragment.calls;

import aw.a_2;

import com.huawei.velsaren.presentation.view.fragment.AudienceFragment;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

public class AudienceCall extends a_2 {
    public AudienceCall(Object[] objArray) {
        super(objArray);
    }

    @Override
    public Object d(Object objArray[]) {
        // Here a_5[1] is an AttendeeInfo rather than a view. The argument is unused and the result
        // is always null.
        AudienceFragment.handleItemClicked((AudienceFragment)this.a_5[0], (AttendeeInfo)this.a_5[1], (yv.a_2)this.a_5[2]);
        return null;
    }
}
