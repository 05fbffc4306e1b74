package app.conf.view2;

import android.view.View;

import aw.a_2;

import com.huawei.velsaren.presentation.view.component.MultiShareBar.BarClickListener;

public class MultiShareBarClickHandler extends a_2 {
    public MultiShareBarClickHandler(Object[] args) {
        super(args);
    }

    @Override
    public Object d(Object[] args) {
        BarClickListener.handleClick((BarClickListener) a_5[0], (View) a_5[1], (yv.a_2) a_5[2]);
        return null;
    }
}
