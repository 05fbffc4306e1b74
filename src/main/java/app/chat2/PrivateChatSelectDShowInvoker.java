package app.chat2;

import android.view.View;

import aw.a_2;

import com.huawei.hwmchat.view.fragment.PrivateChatSelectFragment.EmptyClickListener;

public class PrivateChatSelectDShowInvoker extends a_2 {
    public PrivateChatSelectDShowInvoker(Object[] objects) {
        super(objects);
    }

    /**
     * Forwards slots 0 to 2 in order; a null slot passes through, since a cast accepts null.
     */
    @Override
    public Object d(Object[] objects) {
        EmptyClickListener.handleEmptyClick((EmptyClickListener)this.a_5[0], (View)this.a_5[1], (yv.a_2)this.a_5[2]);
        return null;
    }
}
