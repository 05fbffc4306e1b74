package app.activity.invoke;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.hwmcommonui.ui.view.activity.HCBaseActivity;

public class HCActivityViewInvoker extends AroundClosure {
    public HCActivityViewInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state[0] must be an HCBaseActivity, state[1] a View and state[2] a JoinPoint.
        Object[] state = this.state;
        ((HCBaseActivity)state[0]).onClick((View)state[1]);
        return null;
    }
}
