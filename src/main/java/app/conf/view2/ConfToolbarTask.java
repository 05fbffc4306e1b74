package app.conf.view2;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import com.huawei.velsaren.presentation.view.component.SpeakerClickListener;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls SpeakerClickListener.onClick with the stored state [listener, view, joinPoint]. The
 * args passed to execute are ignored.
 */
public class ConfToolbarTask extends AroundClosure {

    public ConfToolbarTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objects = this.state;
        ((SpeakerClickListener) objects[0]).onClick((View) objects[1]);
        return null;
    }
}
