package app.chat2;

import android.view.View;

import aw.a_2;

import com.huawei.hwmchat.view.fragment.ChatFragment.RightButtonClickListener;

public class ChatFragmentCHideInvoker extends a_2 {
    public ChatFragmentCHideInvoker(Object[] objects) {
        super(objects);
    }

    /**
     * Same slot layout as the show invoker, but calls aroundRightClick and may throw any
     * Throwable.
     */
    @Override
    public Object d(Object[] objects) throws Throwable {
        RightButtonClickListener.aroundRightClick((RightButtonClickListener)this.a_5[0], (View)this.a_5[1], (yv.a_2)this.a_5[2]);
        return null;
    }
}
