package app.chat2;

import android.view.View;

import aw.a_2;

import com.huawei.hwmchat.view.fragment.ChatFragment.SelectClickListener;

public class ChatFragmentAShowInvoker extends a_2 {
    public ChatFragmentAShowInvoker(Object[] objects) {
        super(objects);
    }

    /**
     * Slots 0 to 2 must hold the listener, the View and the third value, in that order.
     */
    @Override
    public Object d(Object[] objects) {
        SelectClickListener.handleSelectClick((SelectClickListener)this.a_5[0], (View)this.a_5[1], (yv.a_2)this.a_5[2]);
        return null;
    }
}
