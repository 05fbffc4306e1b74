/*
 * AspectJ around-closure that ignores run's argument and forwards the DataShareHelper and
 * JoinPoint captured in state[0] and state[1] to runHandleStartData, returning null.
 */
package app.conf.display;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StaticCallTask extends AroundClosure
{
    public StaticCallTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] param = this.state;

        DataShareHelper.runHandleStartData((DataShareHelper)param[0], (JoinPoint) param[1]);
        return null;
    }
}
