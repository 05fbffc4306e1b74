package app.chat2;

import android.view.View;

import aw.a_2;

import com.huawei.hwmchat.view.fragment.ChatFragment.RightButtonClickListener;

public class ChatFragmentCShowInvoker extends a_2 {
    public ChatFragmentCShowInvoker(Object[] objects) {
        super(objects);
    }

    /**
     * Expects the listener, View and third value in slots 0 to 2; a wrong type throws
     * ClassCastException.
     */
    @Override
    public Object d(Object[] objects) {
        RightButtonClickListener.handleRightClick((RightButtonClickListener)this.a_5[0], (View)this.a_5[1], (yv.a_2)this.a_5[2]);
        return null;
    }
}
