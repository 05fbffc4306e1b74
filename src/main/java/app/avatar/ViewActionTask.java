package app.avatar;

import android.view.View;

import aw.TaskBase;

/**
 * Closure that passes its stored arguments to ServiceLinkSpan.openServicePage
 *
 */
public class ViewActionTask extends TaskBase {
    public ViewActionTask(Object[] paramArray) {
        super(paramArray);
    }

    @Override
    public Object invoke(Object[] paramArray) {
        ServiceLinkSpan.openServicePage((ServiceLinkSpan) this.args[0], (View) this.args[1], (yv.a_2) this.args[2]);
        return null;
    }
}
