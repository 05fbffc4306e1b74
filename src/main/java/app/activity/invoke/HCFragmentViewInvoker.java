package app.activity.invoke;

import android.view.View;

import aw.a_2;

import com.huawei.hwmcommonui.ui.view.activity.HCBaseFragment;

public class HCFragmentViewInvoker extends a_2 {
    public HCFragmentViewInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object d(Object[] args) {
        // state[0] must be an HCBaseFragment, state[1] a View and state[2] a yv.a_2.
        Object[] state = this.a_5;
        HCBaseFragment.onClickBody((HCBaseFragment)state[0], (View)state[1], (yv.a_2)state[2]);
        return null;
    }
}
