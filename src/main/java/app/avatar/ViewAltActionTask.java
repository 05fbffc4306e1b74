package app.avatar;

import android.view.View;

import aw.TaskBase;

/**
 * Closure that passes its stored arguments to ServiceLinkSpan.handleServiceClick
 *
 */
public class ViewAltActionTask extends TaskBase {
    public ViewAltActionTask(Object[] paramArray) {
        super(paramArray);
    }

    @Override
    public Object invoke(Object[] paramArray) throws Throwable {
        ServiceLinkSpan.handleServiceClick((ServiceLinkSpan) args[0], (View) args[1], (yv.a_2) args[2]);
        return null;
    }
}
