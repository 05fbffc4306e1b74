// Stand-in for the Baidu map SDK's MapView (not served): a plain tile-less map that draws its overlays and the user's dot as shapes.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View infoView;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xE8, 0xEF, 0xE0));
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
    }

    public void showScaleControl(boolean show) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        removeAllViews();
        map.overlays.clear();
    }

    void showInfoView(View view) {
        if (infoView != null) removeView(infoView);
        infoView = view;
        if (view.getParent() == null) {
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!map.loaded && right > left && bottom > top) {
            post(map::onLoaded);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Projection projection = map.getProjection();
        for (Overlay o : map.overlays) {
            if (o instanceof Marker && ((Marker) o).position != null) {
                android.graphics.Point p = projection.toScreenLocation(((Marker) o).position);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
                canvas.drawCircle(p.x, p.y, 12, paint);
            }
        }
        MyLocationData me = map.myLocationData;
        if (map.isMyLocationEnabled() && me != null) {
            android.graphics.Point p = projection.toScreenLocation(new com.baidu.mapapi.model.LatLng(me.latitude, me.longitude));
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(0x1B, 0x92, 0xFF));
            canvas.drawCircle(p.x, p.y, 10, paint);
        }
    }
}
