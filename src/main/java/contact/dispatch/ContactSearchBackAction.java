package contact.dispatch;

import android.view.View;

import aw.a_2;

import com.huawei.contact.ContactSearchActivity.BackClickListener;

public class ContactSearchBackAction extends a_2 {
    public ContactSearchBackAction(Object[] param) {
        super(param);
    }

    @Override
    public Object d(Object[] param) {
        // Three positional slots: listener, clicked view, join point. A different order fails on
        // these casts.
        BackClickListener object = (BackClickListener) a_5[0];
        View v = (View) a_5[1];
        yv.a_2 joinPoint = (yv.a_2) a_5[2];

        BackClickListener.onBackClickedAdvice(object, v, joinPoint);
        return null;
    }
}
