/*
 * Around-closure that calls RightButtonClickListener.handleRightClick with the listener, View and
 * JoinPoint held in state slots 0 to 2, then returns null.
 */
package app.chat2;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.hwmchat.view.fragment.RightButtonClickListener;

public class ChatFragmentCShowInvoker extends AroundClosure {
    public ChatFragmentCShowInvoker(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        RightButtonClickListener.handleRightClick((RightButtonClickListener)this.state[0], (View)this.state[1], (org.aspectj.lang.JoinPoint)this.state[2]);
        return null;
    }
}
