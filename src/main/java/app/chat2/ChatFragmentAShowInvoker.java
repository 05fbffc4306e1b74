/*
 * AspectJ around-closure that, when run, passes the listener, the clicked View and the JoinPoint
 * from state slots 0 to 2 to SelectClickListener.handleSelectClick.
 */
package app.chat2;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.hwmchat.view.fragment.SelectClickListener;

public class ChatFragmentAShowInvoker extends AroundClosure {
    public ChatFragmentAShowInvoker(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        SelectClickListener.handleSelectClick((SelectClickListener)this.state[0], (View)this.state[1], (org.aspectj.lang.JoinPoint)this.state[2]);
        // The array given to run is ignored, and run always returns null.
        return null;
    }
}
