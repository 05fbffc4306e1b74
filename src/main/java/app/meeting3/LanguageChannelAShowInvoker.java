package app.meeting3;

import android.view.View;

import aw.a_2;

import com.huawei.velsaren.presentation.view.activity.LanguageChannelActivity.OriginClickListener;

public class LanguageChannelAShowInvoker extends a_2 {
    public LanguageChannelAShowInvoker(final Object[] objects) {
        super(objects);
    }
    
    /**
     * Slots 0 to 2 must hold the origin listener, the View and the third value.
     */
    @Override
    public Object d(final Object[] array) {
        OriginClickListener.handleClick((OriginClickListener)this.a_5[0], (View)this.a_5[1], (yv.a_2)this.a_5[2]);
        return null;
    }
}
