package app.meeting3;

import android.view.View;

import aw.a_2;
import aw.b;

import com.huawei.velsaren.presentation.view.activity.ParticipantActivity.MenuClickListener;

public class ParticipantAShowInvoker extends a_2 {
    public ParticipantAShowInvoker(final Object[] objects) {
        super(objects);
    }
    
    /**
     * Four slots are expected; slot 2 goes through b.d instead of a cast before forwarding.
     */
    @Override
    public Object d(final Object[] array) {
        MenuClickListener.handleMenuClick((MenuClickListener)this.a_5[0], (View)this.a_5[1], b.d(this.a_5[2]), (yv.a_2)this.a_5[3]);
        return null;
    }
}
