/*
 * Inflates the pop_window_user_info layout and binds its views, giving callers typed access to the
 * head image, the name and organisation texts, the helper and setting rows with their icons, a
 * divider and an inner user-info layout. Both inflate overloads end in bind, which looks up each
 * required child by id in a fixed order and throws on the first one that is absent. The root is
 * cast to ConstraintLayout, so the layout's top element must be one. All references are final and
 * set once by the private constructor.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wuhanyixing.ruiyun.R;

public final class PopWindowUserInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView headImage;

    @NonNull
    public final ImageView helperIcon;

    @NonNull
    public final LinearLayoutCompat helperItem;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView orgText;

    @NonNull
    public final ImageView settingIcon;

    @NonNull
    public final LinearLayoutCompat settingItem;

    @NonNull
    public final ConstraintLayout userInfoLayout;

    private PopWindowUserInfoBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView headImage, @NonNull ImageView helperIcon,
            @NonNull LinearLayoutCompat helperItem, @NonNull View divider,
            @NonNull TextView nameText, @NonNull TextView orgText, @NonNull ImageView settingIcon,
            @NonNull LinearLayoutCompat settingItem, @NonNull ConstraintLayout userInfoLayout) {
        this.rootLayout = rootLayout;
        this.headImage = headImage;
        this.helperIcon = helperIcon;
        this.helperItem = helperItem;
        this.divider = divider;
        this.nameText = nameText;
        this.orgText = orgText;
        this.settingIcon = settingIcon;
        this.settingItem = settingItem;
        this.userInfoLayout = userInfoLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * containing view group.
     */
    @NonNull
    public static PopWindowUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so it can build matching layout params. Attaching is
     * always done here by addView, which needs a non-null parent whenever attachToParent is true.
     */
    @NonNull
    public static PopWindowUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_window_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child among rootView's descendants and passes all nine, plus the cast root, to
     * the constructor. For example, if head_iv is found but helper_icon is not, id still holds
     * R.id.helper_icon at the break, and the message ends in a name such as :id/helper_icon.
     */
    @NonNull
    public static PopWindowUserInfoBinding bind(@NonNull View rootView) {
        // Breaks out to the exception below with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.head_iv;
            ImageView headIv = ViewBindings.findChildViewById(rootView, id);
            if (headIv == null) {
                break missingId;
            }

            id = R.id.helper_icon;
            ImageView helperIcon = ViewBindings.findChildViewById(rootView, id);
            if (helperIcon == null) {
                break missingId;
            }

            id = R.id.helper_item;
            LinearLayoutCompat helperItem = ViewBindings.findChildViewById(rootView, id);
            if (helperItem == null) {
                break missingId;
            }

            // The divider field is filled from the view with id line1, which is taken from
            // androidx.media.R rather than the app's R class.
            id = androidx.media.R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.org;
            TextView org = ViewBindings.findChildViewById(rootView, id);
            if (org == null) {
                break missingId;
            }

            id = R.id.setting_icon;
            ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
            if (settingIcon == null) {
                break missingId;
            }

            id = R.id.setting_item;
            LinearLayoutCompat settingItem = ViewBindings.findChildViewById(rootView, id);
            if (settingItem == null) {
                break missingId;
            }

            id = R.id.user_info;
            ConstraintLayout userInfo = ViewBindings.findChildViewById(rootView, id);
            if (userInfo == null) {
                break missingId;
            }

            // A ClassCastException here means the inflated root is not a ConstraintLayout.
            return new PopWindowUserInfoBinding((ConstraintLayout) rootView, headIv, helperIcon,
                    helperItem, line1, name, org, settingIcon, settingItem, userInfo);
        }
        // This line is reached only after a break, so id is the first required view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
