/*
 * Holds final, non-null references to a dialog frame layout whose top-level view is a
 * RelativeLayout: a plain View used as a line, plus two LinearLayout containers for content and
 * footer. The public constructor stores each once in the order given, and getRoot returns the
 * RelativeLayout.
 */
package com.ralrerel.hccommonui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @Package com.ralrerel.hccommonui.databinding
 */
public final class VelsarenComuiDialogLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final View bottomTopLine;

    /**
     * The content and footer LinearLayouts share one type, so passing them to the constructor in
     * swapped order would compile but put the views in the wrong fields.
     */
    @NonNull
    public final LinearLayout llDialogContent;

    @NonNull
    public final LinearLayout llDialogFooter;

    public VelsarenComuiDialogLayoutBinding(@NonNull RelativeLayout rootView,
                                           @NonNull View bottomTopLine,
                                           @NonNull LinearLayout llDialogContent,
                                           @NonNull LinearLayout llDialogFooter) {
        this.rootView = rootView;
        this.bottomTopLine = bottomTopLine;
        this.llDialogContent = llDialogContent;
        this.llDialogFooter = llDialogFooter;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
