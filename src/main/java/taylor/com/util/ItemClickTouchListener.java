/*
 * Adds tap detection to a RecyclerView. Every touch event passed to the intercept callback is fed
 * to a GestureDetector driven by GestureHandler, which reports taps on items. Interception always
 * returns false, so scrolling and child touch handling go on as before.
 */
package taylor.com.util;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickTouchListener implements RecyclerView.OnItemTouchListener {
    public final GestureDetector gestureDetector;

    /**
     * Intentionally a no-op: disallow-intercept requests from children are ignored.
     */
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {
    }

    public ItemClickTouchListener(RecyclerView recyclerView, Function2<? super View, ? super Integer, Unit> listener) {
        // The detector and its GestureHandler are created once per listener and share the given
        // RecyclerView and callback.
        this.gestureDetector = new GestureDetector(recyclerView.getContext(), new GestureHandler(recyclerView, listener));
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e, "e");
        // Every event from down through up must reach the detector for it to recognise a tap.
        // Returning false keeps the RecyclerView and its children handling the touch.
        this.gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e, "e");
    }
}
