package app.webview2;

import aw.a_2;

import com.huawei.hwmclink.webview.view.GalaxyHybridActivity;

/**
 * 将保存的参数转发给 GalaxyHybridActivity.handleDestroy
 *
 */
public class ReloadPageCommand extends a_2 {

    public ReloadPageCommand(Object[] args) {
        super(args);
    }

    @Override
    public Object d(Object[] objects) {
        // The parameter is ignored. Only two elements are read: the activity at 0 and a yv.a_2 at
        // 1. The order must match the cast.
        Object[] arr = this.a_5;
        GalaxyHybridActivity.handleDestroy((GalaxyHybridActivity) arr[0], (yv.a_2) arr[1]);
        return null;
    }
}
