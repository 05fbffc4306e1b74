package contact.dispatch;

import aw.a_2;

import com.huawei.contact.AddContactActivity;

public class AddContactAction extends a_2 {
    public AddContactAction(Object[] param) {
        super(param);
    }

    @Override
    public Object d(Object[] param) {
        // Slot 0 is the activity and slot 1 the join point; order must match.
        AddContactActivity object = (AddContactActivity) a_5[0];
        yv.a_2 joinPoint = (yv.a_2) a_5[1];

        AddContactActivity.refreshAttendeeViewsOf(object, joinPoint);
        return null;
    }
}
