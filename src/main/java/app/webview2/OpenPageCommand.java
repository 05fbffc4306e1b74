package app.webview2;

import android.os.Bundle;

import aw.a_2;

import com.huawei.hwmclink.webview.view.GalaxyHybridActivity;

/**
 * 将保存的参数转发给 GalaxyHybridActivity._initDatas
 *
 */
public class OpenPageCommand extends a_2 {
    public OpenPageCommand(Object[] args) {
        super(args);
    }

    @Override
    public Object d(Object[] objects) {
        // The parameter is ignored. Index 0 must be a GalaxyHybridActivity, 1 a Bundle and 2 a
        // yv.a_2, or the cast throws ClassCastException.
        Object[] objs = this.a_5;
        GalaxyHybridActivity._initDatas((GalaxyHybridActivity) objs[0], (Bundle) objs[1], (yv.a_2) objs[2]);
        return null;
    }
}
