package app.activity.invoke;

import android.view.View;

import aw.a_2;

import com.huawei.hwmcommonui.ui.view.activity.HCBaseActivity;

public class HCActivityViewInvoker extends a_2 {
    public HCActivityViewInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object d(Object[] args) {
        // state[0] must be an HCBaseActivity, state[1] a View and state[2] a yv.a_2.
        Object[] state = this.a_5;
        HCBaseActivity.onClickBody((HCBaseActivity)state[0], (View)state[1], (yv.a_2)state[2]);
        return null;
    }
}
