package app.chat2;

import android.view.View;

import aw.a_2;

import com.huawei.hwmchat.view.fragment.ChatFragment;

public class ChatFragmentRefreshInvoker extends a_2 {
    public ChatFragmentRefreshInvoker(Object[] objects) {
        super(objects);
    }

    /**
     * Forwards slot 0 as the fragment and slot 1 as the clicked View, then slot 2.
     */
    @Override
    public Object d(Object[] objects) {
        ChatFragment.dispatchClick((ChatFragment)this.a_5[0], (View)this.a_5[1], (yv.a_2)this.a_5[2]);
        return null;
    }
}
