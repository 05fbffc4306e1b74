package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.tag.ColorTagView;
import com.wuhanyixing.ruiyun.R;

/**
 * A convenience class to access both the Layout file and the Binding class
 */
public abstract class ItemApprovalDataBinding extends ViewDataBinding {
    /**
     * Fields are declared in a different order from the constructor's parameters. colorTag is
     * declared second but passed last.
     */
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ColorTagView colorTag;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ConstraintLayout constraintLayout;
    /**
     * Typed as a plain View, so any view class with this id fits the field.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final LinearLayoutCompat linearLayout;

    /**
     * To Inflate the layout and get its binding by passing inflate arguments
     *
     * @param inflater The LayoutInflater used to inflate and bind the layout.
     * @param container Optional view to be the parent of the generated hierarchy (if attachToParent is true)
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent container.
     * @return Generated binding class object
     */
    @NonNull
    public static ItemApprovalDataBinding inflate(@NonNull  LayoutInflater inflater,
                                                  @Nullable  ViewGroup container, boolean attachToParent) {
        // Falls back to DataBindingUtil's global component, which is null unless the app sets one.
        return inflateWithComponent(inflater, container, attachToParent,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * To Inflate the layout and get its binding by passing inflate arguments
     *
     * @param inflater The LayoutInflater used to inflate and bind the layout.
     * @param container Optional view to be the parent of the generated hierarchy (if attachToParent is true)
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent container.
     * @param component  The bindingComponent or null.
     * @return Generated binding class object
     */
    @NonNull
    @Deprecated
    public static ItemApprovalDataBinding inflateWithComponent(@NonNull  LayoutInflater inflater,
                                                               @Nullable  ViewGroup container, boolean attachToParent, @Nullable  Object component) {
        // The cast holds only because item_approval_data is the layout bound to a subclass of this
        // class.
        return (ItemApprovalDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_approval_data, container, attachToParent, component);
    }

    /**
     * Subclasses pass views in this order: firstImage, secondImage, firstText, secondText,
     * frameLayout, constraintLayout, dividerView, linearLayout, colorTag. Swapping two arguments
     * of the same type compiles but binds the wrong view.
     */
    public ItemApprovalDataBinding(Object dataBindingComponent, View root, int localFieldCount,
                                      ImageView firstImage, ImageView secondImage, TextView firstText, TextView secondText, FrameLayout frameLayout, ConstraintLayout constraintLayout, View dividerView, LinearLayoutCompat linearLayout, ColorTagView colorTag) {
        super(dataBindingComponent, root, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.frameLayout = frameLayout;
        this.constraintLayout = constraintLayout;
        this.dividerView = dividerView;
        this.linearLayout = linearLayout;
        this.colorTag=colorTag;
    }
}
