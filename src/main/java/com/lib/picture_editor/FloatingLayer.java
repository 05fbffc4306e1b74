/*
 * Declares a layer that can be shown, dismissed, queried for visibility, drawn onto a Canvas and
 * asked for its bounds as a RectF, and that notifies registered LayerListener callbacks whose
 * views also implement ConfResult.
 */
package com.lib.picture_editor;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

import shared.ConfResult;

public interface FloatingLayer {

    boolean show();

    boolean dismiss();

    boolean isShowing();

    void draw(Canvas canvas);

    void addListener(LayerListener listener);

    void removeListener(LayerListener listener);

    RectF getFrame();

    interface LayerListener {

        <V extends View & ConfResult> void onShow(V view);

        <V extends View & ConfResult> boolean onTouch(V view);

        <V extends View & ConfResult> void onDismiss(V view);
    }
}
