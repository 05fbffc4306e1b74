package app.webview2;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.hwmclink.webview.view.GalaxyHybridActivity;

/**
 * 将保存的参数转发给 GalaxyHybridActivity.onCreateAspect
 *
 */
public class OpenPageWithExtrasCommand extends AroundClosure {
    public OpenPageWithExtrasCommand(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        // The parameter is ignored. Elements are cast by position: activity, Bundle, then JoinPoint.
        // Any other order throws ClassCastException.
        Object[] arr = this.state;
        ((GalaxyHybridActivity) arr[0]).onCreate((Bundle) arr[1]);
        return null;
    }
}
