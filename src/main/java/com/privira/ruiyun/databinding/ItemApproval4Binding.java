/*
 * Looks up the views of an approval item row: a ConstraintLayout holding four icon-and-text groups
 * (approval, date, proposer, template) plus an inner ConstraintLayout, and keeps them as final
 * fields. bind checks each required id in a fixed order, stops at the first one that is absent,
 * and throws with that id's resource name. Only when all thirteen views are found does it build
 * the instance through the private constructor, and getRoot later returns the same view bind was
 * given.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wuhanyixing.ruiyun.R;

/**
 * A convenience class to access both the Layout file and the Binding class
 */
public final class ItemApproval4Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout approvalLayout;

    @NonNull
    public final ImageView approvalImage;

    @NonNull
    public final TextView approvalText;

    /**
     * This is the inner layout found by R.id.constrainLayout, distinct from rootLayout, which is
     * the view passed to bind.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final LinearLayout dateLayout;

    @NonNull
    public final ImageView dateImage;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final LinearLayout proposerLayout;

    @NonNull
    public final ImageView proposerImage;

    @NonNull
    public final TextView proposerText;

    @NonNull
    public final LinearLayout templateLayout;

    @NonNull
    public final ImageView templateImage;

    @NonNull
    public final TextView templateText;

    /**
     * To bind the inflated view and get its Binding class.
     *
     * @param view
     *
     * @return Generated Binding class
     */
    @NonNull
    public static ItemApproval4Binding bind(@NonNull View view) {
        // The id variable is declared outside the labeled block so that after a break it still
        // holds the id of the lookup that failed.
        int id;
        // Each lookup assigns id first and breaks out of this block on null. The success path
        // returns inside the block, so the code after it runs only after a failed lookup.
        missingId: {
            id = R.id.approval_layout;
            // findChildViewById searches the descendants of view for the id and yields null when
            // none matches, which triggers the break.
            LinearLayout approvalLayout = ViewBindings.findChildViewById(view, id);
            if (approvalLayout == null) {
                break missingId;
            }

            id = R.id.approvalimg;
            ImageView approvalImage = ViewBindings.findChildViewById(view, id);
            if (approvalImage == null) {
                break missingId;
            }

            id = R.id.approvaltext;
            TextView approvalText = ViewBindings.findChildViewById(view, id);
            if (approvalText == null) {
                break missingId;
            }

            id = R.id.constrainLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.date_layout;
            LinearLayout dateLayout = ViewBindings.findChildViewById(view, id);
            if (dateLayout == null) {
                break missingId;
            }

            id = R.id.dateimg;
            ImageView dateImage = ViewBindings.findChildViewById(view, id);
            if (dateImage == null) {
                break missingId;
            }

            id = R.id.datetext;
            TextView dateText = ViewBindings.findChildViewById(view, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.proposer_layout;
            LinearLayout proposerLayout = ViewBindings.findChildViewById(view, id);
            if (proposerLayout == null) {
                break missingId;
            }

            id = R.id.proposerimg;
            ImageView proposerImage = ViewBindings.findChildViewById(view, id);
            if (proposerImage == null) {
                break missingId;
            }

            id = R.id.proposertext;
            TextView proposerText = ViewBindings.findChildViewById(view, id);
            if (proposerText == null) {
                break missingId;
            }

            id = R.id.template_layout;
            LinearLayout templateLayout = ViewBindings.findChildViewById(view, id);
            if (templateLayout == null) {
                break missingId;
            }

            id = R.id.templateimg;
            ImageView templateImage = ViewBindings.findChildViewById(view, id);
            if (templateImage == null) {
                break missingId;
            }

            id = R.id.templatetext;
            TextView templateText = ViewBindings.findChildViewById(view, id);
            if (templateText == null) {
                break missingId;
            }

            // The view given to bind becomes rootLayout itself; if it is not a ConstraintLayout,
            // this cast throws ClassCastException even though every child was found.
            return new ItemApproval4Binding((ConstraintLayout) view, approvalLayout, approvalImage,
                    approvalText, constraintLayout, dateLayout, dateImage, dateText, proposerLayout,
                    proposerImage, proposerText, templateLayout, templateImage, templateText);
        }
        // For example, if the first twelve lookups succeed and templatetext is absent, id holds
        // R.id.templatetext and the name returned has the form package:id/templatetext. The String
        // reuses the label's name, which Java allows because labels have their own namespace.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ItemApproval4Binding(@NonNull ConstraintLayout rootLayout, @NonNull LinearLayout approvalLayout, @NonNull ImageView approvalImage, @NonNull TextView approvalText, @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout dateLayout, @NonNull ImageView dateImage, @NonNull TextView dateText, @NonNull LinearLayout proposerLayout, @NonNull ImageView proposerImage, @NonNull TextView proposerText, @NonNull LinearLayout templateLayout, @NonNull ImageView templateImage, @NonNull TextView templateText) {
        this.rootLayout = rootLayout;
        this.approvalLayout = approvalLayout;
        this.approvalImage = approvalImage;
        this.approvalText = approvalText;
        this.constraintLayout = constraintLayout;
        this.dateLayout = dateLayout;
        this.dateImage = dateImage;
        this.dateText = dateText;
        this.proposerLayout = proposerLayout;
        this.proposerImage = proposerImage;
        this.proposerText = proposerText;
        this.templateLayout = templateLayout;
        this.templateImage = templateImage;
        this.templateText = templateText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
