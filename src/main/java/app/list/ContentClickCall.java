/*
 * Closure handed to the click aspect; when it proceeds, run unpacks the listener, view and join
 * point from its state and calls dispatchClick.
 */
package app.list;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContentClickCall extends AroundClosure
{
    @Override
    public Object run(Object[] obj)
    {
        Object[] as = this.state;
        ContentClickListener.dispatchClick((ContentClickListener)as[0], (View)as[1], (JoinPoint)as[2]);
        return null;
    }

    public ContentClickCall(Object[] obj)
    {
        super(obj);
    }
}
