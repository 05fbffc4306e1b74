/*
 * Around-closure whose run call unpacks its state array, calls the ButtonClickCallback in state[0]
 * with the Dialog, Button and int from state[1] through state[3], ignores its own arguments and
 * returns null.
 */
package app.conf.display;

import android.app.Dialog;
import android.widget.Button;

import app.dialog3.ButtonConfig;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import org.aspectj.lang.JoinPoint;

public class MuteTipDialogClick extends AroundClosure {
    public MuteTipDialogClick(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((ButtonConfig.ButtonClickCallback) state[0]).onClick(
                (Dialog) state[1], (Button) state[2], Conversions.intValue(state[3]));
        return null;
    }
}
