package contact.dispatch;

import android.view.View;

import aw.a_2;

import com.huawei.contact.ContactDetailActivity;

public class ContactDetailAction extends a_2 {
    public ContactDetailAction(Object[] param) {
        super(param);
    }

    @Override
    public Object d(Object[] param) {
        // Three positional slots: activity, clicked view, join point. A different order fails on
        // these casts.
        ContactDetailActivity object = (ContactDetailActivity) a_5[0];
        View actionView = (View) a_5[1];
        yv.a_2 joinPoint = (yv.a_2) a_5[2];

        ContactDetailActivity.onContactActionClick(object, actionView, joinPoint);
        return null;
    }
}
