package app.webview2;

import android.os.Bundle;

import aw.a_2;

import com.huawei.hwmclink.webview.view.GalaxyHybridActivity;

/**
 * 将保存的参数转发给 GalaxyHybridActivity.onCreateAspect
 *
 */
public class OpenPageWithExtrasCommand extends a_2 {
    public OpenPageWithExtrasCommand(Object[] args) {
        super(args);
    }

    @Override
    public Object d(Object[] args) throws Throwable {
        // The parameter is ignored. Elements are cast by position: activity, Bundle, then yv.a_2.
        // Any other order throws ClassCastException.
        Object[] arr = this.a_5;
        GalaxyHybridActivity.onCreateAspect((GalaxyHybridActivity) arr[0], (Bundle) arr[1], (yv.a_2) arr[2]);
        return null;
    }
}
