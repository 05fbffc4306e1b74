package app.conf.view2;

import android.view.View;

import aop.model.JoinPoint;
import com.huawei.velsaren.presentation.view.component.SpeakerClickListener;
import task.TaskBase;

/**
 * Calls SpeakerClickListener.onSpeakerClick with the stored state [listener, view, joinPoint]. The
 * args passed to execute are ignored.
 */
public class ConfToolbarTask extends TaskBase {

    public ConfToolbarTask(Object[] args) {
        super(args);
    }

    @Override
    public Object execute(Object[] args) {
        Object[] objects = this.state;
        SpeakerClickListener.onSpeakerClick((SpeakerClickListener) objects[0]
                , (View) objects[1], (JoinPoint) objects[2]);
        return null;
    }
}
