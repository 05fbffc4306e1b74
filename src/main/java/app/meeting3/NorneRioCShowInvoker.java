package app.meeting3;

import android.view.View;

import aw.a_2;

import com.huawei.velsaren.presentation.view.activity.NorneRioActivity.CloudMenuClickListener;

public class NorneRioCShowInvoker extends a_2 {
    public NorneRioCShowInvoker(final Object[] objects) {
        super(objects);
    }
    
    /**
     * Slots 0 to 2 must hold the cloud menu listener, the View and the third value, in order.
     */
    @Override
    public Object d(final Object[] array) {
        CloudMenuClickListener.showOpenMenuToast((CloudMenuClickListener)this.a_5[0], (View)this.a_5[1], (yv.a_2)this.a_5[2]);
        return null;
    }
}
