/*
 * Closure that AspectManager's around advice runs: it unpacks the six state values in the order
 * CopyItemClickListener stores them, calls copyMessage, and returns null for the void method.
 */
package chat.presenter;

import android.view.View;
import android.widget.AdapterView;

import org.aspectj.runtime.internal.Conversions;

public class ItemClickDispatch extends org.aspectj.runtime.internal.AroundClosure {


    public ItemClickDispatch(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] args = this.state;
        CopyItemClickListener.copyMessage((CopyItemClickListener) this.state[0], (AdapterView) this.state[1], (View) this.state[2], Conversions.intValue(this.state[3]), Conversions.longValue(this.state[4]), (org.aspectj.lang.JoinPoint) this.state[5]);
        return null;
    }
}
