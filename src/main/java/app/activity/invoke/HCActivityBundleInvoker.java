package app.activity.invoke;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.hwmcommonui.ui.view.activity.HCBaseActivity;

public class HCActivityBundleInvoker extends AroundClosure {
    public HCActivityBundleInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state[0] must be an HCBaseActivity, state[1] a Bundle and state[2] a JoinPoint.
        Object[] state = this.state;
        ((HCBaseActivity)state[0]).onCreate((Bundle)state[1]);
        return null;
    }
}
