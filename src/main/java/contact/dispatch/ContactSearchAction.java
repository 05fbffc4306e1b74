package contact.dispatch;

import aw.a_2;

import com.huawei.contact.ContactSearchActivity.ItemClickListener;

import contact.detail.ContactDetailBase;

public class ContactSearchAction extends a_2 {
    public ContactSearchAction(Object[] param) {
        super(param);
    }

    @Override
    public Object d(Object[] param) {
        // Slots are read by fixed position; a different order or type fails on these casts. Always
        // returns null.
        ItemClickListener object = (ItemClickListener) a_5[0];
        ContactDetailBase contact = (ContactDetailBase) a_5[1];
        yv.a_2 joinPoint = (yv.a_2) a_5[2];

        ItemClickListener.onItemClickedAdvice(object, contact, joinPoint);
        return null;
    }
}
