/*
 * Holds final references to a title bar and two ImageViews of one layout. A subclass supplies them
 * once through the constructor after the root is handed to ViewDataBinding.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.titileBar.TitleBar;

public abstract class ActivityHeadPictureSettingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView headPictureIv;

    @NonNull
    public final ImageView titleAddIv;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Arguments follow field order. headPictureIv and titleAddIv are both ImageView, so swapping
     * them compiles but stores each view in the other's field.
     */
    public ActivityHeadPictureSettingBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, @NonNull ImageView headPictureIv,
                                                @NonNull ImageView titleAddIv, @NonNull TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headPictureIv = headPictureIv;
        this.titleAddIv = titleAddIv;
        this.titleBar = titleBar;
    }
}
