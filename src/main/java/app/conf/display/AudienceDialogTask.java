package app.conf.display;

import android.app.Dialog;
import android.widget.Button;

/**
 * Callback task that forwards stored arguments to the leave-conference click handler.
 */
public class AudienceDialogTask extends org.aspectj.runtime.internal.AroundClosure
{
    public AudienceDialogTask(Object[] objects)
    {
        super(objects);
    }

    @Override
    public Object run(Object[] args)
    {
        // Elements 0 to 4 of this.state are cast by position; a wrong order fails with
        // ClassCastException. args is unused.
        LeaveConfClickListener.onLeaveConfClicked(
            (LeaveConfClickListener) this.state[0],
            (Dialog) this.state[1],
            (Button) this.state[2],
            org.aspectj.runtime.internal.Conversions.intValue(this.state[3]),
            (org.aspectj.lang.JoinPoint) this.state[4]);
        return null;
    }
}
