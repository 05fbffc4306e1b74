package app.webview2;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.hwmclink.webview.view.GalaxyHybridActivity;

/**
 * 将保存的参数转发给 GalaxyHybridActivity.onBackClick
 *
 */
public class DismissPageCommand extends AroundClosure {
    public DismissPageCommand(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] objects) {
        // The parameter is ignored. The activity must be at index 0 and a JoinPoint at 1, or the cast
        // throws ClassCastException.
        Object[] arr = this.state;
        ((GalaxyHybridActivity) arr[0]).onBackClick();
        return null;
    }
}
