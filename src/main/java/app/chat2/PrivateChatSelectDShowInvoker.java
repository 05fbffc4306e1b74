/*
 * Around-closure that calls EmptyClickListener.onClickAroundBody with the listener, the clicked
 * View and the JoinPoint from state slots 0 to 2, then returns null.
 */
package app.chat2;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.hwmchat.view.fragment.EmptyClickListener;

public class PrivateChatSelectDShowInvoker extends AroundClosure {
    public PrivateChatSelectDShowInvoker(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        EmptyClickListener.onClickAroundBody((EmptyClickListener)this.state[0], (View)this.state[1], (org.aspectj.lang.JoinPoint)this.state[2]);
        return null;
    }
}
