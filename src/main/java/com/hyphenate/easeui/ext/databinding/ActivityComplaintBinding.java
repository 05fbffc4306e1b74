/*
 * Holds typed references to the views of the complaint screen layout, whose root is a
 * ConstraintLayout. Callers get an instance from inflate, which builds the layout and hands its
 * root to bind, or they call bind directly on a view already inflated from that layout. bind looks
 * up the twelve child views by id. It either returns a binding holding all of them or throws,
 * naming the first one it could not find. The fields are final and never change after
 * construction.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class ActivityComplaintBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView applyTip;

    /**
     * Counterfeit, embezzle, harass, swindle and tort fields come in pairs, a RelativeLayout and a
     * ShadowRelativeLayout, and bind fills each one from its own id.
     */
    @NonNull
    public final RelativeLayout counterfeitRl;

    @NonNull
    public final ShadowRelativeLayout counterfeitShadowRl;

    @NonNull
    public final RelativeLayout embezzleRl;

    @NonNull
    public final ShadowRelativeLayout embezzleShadowRl;

    @NonNull
    public final RelativeLayout harassRl;

    @NonNull
    public final ShadowRelativeLayout harassShadowRl;

    @NonNull
    public final RelativeLayout swindleRl;

    @NonNull
    public final ShadowRelativeLayout swindleShadowRl;

    @NonNull
    public final EaseTitleBar titleBar;

    @NonNull
    public final RelativeLayout tortRl;

    @NonNull
    public final ShadowRelativeLayout tortShadowRl;

    /**
     * Private so that instances come only from bind, which has already checked that every view is
     * non-null.
     */
    private ActivityComplaintBinding(@NonNull ConstraintLayout rootView, @NonNull TextView applyTip,
            @NonNull RelativeLayout counterfeitRl, @NonNull ShadowRelativeLayout counterfeitShadowRl,
            @NonNull RelativeLayout embezzleRl, @NonNull ShadowRelativeLayout embezzleShadowRl,
            @NonNull RelativeLayout harassRl, @NonNull ShadowRelativeLayout harassShadowRl,
            @NonNull RelativeLayout swindleRl, @NonNull ShadowRelativeLayout swindleShadowRl,
            @NonNull EaseTitleBar titleBar, @NonNull RelativeLayout tortRl,
            @NonNull ShadowRelativeLayout tortShadowRl) {
        this.rootView = rootView;
        this.applyTip = applyTip;
        this.counterfeitRl = counterfeitRl;
        this.counterfeitShadowRl = counterfeitShadowRl;
        this.embezzleRl = embezzleRl;
        this.embezzleShadowRl = embezzleShadowRl;
        this.harassRl = harassRl;
        this.harassShadowRl = harassShadowRl;
        this.swindleRl = swindleRl;
        this.swindleShadowRl = swindleShadowRl;
        this.titleBar = titleBar;
        this.tortRl = tortRl;
        this.tortShadowRl = tortShadowRl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params for the parent's
        // type. Adding is left to the step below, so the returned view is always the layout root
        // and never the parent.
        View root = inflater.inflate(R.layout.activity_complaint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityComplaintBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so the first missing view can be reported by its resource name.
        int id;
        // The labeled block lets every failed lookup jump to the single error path below; reaching
        // the return means all twelve views were found.
        missingId: {
            id = R.id.apply_tip;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, and returns null when nothing matches.
            TextView applyTip = ViewBindings.findChildViewById(rootView, id);
            if (applyTip == null) {
                break missingId;
            }

            id = R.id.counterfeit_rl;
            RelativeLayout counterfeitRl = ViewBindings.findChildViewById(rootView, id);
            if (counterfeitRl == null) {
                break missingId;
            }

            id = R.id.counterfeit_shadow_rl;
            ShadowRelativeLayout counterfeitShadowRl = ViewBindings.findChildViewById(rootView, id);
            if (counterfeitShadowRl == null) {
                break missingId;
            }

            id = R.id.embezzle_rl;
            RelativeLayout embezzleRl = ViewBindings.findChildViewById(rootView, id);
            if (embezzleRl == null) {
                break missingId;
            }

            id = R.id.embezzle_shadow_rl;
            ShadowRelativeLayout embezzleShadowRl = ViewBindings.findChildViewById(rootView, id);
            if (embezzleShadowRl == null) {
                break missingId;
            }

            id = R.id.harass_rl;
            RelativeLayout harassRl = ViewBindings.findChildViewById(rootView, id);
            if (harassRl == null) {
                break missingId;
            }

            id = R.id.harass_shadow_rl;
            ShadowRelativeLayout harassShadowRl = ViewBindings.findChildViewById(rootView, id);
            if (harassShadowRl == null) {
                break missingId;
            }

            id = R.id.swindle_rl;
            RelativeLayout swindleRl = ViewBindings.findChildViewById(rootView, id);
            if (swindleRl == null) {
                break missingId;
            }

            id = R.id.swindle_shadow_rl;
            ShadowRelativeLayout swindleShadowRl = ViewBindings.findChildViewById(rootView, id);
            if (swindleShadowRl == null) {
                break missingId;
            }

            id = R.id.title_bar;
            EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tort_rl;
            RelativeLayout tortRl = ViewBindings.findChildViewById(rootView, id);
            if (tortRl == null) {
                break missingId;
            }

            id = R.id.tort_shadow_rl;
            ShadowRelativeLayout tortShadowRl = ViewBindings.findChildViewById(rootView, id);
            if (tortShadowRl == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; a root of another type
            // fails here with a ClassCastException rather than a missing-id error.
            return new ActivityComplaintBinding((ConstraintLayout) rootView, applyTip, counterfeitRl,
                    counterfeitShadowRl, embezzleRl, embezzleShadowRl, harassRl, harassShadowRl,
                    swindleRl, swindleShadowRl, titleBar, tortRl, tortShadowRl);
        }
        // id still holds the id whose lookup failed, so the message names it. If both harass_rl
        // and tort_rl are absent, harass_rl is reported because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
