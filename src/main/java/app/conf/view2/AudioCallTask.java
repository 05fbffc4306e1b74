package app.conf.view2;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import com.huawei.velsaren.presentation.view.component.AudioCall;
import org.aspectj.runtime.internal.AroundClosure;

public class AudioCallTask extends AroundClosure {

    /**
     * Calls AudioCall.onClickBody with the stored state [call, view, joinPoint]. The args
     * passed to execute are ignored.
     */
    public AudioCallTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objects = this.state;
        AudioCall.onClickBody((AudioCall) objects[0], (View) objects[1],
                (JoinPoint) objects[2]);
        return null;
    }
}
