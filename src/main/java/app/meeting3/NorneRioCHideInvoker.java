package app.meeting3;

import android.view.View;

import aw.a_2;

import com.huawei.velsaren.presentation.view.activity.NorneRioActivity.CloudMenuClickListener;

public class NorneRioCHideInvoker extends a_2 {
    public NorneRioCHideInvoker(final Object[] objects) {
        super(objects);
    }
    
    /**
     * Same slots as the show invoker, but calls onClickWithTrace and may throw any Throwable.
     */
    @Override
    public Object d(final Object[] array) throws Throwable {
        CloudMenuClickListener.onClickWithTrace((CloudMenuClickListener)this.a_5[0], (View)this.a_5[1], (yv.a_2)this.a_5[2]);
        return null;
    }
}
