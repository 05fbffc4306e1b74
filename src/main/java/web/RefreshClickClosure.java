package web;

import android.view.View;

import com.huawei.hwmcommonui.ui.view.webview.RefreshClickListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that calls RefreshClickListener.onRefreshClick. Its state must hold the listener, the
 * clicked View and the join point, in that order.
 */
public class RefreshClickClosure extends AroundClosure {

    public RefreshClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RefreshClickListener.onRefreshClick((RefreshClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
