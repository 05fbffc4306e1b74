package app.conf.display;

import android.app.Dialog;
import android.widget.Button;

/**
 * Callback task that forwards stored arguments to the forbidden-share retry click handler.
 */
public class SpeakerDialogTask extends org.aspectj.runtime.internal.AroundClosure
{
    public SpeakerDialogTask(Object[] objects)
    {
        super(objects);
    }

    @Override
    public Object run(Object[] args)
    {
        // Elements 0 to 4 of this.state are cast by position; a wrong order fails with
        // ClassCastException. args is unused.
        ((ForbiddenShareRetryListener) this.state[0]).onClick(
            (Dialog) this.state[1],
            (Button) this.state[2],
            org.aspectj.runtime.internal.Conversions.intValue(this.state[3]));
        return null;
    }
}
