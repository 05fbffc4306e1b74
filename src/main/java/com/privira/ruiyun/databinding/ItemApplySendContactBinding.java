package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wuhanyixing.ruiyun.R;

/**
 * A convenience class to access both the Layout file and the Binding class
 */
public abstract class ItemApplySendContactBinding extends ViewDataBinding {
    /**
     * All five views are fixed at construction and must be non-null. Code can read them directly
     * without a lookup.
     */
    @NonNull
    public final ImageView clearImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView positionText;
    @NonNull
    public final Space spaceView;
    /**
     * To Inflate the layout and get its binding by passing inflate arguments
     *
     * @param inflater The LayoutInflater used to inflate and bind the layout.
     * @param container Optional view to be the parent of the generated hierarchy (if attachToParent is true)
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent container.
     * @return Generated binding class object
     */
    @NonNull
    public static ItemApplySendContactBinding inflate(@NonNull  LayoutInflater inflater,
                                                      @Nullable  ViewGroup container, boolean attachToParent) {
        // Uses the app-wide component held by DataBindingUtil, which is null unless one was set.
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
    public static ItemApplySendContactBinding inflateWithComponent(@NonNull  LayoutInflater inflater,
                                                      @Nullable  ViewGroup container, boolean attachToParent, @Nullable  Object component) {
        // The cast holds only while item_apply_send_contact is the layout whose binding extends
        // this class. Passing another layout id here fails the cast at run time.
        return (ItemApplySendContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_apply_send_contact, container, attachToParent, component);
    }

    /**
     * Subclasses must pass views in exactly this order: clear, icon, name, position, space. Name
     * and position are both TextViews, and so are the two ImageViews, so swapping two of the same
     * type compiles but binds the wrong view. localFieldCount is the number of observables the
     * subclass tracks.
     */
    public ItemApplySendContactBinding(Object dataBindingComponent, View root, int localFieldCount,
                                       ImageView clearImage, ImageView iconImage, TextView nameText, TextView positionText, Space spaceView) {
        super(dataBindingComponent, root, localFieldCount);
        this.clearImage = clearImage;
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.positionText = positionText;
        this.spaceView = spaceView;
    }
}
