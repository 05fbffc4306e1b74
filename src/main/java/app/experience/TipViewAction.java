/*
 * An AspectJ around-closure whose run ignores its argument and passes the PlayTipClickListener,
 * View and JoinPoint held at state indexes 0, 1 and 2 to PlayTipClickListener.onClickBody,
 * returning null.
 */
package app.experience;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.velsaren.presentation.view.component.experienceconf.PlayTipClickListener;

public class TipViewAction extends AroundClosure {
    public TipViewAction(Object[] args) {
        super(args);
    }

    // Calls the wrapped method with the arguments kept in the state array.
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PlayTipClickListener.onClickBody((PlayTipClickListener) state[0],
                (View) state[1],
                (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
