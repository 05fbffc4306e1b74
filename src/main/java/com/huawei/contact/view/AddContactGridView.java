/*
 * Turns a grid's vertical swipes and item taps into callback results instead of normal GridView
 * listeners. onTouchEvent records where a gesture starts and which row was first visible. On
 * release it reports a swipe of more than 50 pixels: true for up, false for down. While scrolling
 * is disabled it consumes move events and flags any drift over 10 pixels. The click listener it
 * installs forwards the tapped adapter item only when no drift was flagged, so the touch handler
 * and the click path share the moved flag.
 */
package com.huawei.contact.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.ListAdapter;

import androidx.annotation.Nullable;

import contact.adapter.handler.SelectedContactAdapter;

import callback.ResultCallback;

public class AddContactGridView extends GridView {
    /**
     * True from the start of onMeasure until the next onLayout; exposed through isMeasuring.
     */
    public boolean measuring;

    public ResultCallback itemClickCallback;

    public float downX;

    public float downY;

    public float moveX;

    public float moveY;

    public boolean moved;

    public SelectedContactAdapter adapter;

    public ResultCallback viewScrollCallback;

    /**
     * Captured on ACTION_DOWN, so the downward-swipe rule uses the row shown when the gesture
     * began, not the row shown after the grid scrolled.
     */
    public int firstVisiblePosition = 0;

    public float lastY;

    /**
     * Starts true, so the grid swallows move events and does not scroll until the owner calls
     * setDisableScroll(false).
     */
    public boolean disableScroll = true;

    public AddContactGridView(Context context) {
        super(context);
    }

    public AddContactGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddContactGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AddContactGridView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public boolean isMeasuring() {
        return measuring;
    }

    public void setDisableScroll(boolean disableScroll) {
        this.disableScroll = disableScroll;
    }

    public void setOnItemClickCallBack(ResultCallback callback) {
        itemClickCallback = callback;
    }

    public void setViewScrollCallback(ResultCallback callback) {
        this.viewScrollCallback = callback;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        measuring = false;
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measuring = true;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (MotionEvent.ACTION_DOWN == action) {
            firstVisiblePosition = getFirstVisiblePosition();
            downX = event.getX();
            downY = event.getY();
        } else if (MotionEvent.ACTION_UP == action) {
            lastY = event.getY();
            // Screen y grows downward, so a press at 400 released at 320 gives 80 > 50 and is
            // reported as an upward swipe (true). viewScrollCallback is called without a null
            // check, so it must be set before such a release.
            if (downY - lastY > 50) {
                viewScrollCallback.onSuccess(true);
            } else if (lastY - downY > 50) {
                // A downward swipe is reported as false only when the gesture began with one of
                // the first five items at the top.
                if (firstVisiblePosition < 5) {
                    viewScrollCallback.onSuccess(false);
                }
            }
        }

        // Returning true here keeps GridView from scrolling. Once moved is set it stays set until
        // the next item click clears it, so an 11-pixel drift on either axis suppresses that
        // click.
        if (disableScroll && MotionEvent.ACTION_MOVE == action) {
            moveX = event.getX();
            moveY = event.getY();
            if (Math.abs(downX - moveX) > 10 || Math.abs(downY - moveY) > 10) {
                moved = true;
            }
            return true;
        }

        // Down and up events, and every event while scrolling is enabled, still reach GridView so
        // it can scroll and detect item clicks.
        return super.onTouchEvent(event);
    }

    @Override
    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        // The argument is ignored. The installed lambda always routes taps to itemClickCallback,
        // which must be set before a tap whenever a SelectedContactAdapter is held.
        OnItemClickListener onItemClickListener;
        onItemClickListener = (parent, view, position, id) -> {
            if (!moved) {
                if (adapter != null) {
                    itemClickCallback.onSuccess(adapter.getItem(position));
                }
            }
            // Cleared after every click, so a drag suppresses only the click that ended it.
            moved = false;
        };
        super.setOnItemClickListener(onItemClickListener);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Any other adapter type is still installed on the grid, but the stored adapter keeps its
        // previous value.
        if (adapter instanceof SelectedContactAdapter) {
            this.adapter = (SelectedContactAdapter) adapter;
        }
        super.setAdapter(adapter);
    }
}
