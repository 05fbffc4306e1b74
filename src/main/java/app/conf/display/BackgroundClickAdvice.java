/*
 * AspectJ around-closure: when the click aspect proceeds, it unpacks the listener, view and join
 * point from its state and runs the background-button click body.
 */
package app.conf.display;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BackgroundClickAdvice extends AroundClosure {
    public BackgroundClickAdvice(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        DynamicModelBackgroundListener.hideDownloadDialog((DynamicModelBackgroundListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
