/*
 * Facade for the shared-screen view that fetches the share API from ShareRouter again on every
 * call and delegates to it. It keeps no state of its own, so each result reflects whatever share
 * API the router returns at that moment.
 */
package com.huawei.hwmsdk.common;

import android.view.SurfaceView;

import app.datashare.ShareRouter;

import app.conference.share.RenderMode;

//屏幕共享公共类(SurfaceView、OpenGL ES)
public class ShareView {

    /**
     * Returns the same object as getView, but typed as Object.
     */
    public Object getCurrentView() {
        return ShareRouter.getShareApi().getView();
    }

    /**
     * The left edge corresponds to the share API's negative boundary, and isRightEdge uses the
     * positive one.
     */
    public boolean isLeftEdge() {
        return ShareRouter.getShareApi().isAtNegativeBoundary();
    }

    /**
     * 判断是否在右侧边缘
     *
     * @return true表示是在右侧边缘
     */
    public boolean isRightEdge() {
        return ShareRouter.getShareApi().isAtPositiveBoundary();
    }

    /**
     * 判断是否处于缩放状态
     *
     * @return true表示处于缩放状态
     */
    public boolean isZoom() {
        return ShareRouter.getShareApi().isZoomed();
    }

    /**
     * 设置SurfaceView数据渲染模式
     *
     * @param renderMode RenderMode
     */
    public void setDataRenderMode(RenderMode renderMode) {
        ShareRouter.getShareApi().setRenderMode(renderMode);
    }

    /**
     * 设置可否响应点击事件
     *
     * @param bEnabled true表示可以响应
     */
    public void setEnabled(boolean bEnabled) {
        ShareRouter.getShareApi().setEnabled(bEnabled);
    }

    /**
     * 设置点击事件监听
     *
     * @param l 点击监听
     */
    public void setOnClickListener(OnClickListener l) {
        ShareRouter.getShareApi().setOnClickListener(l);
    }

    /**
     * The value is passed to the share API without any checking.
     */
    public void setVisibility(int i) {
        ShareRouter.getShareApi().setVisibility(i);
    }

    public SurfaceView getView() {
        return ShareRouter.getShareApi().getView();
    }

    /**
     * 清除View渲染数据
     */
    public void clearView() {
        ShareRouter.getShareApi().clearView();
    }

    /**
     * This listener is handed straight to the share API, and its onClick takes no view argument.
     */
    public interface OnClickListener {
        /**
         * click event
         */
        void onClick();
    }
}
