package app.conf.display;

import android.app.Dialog;
import android.widget.Button;

import aspect.JoinPoint;
import weave.TaskBase;
import weave.ValueConversions;

public class DialogButtonTask extends TaskBase
{
    public DialogButtonTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        // state holds, in order, the listener, dialog, button, an int-convertible value and the
        // JoinPoint; the run arguments are ignored.
        Object[] param = this.state;

        SwindleOkListener.onSwindleOkClicked((SwindleOkListener) param[0], (Dialog)param[1], (Button)param[2], ValueConversions.toInt(param[3]), (JoinPoint)param[4]);

        return null;
    }
}
