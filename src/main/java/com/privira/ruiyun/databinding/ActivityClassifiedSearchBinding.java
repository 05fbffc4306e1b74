/*
 * Abstract holder for a classified search screen: a clearable text input, a cancel text, a result
 * list inside a wrapper layout, a watermark view and a title bar. Subclasses supply each view once
 * through the constructor in the order shown, and the fields are final from then on.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityClassifiedSearchBinding extends ViewDataBinding {
    @NonNull
    public final com.privira.base.ui.edittext.ClearEditText accountEt;
    @NonNull
    public final TextView cancelTv;
    /**
     * Wraps the result list; the impl maps it to slot 4 and fileSearchRc to slot 6, so the two are
     * separate views.
     */
    @NonNull
    public final RelativeLayout fileListRcWrap;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fileSearchRc;
    @NonNull
    public final com.privira.base.ui.titileBar.TitleBar titleBar;
    @NonNull
    public final me.aurelion.x.ui.view.watermark.WaterMarkView waterView;

    public ActivityClassifiedSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.privira.base.ui.edittext.ClearEditText accountEt
        , TextView cancelTv
        , RelativeLayout fileListRcWrap
        , androidx.recyclerview.widget.RecyclerView fileSearchRc
        , com.privira.base.ui.titileBar.TitleBar titleBar
        , me.aurelion.x.ui.view.watermark.WaterMarkView waterView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountEt = accountEt;
        this.cancelTv = cancelTv;
        this.fileListRcWrap = fileListRcWrap;
        this.fileSearchRc = fileSearchRc;
        this.titleBar = titleBar;
        this.waterView = waterView;

    }
}
