package prinovia;

import android.app.Dialog;
import android.widget.Button;

import aspect.runtime.TaskBase;
import aspect.runtime.IntBoxer;
import aspect.lang.JoinPoint;

public class DialogActionTask extends TaskBase {
   public DialogActionTask(Object[] args) {super(args);}
   @Override
   public Object execute(Object[] args) {
      // Uses the array stored at construction, not the execute parameter: listener, dialog,
      // button, int, join point.
      ShareWindowDialogListener.closeShareWindowTip((ShareWindowDialogListener) this.args[0], 
            (Dialog) this.args[1], (Button) this.args[2], IntBoxer.intValue(this.args[3]), 
            (JoinPoint) this.args[4]);
      return null;
   }
}
