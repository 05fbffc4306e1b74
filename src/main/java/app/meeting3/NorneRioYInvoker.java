package app.meeting3;

import android.view.View;

import aw.a_2;

import com.huawei.velsaren.presentation.view.activity.NorneRioActivity;

public class NorneRioYInvoker extends a_2 {
    public NorneRioYInvoker(final Object[] objects) {
        super(objects);
    }
    
    /**
     * Forwards the activity, the clicked View and the third value from slots 0 to 2.
     */
    @Override
    public Object d(final Object[] array) {
        NorneRioActivity.handleClick((NorneRioActivity)this.a_5[0], (View)this.a_5[1], (yv.a_2)this.a_5[2]);
        return null;
    }
}
