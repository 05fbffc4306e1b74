package dialog;

import android.view.View;

import joinpoint.JoinPoint;

import runtime.TaskBase;

public class ButtonClickCallInvoker extends TaskBase {

    public ButtonClickCallInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot order must match ButtonClickListener's packing: listener, clicked view, join point.
        Object[] state = this.state;
        ButtonClickListener.performClick((ButtonClickListener) state[0],
                (View) state[1],
                      (JoinPoint) state[2]);
        return null;
    }
}
