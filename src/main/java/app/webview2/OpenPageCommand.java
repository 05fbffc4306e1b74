package app.webview2;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.hwmclink.webview.view.GalaxyHybridActivity;

/**
 * 将保存的参数转发给 GalaxyHybridActivity._initDatas
 *
 */
public class OpenPageCommand extends AroundClosure {
    public OpenPageCommand(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] objects) {
        // The parameter is ignored. Index 0 must be a GalaxyHybridActivity, 1 a Bundle and 2 a
        // JoinPoint, or the cast throws ClassCastException.
        Object[] objs = this.state;
        ((GalaxyHybridActivity) objs[0]).initData((Bundle) objs[1]);
        return null;
    }
}
