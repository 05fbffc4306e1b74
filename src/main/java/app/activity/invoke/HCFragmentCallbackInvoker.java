/*
 * An AspectJ around-closure whose run calls onBackClick on the HCBaseFragment captured in
 * state[0]; the stored join point and run's own arguments go unused, returning null.
 */
package app.activity.invoke;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.hwmcommonui.ui.view.activity.HCBaseFragment;

public class HCFragmentCallbackInvoker extends AroundClosure {
    public HCFragmentCallbackInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state[0] must be an HCBaseFragment and state[1] a JoinPoint.
        Object[] state = this.state;
        ((HCBaseFragment)state[0]).onBackClick();
        return null;
    }
}
