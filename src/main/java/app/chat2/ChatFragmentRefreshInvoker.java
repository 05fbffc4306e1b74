/*
 * Around-closure that calls ChatFragment.dispatchClick with the fragment, clicked View and
 * JoinPoint from state slots 0 to 2, then returns null.
 */
package app.chat2;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.hwmchat.view.fragment.ChatFragment;

public class ChatFragmentRefreshInvoker extends AroundClosure {
    public ChatFragmentRefreshInvoker(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        ChatFragment.dispatchClick((ChatFragment)this.state[0], (View)this.state[1], (org.aspectj.lang.JoinPoint)this.state[2]);
        return null;
    }
}
