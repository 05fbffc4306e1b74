package app.activity.invoke;

import android.os.Bundle;

import aw.a_2;

import com.huawei.hwmcommonui.ui.view.activity.HCBaseActivity;

public class HCActivityBundleRethrowInvoker extends a_2 {
    public HCActivityBundleRethrowInvoker(Object[] args) {
        super(args);
    }

    /**
     * d declares Throwable, so anything invokeWithAspect throws reaches the caller without being
     * caught here.
     */
    @Override
    public Object d(Object[] args) throws Throwable {
        Object[] state = this.a_5;
        HCBaseActivity.invokeWithAspect((HCBaseActivity)state[0], (Bundle)state[1], (yv.a_2)state[2]);
        return null;
    }
}
