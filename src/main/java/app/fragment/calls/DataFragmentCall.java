package app.fragment.calls;

import android.view.View;

import aw.a_2;

import com.huawei.velsaren.presentation.view.fragment.DataFragment;

public class DataFragmentCall extends a_2 {
    public DataFragmentCall(Object[] objArray) {
        super(objArray);
    }

    @Override
    public Object d(Object objArray[]) {
        // Ignores its argument and reads a_5 as fragment, view, third value. Always returns null.
        DataFragment.notifyPresenterClick((DataFragment)this.a_5[0], (View)this.a_5[1], (yv.a_2)this.a_5[2]);
        return null;
    }
}
