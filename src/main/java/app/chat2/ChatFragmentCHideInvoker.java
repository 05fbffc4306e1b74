/*
 * Around-closure that calls RightButtonClickListener.proceedRightClick with the listener, View and
 * JoinPoint from state slots 0 to 2.
 */
package app.chat2;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.hwmchat.view.fragment.RightButtonClickListener;

public class ChatFragmentCHideInvoker extends AroundClosure {
    public ChatFragmentCHideInvoker(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) throws Throwable {
        // run declares Throwable, so anything proceedRightClick throws reaches the caller.
        RightButtonClickListener.proceedRightClick((RightButtonClickListener)this.state[0], (View)this.state[1], (org.aspectj.lang.JoinPoint)this.state[2]);
        return null;
    }
}
