/*
 * AspectJ around-closure that replays a bar click. It passes its captured state (the listener, the
 * clicked view and the join point) to the listener's static click body, then returns null.
 */
package app.conf.view2;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.velsaren.presentation.view.component.BarClickListener;

public class MultiShareBarClickHandler extends AroundClosure {
    public MultiShareBarClickHandler(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        BarClickListener.onClickBody((BarClickListener) this.state[0], (View) this.state[1], (org.aspectj.lang.JoinPoint) this.state[2]);
        return null;
    }
}
