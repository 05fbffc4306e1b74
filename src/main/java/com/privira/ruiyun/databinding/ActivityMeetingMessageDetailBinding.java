/*
 * Holds five view references for the meeting message detail screen, each set once by the
 * constructor from its arguments. Nothing in the class fills these views with content or
 * listeners.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.titileBar.TitleBar;

public abstract class ActivityMeetingMessageDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ShadowRelativeLayout titleShadowRl;
    /**
     * Arguments are stored by position, so a caller must pass the views in exactly this order:
     * content, time, title, titleBar, titleShadowRl.
     */
    public ActivityMeetingMessageDetailBinding(Object _bindingComponent,
        View _root, int _localFieldCount, TextView content,
        TextView time, TextView title, TitleBar titleBar,
        ShadowRelativeLayout titleShadowRl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.time = time;
        this.title = title;
        this.titleBar = titleBar;
        this.titleShadowRl = titleShadowRl;
    }
}
