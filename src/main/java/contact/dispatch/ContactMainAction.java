package contact.dispatch;

import android.view.View;

import aw.a_2;

import com.huawei.contact.ContactMainFragment;

public class ContactMainAction extends a_2 {

    public ContactMainAction(Object[] param) {
        super(param);
    }

    @Override
    public Object d(Object[] param) {
        // Three positional slots: fragment, clicked view, join point. A different order fails on
        // these casts.
        ContactMainFragment object = (ContactMainFragment) a_5[0];
        View view = (View) a_5[1];
        yv.a_2 joinPoint = (yv.a_2) a_5[2];

        ContactMainFragment.onContactMainClick(object, view, joinPoint);
        return null;
    }
}
