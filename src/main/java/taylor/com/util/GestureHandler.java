/*
 * Turns single taps on a RecyclerView into item clicks. On tap-up it finds the child view under
 * the touch point and passes that view, with its adapter position, to the listener. Every other
 * gesture callback does nothing and returns false, so no gesture is reported as consumed.
 */
package taylor.com.util;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class GestureHandler implements GestureDetector.OnGestureListener {
    public final RecyclerView recyclerView;
    public final Function2<View, Integer, Unit> listener;

    public GestureHandler(RecyclerView recyclerView, Function2<? super View, ? super Integer, Unit> listener) {
        this.recyclerView = recyclerView;
        // The cast only drops the wildcard bounds; the same listener object is stored.
        this.listener = (Function2<View, Integer, Unit>) listener;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        RecyclerView rv = recyclerView;
        Function2<View, Integer, Unit> onItemClick = listener;
        float x = e.getX();
        float y = e.getY();
        // Coordinates are relative to the RecyclerView. A tap on empty space finds no child, and
        // the listener is not called.
        View child = rv.findChildViewUnder(x, y);
        if (child != null) {
            Intrinsics.checkNotNullExpressionValue(child, "child");
            // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1) for a child whose
            // position is unknown. The listener receives that value unchanged.
            onItemClick.invoke(child, rv.getChildAdapterPosition(child));
            // Returns false even after a click, so the tap is not marked as consumed.
            return false;
        }
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        Intrinsics.checkNotNullParameter(e1, "e1");
        Intrinsics.checkNotNullParameter(e2, "e2");
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(e1, "e1");
        Intrinsics.checkNotNullParameter(e2, "e2");
        return false;
    }
}
