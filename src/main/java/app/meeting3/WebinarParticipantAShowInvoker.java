package app.meeting3;

import android.view.View;

import aw.a_2;
import aw.b;

import com.huawei.velsaren.presentation.view.activity.WebinarParticipantActivity.MenuClickHandler;

public class WebinarParticipantAShowInvoker extends a_2 {
    public WebinarParticipantAShowInvoker(final Object[] objects) {
        super(objects);
    }
    
    /**
     * Mirrors the participant menu invoker: four slots, with slot 2 passed through b.d.
     */
    @Override
    public Object d(final Object[] array) {
        MenuClickHandler.handleMenuClick((MenuClickHandler)this.a_5[0], (View)this.a_5[1], b.d(this.a_5[2]), (yv.a_2)this.a_5[3]);
        return null;
    }
}
