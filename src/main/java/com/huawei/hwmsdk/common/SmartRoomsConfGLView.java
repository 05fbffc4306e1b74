/*
 * Conference GL view that never consumes touch events and, when HME rendering is configured, is
 * placed as a media overlay with a transparent surface.
 */
package com.huawei.hwmsdk.common;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.huawei.media.data.ConfGLView;

import app.conference.share.RenderType;

import app.init2.TupConfig;

public class SmartRoomsConfGLView extends ConfGLView {

    public SmartRoomsConfGLView(Context context) {
        super(context);
        initView();
    }

    public SmartRoomsConfGLView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves every touch unconsumed by this handler.
        return false;
    }

    private void initView() {
        // Both constructors call this after super; any other render type keeps ConfGLView's
        // surface settings.
        if (TupConfig.getRenderType() == RenderType.RENDER_TYPE_HME) {
            setZOrderMediaOverlay(true);
            // 使Surface背景透明
            getHolder().setFormat(PixelFormat.TRANSPARENT);
        }
    }

}
