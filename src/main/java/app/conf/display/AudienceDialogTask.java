package app.conf.display;

import android.app.Dialog;
import android.widget.Button;

/**
 * Callback task that forwards stored arguments to the leave-conference click handler.
 */
public class AudienceDialogTask extends aw.a_2
{
    public AudienceDialogTask(Object[] objects)
    {
        super(objects);
    }

    @Override
    public Object d(Object[] args)
    {
        // Elements 0 to 4 of a_5 are cast by position; a wrong order fails with
        // ClassCastException. args is unused.
        LeaveConfDialog.LeaveConfClickListener.onLeaveConfClicked(
            (LeaveConfDialog.LeaveConfClickListener) a_5[0],
            (Dialog) a_5[1],
            (Button) a_5[2],
            aw.b.d(a_5[3]),
            (yv.a_2) a_5[4]);
        return null;
    }
}
