package app.conf.view2;

import android.view.View;

import aop.model.JoinPoint;
import com.huawei.velsaren.presentation.view.component.AudioCall;
import task.TaskBase;

public class AudioCallTask extends TaskBase {

    /**
     * Calls AudioCall.handleToolbarClick with the stored state [call, view, joinPoint]. The args
     * passed to execute are ignored.
     */
    public AudioCallTask(Object[] args) {
        super(args);
    }

    @Override
    public Object execute(Object[] args) {
        Object[] objects = this.state;
        AudioCall.handleToolbarClick((AudioCall) objects[0], (View) objects[1],
                (JoinPoint) objects[2]);
        return null;
    }
}
