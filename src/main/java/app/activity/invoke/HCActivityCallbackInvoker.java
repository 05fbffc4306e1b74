/*
 * An AspectJ around-closure whose run calls onDestroy on the HCBaseActivity captured in state[0]
 * at construction; the run arguments go unused and null is returned.
 */
package app.activity.invoke;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.hwmcommonui.ui.view.activity.HCBaseActivity;

public class HCActivityCallbackInvoker extends AroundClosure {
    public HCActivityCallbackInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state[0] must be an HCBaseActivity and state[1] a JoinPoint.
        Object[] state = this.state;
        ((HCBaseActivity)state[0]).onDestroy();
        return null;
    }
}
