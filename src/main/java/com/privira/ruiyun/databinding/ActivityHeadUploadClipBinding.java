/*
 * Keeps final references to a ClipImageLayout and two TextViews of one layout, each assigned once
 * by the constructor after ViewDataBinding is set up with the root.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.clipImage.ClipImageLayout;

public abstract class ActivityHeadUploadClipBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final ClipImageLayout clipImageLayout;

    @NonNull
    public final TextView sureTv;

    /**
     * The two TextView parameters sit on either side of clipImageLayout. Passing them swapped
     * compiles but stores cancelTv and sureTv in each other's fields.
     */
    public ActivityHeadUploadClipBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, @NonNull TextView cancelTv,
                                            @NonNull ClipImageLayout clipImageLayout, @NonNull TextView sureTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.clipImageLayout = clipImageLayout;
        this.sureTv = sureTv;
    }
}
