package app.activity.invoke;

import aw.a_2;

import com.huawei.hwmcommonui.ui.view.activity.HCBaseActivity;

public class HCActivityCallbackFinishInvoker extends a_2 {
    public HCActivityCallbackFinishInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object d(Object[] args) {
        // state[0] must be an HCBaseActivity and state[1] a yv.a_2.
        Object[] state = this.a_5;
        HCBaseActivity.finishActivity((HCBaseActivity)state[0], (yv.a_2)state[1]);
        return null;
    }
}
