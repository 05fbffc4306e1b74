package app.conf.display;

import android.app.Dialog;
import android.widget.Button;

// 环绕切面的闭包，转调被织入的原方法体
public class ShowDialogButtonCommand extends aw.a_2 {
    public ShowDialogButtonCommand(Object[] args) {
        super(args);
    }

    @Override
    public Object d(Object[] args) {
        ForbiddenShareCloseListener itfc = (ForbiddenShareCloseListener) this.a_5[0];
        Dialog dialog = (Dialog) this.a_5[1];
        Button button = (Button) this.a_5[2];
        // Slot 3 holds the index boxed and is unboxed here. Slots 0 to 4 must match the order the
        // caller packed them in.
        int index1 = aw.b.d(this.a_5[3]);
        yv.a_2 jp = (yv.a_2) this.a_5[4];
        ForbiddenShareCloseListener.onForbiddenShareCloseClickedAroundBody(itfc, dialog, button, index1, jp);
        return null;
    }
}
