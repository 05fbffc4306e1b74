package app.conf.view;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.huawei.hwmsdk.model.result.AttendeeInfo;

import event.ToolbarStateEvent;

/**
 * 容器View
 *
 */
public interface ContainerView {

    /**
     * 设置容器View交互
     *
     * @param callback 默认界面回调
     */
    void bindContainer(ToolbarStateEvent callback);

    /**
     * 获取容器View布局参数
     *
     * @return 布局参数
     */
    ViewGroup.LayoutParams getContainerLayoutParams();

    /**
     * 设置容器View布局参数
     *
     * @param layoutParams 布局参数
     */
    void setContainerLayoutParams(ViewGroup.LayoutParams layoutParams);

    /**
     * 获取容器View
     *
     * @return 容器view
     */
    ViewGroup getContainerView();

    /**
     * 容器View绑定Activity
     */
    void onContainerAttached();

    /**
     * 容器View重置
     */
    void resetContainer();

    /**
     * 清除容器View
     */
    void clearContainer();

    /**
     * 展示容器View
     */
    void showContainer();

    /**
     * 隐藏容器View
     */
    void hideContainer();

    /**
     * 容器View背景透明度
     *
     * @param alpha 透明度值
     */
    void setContainerAlpha(int alpha);

    /**
     * 刷新容器View
     */
    void refreshContainer();

    /**
     * 容器View display状态
     *
     * @return true:view可见 false:view不可见
     */
    boolean isContainerShown();

    /**
     * 容器View拖拽状态
     *
     * @param text 文本
     * @param canDragable 是否可拖拽
     */
    void setContainerCheckable(String text, boolean canDragable);

    /**
     * 更新参会人信息
     *
     * @param isSpeak     是否正在说话
     * @param isSelected  是否被选中
     * @param attendeeInfo 参会人对象信息
     */
    void updateAttendee(boolean isSpeak, boolean isSelected, AttendeeInfo attendeeInfo);

    /**
     * 容器View展示菜单view
     */
    void showContainerMenu();

    /**
     * 容器View隐藏菜单view
     */
    void hideContainerMenu();

    /**
     * 获取容器View Fragment
     *
     * @return 容器fragment
     */
    Fragment getContainerFragment();

    /**
     * 更新容器View布局
     */
    void updateContainerLayout();

    /**
     * 移除容器View
     */
    void removeContainer();

    /**
     * 设置容器View是否可点击
     *
     * @param visible true:可点击 false:不可点击
     */
    void setContainerClickable(boolean visible);

    /**
     * 容器View显示参会人title
     *
     * @param title 标题
     */
    void showContainerTitle(String title);

    /**
     * 設置容器View label
     *
     * @param label 标签
     */
    void setContainerLabel(String label);

    /**
     * 容器View高度设置
     *
     * @param containerHeight 高度值
     */
    void setContainerHeight(int containerHeight);

    /**
     * 容器View上下间距
     *
     * @param height 间距值
     */
    void setContainerPadding(int height);

    /**
     * 容器View margin
     *
     * @param margin 间距值
     */
    void setContainerMargin(int margin);

    /**
     * 容器View外层布局
     *
     * @return 容器外层ViewGroup
     */
    ViewGroup getContainerParent();

    /**
     * 容器Fragment高度
     * @param containerHeight  容器高度
     */
    void setContainerHeightPx(int containerHeight);

    /**
     * 提示信息
     *
     * @param title 提示消息
     */
    void showContainerTip(String title);

    /**
     * 容器View错误信息提示
     * @param err 错误信息
     */
    void showContainerError(String err);

    /**
     * 容器View展示文字提示
     *
     * @param text 提示信息
     * @param visible true：View可见false不可见
     */
    void setContainerText(String text, boolean visible);
}
