package app.conf.view;

import android.view.SurfaceView;

import com.huawei.velsaren.presentation.model.NorneRioItem;

import java.util.List;

/**
 * 虚拟背景View
 *
 */
public interface NorneRioView extends ConfBaseView {
    /**
     * 设置背景选择列表
     * @param position 选中列表位置
     */
    void setBackgroundSelection(int position);

    /**
     * 获取预览信息
     * @return 预览SurfaceView
     */
    SurfaceView getPreviewSurface();

    /**
     * 重置背景信息
     */
    void resetBackground();

    /**
     * 设置背景是否启用
     * @param enable true：启用false：禁用
     */
    void setBackgroundEnabled(boolean enable);

    /**
     * 展示提示背景信息
     */
    void showBackgroundTip();

    /**
     * 隐藏背景错误视图
     */
    void hideBackgroundError();

    /**
     * 设置背景模糊
     * @param blur true：模糊 false：不模糊
     */
    void setBlurEnabled(boolean blur);

    /**
     * 保存背景设置
     */
    void saveBackground();

    /**
     * 显示背景预览图
     */
    void showBackgroundItems(List<NorneRioItem> items);

    /**
     * 清除背景选择列表
     */
    void clearBackgroundItems();

    /**
     * 隐藏背景预览图
     */
    void hideBackgroundPreview();

    /**
     * 预览背景加载中
     */
    void showBackgroundLoading();

    /**
     * 隐藏背景提示界面
     */
    void hideBackgroundTip();

    /**
     * 设置背景
     */
    void applyBackground();
}
