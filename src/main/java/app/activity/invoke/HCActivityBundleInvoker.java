package app.activity.invoke;

import android.os.Bundle;

import aw.a_2;

import com.huawei.hwmcommonui.ui.view.activity.HCBaseActivity;

public class HCActivityBundleInvoker extends a_2 {
    public HCActivityBundleInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object d(Object[] args) {
        // state[0] must be an HCBaseActivity, state[1] a Bundle and state[2] a yv.a_2.
        Object[] state = this.a_5;
        HCBaseActivity.performCreate((HCBaseActivity)state[0], (Bundle)state[1], (yv.a_2)state[2]);
        return null;
    }
}
