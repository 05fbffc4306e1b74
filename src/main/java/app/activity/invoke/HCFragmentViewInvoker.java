package app.activity.invoke;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.hwmcommonui.ui.view.activity.HCBaseFragment;

public class HCFragmentViewInvoker extends AroundClosure {
    public HCFragmentViewInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state[0] must be an HCBaseFragment, state[1] a View and state[2] a JoinPoint.
        Object[] state = this.state;
        HCBaseFragment.onClickBody((HCBaseFragment)state[0], (View)state[1], (org.aspectj.lang.JoinPoint)state[2]);
        return null;
    }
}
