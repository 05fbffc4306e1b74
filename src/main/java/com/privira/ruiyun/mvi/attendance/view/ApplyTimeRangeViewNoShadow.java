package com.privira.ruiyun.mvi.attendance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.privira.ruiyun.databinding.ItemApplyTimeRangeNoShadowBinding;

/**
 * The overtime form's start, end and duration rows without the card shadow: it lays out its row
 * binding once it has been inflated.
 */
public final class ApplyTimeRangeViewNoShadow extends LinearLayout {
    public ItemApplyTimeRangeNoShadowBinding binding;

    public ApplyTimeRangeViewNoShadow(Context context) {
        this(context, null);
    }

    public ApplyTimeRangeViewNoShadow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        binding = ItemApplyTimeRangeNoShadowBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }
}
