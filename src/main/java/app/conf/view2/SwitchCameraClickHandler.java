package app.conf.view2;

import android.view.View;

import aw.a_2;

import com.huawei.velsaren.presentation.view.component.SwitchCameraComponent;

public class SwitchCameraClickHandler extends a_2 {
    public SwitchCameraClickHandler(Object[] args) {
        super(args);
    }

    @Override
    public Object d(Object[] args) throws Throwable {
        SwitchCameraComponent.runClickInterceptor((SwitchCameraComponent) a_5[0], (View) a_5[1], (yv.a_2) a_5[2]);
        return null;
    }
}
