/*
 * AspectJ around-closure that replays a dialog button click when run, taking the listener, dialog,
 * button and boxed int index from state slots 0 to 3.
 */
package prinovia;

import android.app.Dialog;
import android.widget.Button;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DialogActionTask extends AroundClosure {
   public DialogActionTask(Object[] args) {super(args);}
   @Override
   public Object run(Object[] args) {
      ((ShareWindowDialogListener) this.state[0]).onClick((Dialog) this.state[1], (Button) this.state[2],
            Conversions.intValue(this.state[3]));
      return null;
   }
}
