/*
 * Shows a guide overlay that points at a target view. The two-argument constructor, which the
 * others chain to, inflates the layout into this view and stores its binding. attachTo then pins
 * the arrow to the top right of the parent, offset by the target's size, and passes an inset copy
 * of the target's on-screen rectangle to the base class's show. getBinding throws until the
 * binding is set, so attachTo depends on construction having finished.
 */
package com.privira.ruiyun.mvi.messagecenter.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privira.base.widget.BaseGuideView;
import com.privira.ruiyun.databinding.AttendanceGuideViewBinding;

import visibility.ViewVisibility;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AttendanceGuideView extends BaseGuideView {
    public AttendanceGuideViewBinding binding;

    // Places the arrow below the target and highlights the target's visible area.
    public void attachTo(View view) {
        ViewGroup.LayoutParams layoutParams = getBinding().arrow.getLayoutParams();
        // With layout params of any other type the arrow is left where it is, but the highlight is
        // still shown.
        ConstraintLayout.LayoutParams params = layoutParams instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) layoutParams : null;
        if (params != null) {
            // Zero is ConstraintLayout's parent id, so the arrow's right and top edges are tied to
            // the parent's.
            params.rightToRight = 0;
            params.topToTop = 0;
            // The right margin equals the target's width, so a target 120 px wide pushes the arrow
            // 120 px in from the parent's right edge.
            params.rightMargin = view.getRight() - view.getLeft();
            // The top margin is the target's bottom edge in its parent's coordinates plus 9 dp,
            // which puts the arrow just below it.
            params.topMargin = view.getBottom() + ViewVisibility.dp2px(9);
        }
        Rect rect = new Rect();
        // The rectangle is filled in window coordinates and holds only the visible part of the
        // target.
        view.getGlobalVisibleRect(rect);
        // 32 dp is trimmed off the top and 4 dp off each side before the rectangle is handed to
        // show.
        rect.top += ViewVisibility.dp2px(32);
        rect.left += ViewVisibility.dp2px(4);
        rect.right -= ViewVisibility.dp2px(4);
        super.show(new RectF(rect));
    }

    public final AttendanceGuideViewBinding getBinding() {
        AttendanceGuideViewBinding attendanceGuideViewBinding = this.binding;
        if (attendanceGuideViewBinding != null) {
            return attendanceGuideViewBinding;
        }
        // This call throws, so the null return is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(AttendanceGuideViewBinding attendanceGuideViewBinding) {
        this.binding = attendanceGuideViewBinding;
    }

    public AttendanceGuideView(Context context) {
        this(context, null);
    }

    public AttendanceGuideView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        AttendanceGuideViewBinding inflate = AttendanceGuideViewBinding.inflate(LayoutInflater.from(context), this, true);
        setBinding(inflate);
    }

    public AttendanceGuideView(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        // Mask bit 2 drops the attribute set and passes null instead.
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }
}
