package app.webview2;

import android.app.Activity;

import com.huawei.hwmclink.webview.model.GHConfigModel;

/**
 * Galaxy Web 页面的展示View
 *
 */
public interface GalaxyHybridView {
    /**
     * 展示Loading框
     */
    void showLoading();

    /**
     * 隐藏Loading框
     */
    void hideLoading();

    /**
     *  获取Activity
     */
    Activity getActivity();

    /**
     *  获取配置信息
     */
    GHConfigModel getConfigModel();
}
