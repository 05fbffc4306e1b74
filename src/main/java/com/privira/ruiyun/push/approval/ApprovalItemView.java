/*
 * Empty LinearLayout subclass with just the two standard constructors; the one-argument form
 * passes null attributes to the two-argument one, so views built in code and from XML share one
 * path.
 */
package com.privira.ruiyun.push.approval;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ApprovalItemView extends LinearLayout {

    public ApprovalItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ApprovalItemView(@NonNull Context context) {
        this(context, null);
    }
}
