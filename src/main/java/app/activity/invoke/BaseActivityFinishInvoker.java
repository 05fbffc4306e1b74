package app.activity.invoke;

import aw.a_2;

import com.huawei.hwmcommonui.ui.view.activity.BaseActivity;

public class BaseActivityFinishInvoker extends a_2 {
    public BaseActivityFinishInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object d(Object[] args) {
        // state[0] must be a BaseActivity and state[1] a yv.a_2.
        Object[] state = this.a_5;
        BaseActivity.doOnDestroy((BaseActivity)state[0], (yv.a_2)state[1]);
        return null;
    }
}
