/*
 * Declares typed references to the meeting record screen's views: the title bar and shadow, a
 * manage label, a list with its empty-state view, and a control bar holding forward, copy,
 * open-file and delete groups. The subclass passes in views it finds by id. The constructor stores
 * each in a final field after the parent is set up with the local field count. Callers reach the
 * views through these fields instead of looking them up again.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityMeetingRecordBinding extends androidx.databinding.ViewDataBinding {

    public ActivityMeetingRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout controlBgRl
        , android.widget.RelativeLayout copyRl
        , android.widget.RelativeLayout deleteRl
        , androidx.appcompat.widget.LinearLayoutCompat emptyView
        , android.widget.TextView manager
        , android.widget.ImageView openFileIv
        , android.widget.TextView openFileTv
        , androidx.recyclerview.widget.RecyclerView rec
        , com.privira.base.ui.titileBar.TitleBar titleBar
        , com.privira.base.ui.shadow.ShadowRelativeLayout titleShadowRl
        , android.widget.RelativeLayout transpondRl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are assigned in parameter order, which is alphabetical by name rather than the
        // slot order used by the subclass.
        this.controlBgRl = controlBgRl;
        this.copyRl = copyRl;
        this.deleteRl = deleteRl;
        this.emptyView = emptyView;
        this.manager = manager;
        this.openFileIv = openFileIv;
        this.openFileTv = openFileTv;
        this.rec = rec;
        this.titleBar = titleBar;
        this.titleShadowRl = titleShadowRl;
        this.transpondRl = transpondRl;
    }
    @NonNull
    public final android.widget.LinearLayout controlBgRl;
    @NonNull
    public final android.widget.RelativeLayout copyRl;
    @NonNull
    public final android.widget.RelativeLayout deleteRl;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat emptyView;
    @NonNull
    public final android.widget.TextView manager;
    @NonNull
    public final android.widget.ImageView openFileIv;
    @NonNull
    public final android.widget.TextView openFileTv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rec;
    @NonNull
    public final com.privira.base.ui.titileBar.TitleBar titleBar;
    @NonNull
    public final com.privira.base.ui.shadow.ShadowRelativeLayout titleShadowRl;
    @NonNull
    public final android.widget.RelativeLayout transpondRl;
}
