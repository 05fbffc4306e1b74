package app.chat2;

import android.view.View;

import aw.a_2;

import com.huawei.hwmchat.view.fragment.PrivateChatSelectFragment.BackClickListener;

public class PrivateChatSelectCShowInvoker extends a_2 {
    public PrivateChatSelectCShowInvoker(Object[] objects) {
        super(objects);
    }

    /**
     * Slots 0 to 2 must hold the back listener, the View and the third value.
     */
    @Override
    public Object d(Object[] objects) {
        BackClickListener.handleBackClick((BackClickListener)this.a_5[0], (View)this.a_5[1], (yv.a_2)this.a_5[2]);
        return null;
    }
}
