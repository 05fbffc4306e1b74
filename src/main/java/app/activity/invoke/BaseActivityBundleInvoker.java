package app.activity.invoke;

import android.os.Bundle;

import aw.a_2;

import com.huawei.hwmcommonui.ui.view.activity.BaseActivity;

public class BaseActivityBundleInvoker extends a_2 {
    public BaseActivityBundleInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object d(Object[] args) {
        // state[0] must be a BaseActivity, state[1] a Bundle and state[2] a yv.a_2.
        Object[] state = this.a_5;
        BaseActivity activity = (BaseActivity)state[0];
        BaseActivity.doOnCreate(activity, (Bundle)state[1], (yv.a_2)state[2]);
        return null;
    }
}
