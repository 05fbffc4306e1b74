package app.webview2;

import aw.a_2;

import com.huawei.hwmclink.webview.view.GalaxyHybridActivity;

/**
 * 将保存的参数转发给 GalaxyHybridActivity.handleBackClick
 *
 */
public class DismissPageCommand extends a_2 {
    public DismissPageCommand(Object[] args) {
        super(args);
    }

    @Override
    public Object d(Object[] objects) {
        // The parameter is ignored. The activity must be at index 0 and a yv.a_2 at 1, or the cast
        // throws ClassCastException.
        Object[] arr = this.a_5;
        GalaxyHybridActivity.handleBackClick((GalaxyHybridActivity) arr[0], (yv.a_2) arr[1]);
        return null;
    }
}
