/*
 * Around-closure that calls BackClickListener.onClickAroundBody with the listener, the clicked
 * View and the JoinPoint from state slots 0 to 2, then returns null.
 */
package app.chat2;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.hwmchat.view.fragment.BackClickListener;

public class PrivateChatSelectCShowInvoker extends AroundClosure {
    public PrivateChatSelectCShowInvoker(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        BackClickListener.onClickAroundBody((BackClickListener)this.state[0], (View)this.state[1], (org.aspectj.lang.JoinPoint)this.state[2]);
        return null;
    }
}
