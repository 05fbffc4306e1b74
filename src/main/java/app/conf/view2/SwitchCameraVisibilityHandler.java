/*
 * AspectJ around-closure that replays a visibility call. state[0] is the camera component and
 * state[1] is a boxed int, which Conversions.intValue unwraps before setVisibility is called.
 */
package app.conf.view2;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import com.huawei.velsaren.presentation.view.component.SwitchCameraComponent;

public class SwitchCameraVisibilityHandler extends AroundClosure {
    public SwitchCameraVisibilityHandler(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ((SwitchCameraComponent) this.state[0]).setVisibility(Conversions.intValue(this.state[1]));
        return null;
    }
}
