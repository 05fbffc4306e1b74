package app.activity.invoke;

import aw.a_2;

import com.huawei.hwmcommonui.ui.view.activity.BaseActivity.DefaultNavigationListener;

public class BaseActivityCallbackInvoker extends a_2 {
    public BaseActivityCallbackInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object d(Object[] args) {
        // state[0] must be a DefaultNavigationListener and state[1] a yv.a_2, or the casts throw
        // ClassCastException.
        Object[] state = this.a_5;
        DefaultNavigationListener listener = (DefaultNavigationListener)state[0];
        DefaultNavigationListener.handleBackClick(listener, (yv.a_2)state[1]);
        return null;
    }
}
