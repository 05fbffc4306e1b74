/*
 * AspectJ around-closure whose run ignores its arguments. It calls onClick on the camera component
 * captured in state[0], passing the view in state[1], and returns null.
 */
package app.conf.view2;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.velsaren.presentation.view.component.SwitchCameraComponent;

public class SwitchCameraClickHandler extends AroundClosure {
    public SwitchCameraClickHandler(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        ((SwitchCameraComponent) this.state[0]).onClick((View) this.state[1]);
        return null;
    }
}
