/*
 * Extends LinearLayoutManager to scale vertical scrolling by a settable factor. It also catches
 * IndexOutOfBoundsException during child layout and reports it as a warning instead of letting it
 * propagate.
 */
package com.huawei.velsaren.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.log3.CrashReporter;

public class CustomLayoutManager extends LinearLayoutManager {
    public final static String TAG = "CustomLayoutManager";

    /**
     * Multiplies each vertical scroll delta. It starts at 0, which leaves vertical scrolling at
     * zero distance until setScrollFactor is called.
     */
    public double scrollFactor;

    public CustomLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException exception) {
            CrashReporter.reportWarning(TAG, "IndexOutOfBoundsException: " + exception.toString());
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The scaled delta is truncated toward zero, so a factor of 0.5 and a dy of 41 give 20.
        int tag = (int)(scrollFactor * dy);
        int result = super.scrollVerticallyBy(tag, recycler, state);
        // When the whole scaled amount was consumed, the original dy is reported back as consumed.
        // Otherwise the amount super actually scrolled is returned.
        if (result == tag) {
            result = dy;
        }

        return result;
    }

    public CustomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CustomLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setScrollFactor(double scrollFactor) {
        this.scrollFactor = scrollFactor;
    }

    @Override
    public void setOrientation(int orientation) {
        super.setOrientation(orientation);
    }
}
