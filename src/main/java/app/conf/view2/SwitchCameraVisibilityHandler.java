package app.conf.view2;

import aw.a_2;
import aw.b;

import com.huawei.velsaren.presentation.view.component.SwitchCameraComponent;

public class SwitchCameraVisibilityHandler extends a_2 {
    public SwitchCameraVisibilityHandler(Object[] args) {
        super(args);
    }

    @Override
    public Object d(Object[] args) {
        SwitchCameraComponent.setVisibility_aroundBody4((SwitchCameraComponent) a_5[0], b.d(a_5[1]), (yv.a_2) a_5[2]);
        return null;
    }
}
