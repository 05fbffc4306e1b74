/*
 * Around-closure whose run unpacks five state slots: listener, dialog, button, boxed index and
 * join point. It passes the first four to the listener's onClick and ignores its own args.
 */
package app.conf.display;

import android.app.Dialog;
import android.widget.Button;

// 环绕切面的闭包，转调被织入的原方法体
public class ShowDialogButtonCommand extends org.aspectj.runtime.internal.AroundClosure {
    public ShowDialogButtonCommand(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ForbiddenShareCloseListener itfc = (ForbiddenShareCloseListener) this.state[0];
        Dialog dialog = (Dialog) this.state[1];
        Button button = (Button) this.state[2];
        // Conversions.intValue turns the stored object back into the int index.
        int index1 = org.aspectj.runtime.internal.Conversions.intValue(this.state[3]);
        org.aspectj.lang.JoinPoint jp = (org.aspectj.lang.JoinPoint) this.state[4];
        itfc.onClick(dialog, button, index1);
        return null;
    }
}
