package app.webview2;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.hwmclink.webview.view.GalaxyHybridActivity;

/**
 * 将保存的参数转发给 GalaxyHybridActivity.handleDestroy
 *
 */
public class ReloadPageCommand extends AroundClosure {

    public ReloadPageCommand(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] objects) {
        // The parameter is ignored. Only two elements are read: the activity at 0 and a JoinPoint at
        // 1. The order must match the cast.
        Object[] arr = this.state;
        ((GalaxyHybridActivity) arr[0]).onDestroy();
        return null;
    }
}
