package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base binding type that holds one public final field for each view in the layout. Each field is
 * set once in the constructor and never reassigned, so callers can keep a reference for the life
 * of the binding. The subclass finds the views and passes them in.
 */
public abstract class FragmentMyBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appImageView1;
    @NonNull
    public final android.widget.ImageView imageView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appImageView2;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appTextView1;
    @NonNull
    public final android.widget.TextView textView1;
    /**
     * view1 to view5 are typed only as View and expose no widget API. Using one as a specific
     * widget needs a cast to its class in the layout.
     */
    @NonNull
    public final android.view.View view1;
    @NonNull
    public final android.view.View view2;
    @NonNull
    public final android.view.View view3;
    @NonNull
    public final android.view.View view4;
    @NonNull
    public final android.view.View view5;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appImageView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appImageView4;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appTextView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appImageView5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appImageView6;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appTextView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appImageView7;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appImageView8;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appTextView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appImageView9;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appImageView10;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appImageView11;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appTextView5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appImageView12;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout7;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appTextView6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appImageView13;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appImageView14;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout8;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appTextView7;
    /**
     * ShadowRelativeLayout and UnreadCountTextView come from com.privira.base. Renaming or moving
     * those classes breaks this file and its subclass together.
     */
    @NonNull
    public final com.privira.base.ui.shadow.ShadowRelativeLayout shadowRelativeLayout1;
    @NonNull
    public final com.privira.base.ui.textview.UnreadCountTextView unreadCountTextView1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appTextView8;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appTextView9;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appImageView15;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appTextView10;
    @NonNull
    public final com.privira.base.ui.shadow.ShadowRelativeLayout shadowRelativeLayout2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appImageView16;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appImageView17;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout9;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appTextView11;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appImageView18;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appImageView19;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout10;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appTextView12;
    @NonNull
    public final com.privira.base.ui.shadow.ShadowRelativeLayout shadowRelativeLayout3;
    @NonNull
    public final android.view.View view6;
    @NonNull
    public final android.view.View view7;
    @NonNull
    public final android.view.View view8;
    @NonNull
    public final android.view.View view9;
    @NonNull
    public final android.view.View view10;
    @NonNull
    public final android.view.View view11;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appImageView20;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appImageView21;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout11;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appTextView13;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appImageView22;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout12;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appTextView14;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appImageView23;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appImageView24;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout13;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appTextView15;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appImageView25;
    /**
     * titleBar1 is also the last constructor parameter. A new view field needs a parameter, an
     * assignment and a subclass argument, all at the same position.
     */
    @NonNull
    public final com.privira.base.ui.titileBar.TitleBar titleBar1;

    /**
     * Parameter order is the contract with the subclass, which passes views by position. Many
     * neighbours share a type, such as appImageView3 and appImageView4, or view6 to view11.
     * Swapping two of them still compiles but ties each field to the other's view. Fields,
     * parameters and assignments are all kept in the same order, so one list can be checked
     * against another.
     */
    public FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView appImageView1
        , android.widget.ImageView imageView1
        , androidx.appcompat.widget.AppCompatImageView appImageView2
        , android.widget.RelativeLayout relativeLayout1
        , androidx.appcompat.widget.AppCompatTextView appTextView1
        , android.widget.TextView textView1
        , android.view.View view1
        , android.view.View view2
        , android.view.View view3
        , android.view.View view4
        , android.view.View view5
        , android.widget.RelativeLayout relativeLayout2
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout1
        , androidx.appcompat.widget.AppCompatImageView appImageView3
        , androidx.appcompat.widget.AppCompatImageView appImageView4
        , android.widget.RelativeLayout relativeLayout3
        , androidx.appcompat.widget.AppCompatTextView appTextView2
        , androidx.appcompat.widget.AppCompatImageView appImageView5
        , androidx.appcompat.widget.AppCompatImageView appImageView6
        , android.widget.RelativeLayout relativeLayout4
        , androidx.appcompat.widget.AppCompatTextView appTextView3
        , androidx.appcompat.widget.AppCompatImageView appImageView7
        , androidx.appcompat.widget.AppCompatImageView appImageView8
        , android.widget.RelativeLayout relativeLayout5
        , androidx.appcompat.widget.AppCompatTextView appTextView4
        , androidx.appcompat.widget.AppCompatImageView appImageView9
        , androidx.appcompat.widget.AppCompatImageView appImageView10
        , androidx.appcompat.widget.AppCompatImageView appImageView11
        , android.widget.RelativeLayout relativeLayout6
        , androidx.appcompat.widget.AppCompatTextView appTextView5
        , androidx.appcompat.widget.AppCompatImageView appImageView12
        , android.widget.RelativeLayout relativeLayout7
        , androidx.appcompat.widget.AppCompatTextView appTextView6
        , androidx.appcompat.widget.AppCompatImageView appImageView13
        , androidx.appcompat.widget.AppCompatImageView appImageView14
        , android.widget.RelativeLayout relativeLayout8
        , androidx.appcompat.widget.AppCompatTextView appTextView7
        , com.privira.base.ui.shadow.ShadowRelativeLayout shadowRelativeLayout1
        , com.privira.base.ui.textview.UnreadCountTextView unreadCountTextView1
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout2
        , androidx.appcompat.widget.AppCompatTextView appTextView8
        , androidx.appcompat.widget.AppCompatTextView appTextView9
        , androidx.appcompat.widget.AppCompatImageView appImageView15
        , androidx.appcompat.widget.AppCompatTextView appTextView10
        , com.privira.base.ui.shadow.ShadowRelativeLayout shadowRelativeLayout2
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout3
        , androidx.appcompat.widget.AppCompatImageView appImageView16
        , androidx.appcompat.widget.AppCompatImageView appImageView17
        , android.widget.RelativeLayout relativeLayout9
        , androidx.appcompat.widget.AppCompatTextView appTextView11
        , androidx.appcompat.widget.AppCompatImageView appImageView18
        , androidx.appcompat.widget.AppCompatImageView appImageView19
        , android.widget.RelativeLayout relativeLayout10
        , androidx.appcompat.widget.AppCompatTextView appTextView12
        , com.privira.base.ui.shadow.ShadowRelativeLayout shadowRelativeLayout3
        , android.view.View view6
        , android.view.View view7
        , android.view.View view8
        , android.view.View view9
        , android.view.View view10
        , android.view.View view11
        , androidx.appcompat.widget.AppCompatImageView appImageView20
        , androidx.appcompat.widget.AppCompatImageView appImageView21
        , android.widget.RelativeLayout relativeLayout11
        , androidx.appcompat.widget.AppCompatTextView appTextView13
        , androidx.appcompat.widget.AppCompatImageView appImageView22
        , android.widget.RelativeLayout relativeLayout12
        , androidx.appcompat.widget.AppCompatTextView appTextView14
        , androidx.appcompat.widget.AppCompatImageView appImageView23
        , androidx.appcompat.widget.AppCompatImageView appImageView24
        , android.widget.RelativeLayout relativeLayout13
        , androidx.appcompat.widget.AppCompatTextView appTextView15
        , androidx.appcompat.widget.AppCompatImageView appImageView25
        , com.privira.base.ui.titileBar.TitleBar titleBar1
    ) {
        // ViewDataBinding uses _localFieldCount to size its table of observed fields. The count
        // must equal the number of observable fields the subclass registers, or registering one
        // will index past the table.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain reference copies. Nothing here inflates, looks up or checks a view, so a wrong or
        // mistyped view is stored as given.
        this.appImageView1 = appImageView1;
        this.imageView1 = imageView1;
        this.appImageView2 = appImageView2;
        this.relativeLayout1 = relativeLayout1;
        this.appTextView1 = appTextView1;
        this.textView1 = textView1;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.relativeLayout2 = relativeLayout2;
        this.constraintLayout1 = constraintLayout1;
        this.appImageView3 = appImageView3;
        this.appImageView4 = appImageView4;
        this.relativeLayout3 = relativeLayout3;
        this.appTextView2 = appTextView2;
        this.appImageView5 = appImageView5;
        this.appImageView6 = appImageView6;
        this.relativeLayout4 = relativeLayout4;
        this.appTextView3 = appTextView3;
        this.appImageView7 = appImageView7;
        this.appImageView8 = appImageView8;
        this.relativeLayout5 = relativeLayout5;
        this.appTextView4 = appTextView4;
        this.appImageView9 = appImageView9;
        this.appImageView10 = appImageView10;
        this.appImageView11 = appImageView11;
        this.relativeLayout6 = relativeLayout6;
        this.appTextView5 = appTextView5;
        this.appImageView12 = appImageView12;
        this.relativeLayout7 = relativeLayout7;
        this.appTextView6 = appTextView6;
        this.appImageView13 = appImageView13;
        this.appImageView14 = appImageView14;
        this.relativeLayout8 = relativeLayout8;
        this.appTextView7 = appTextView7;
        this.shadowRelativeLayout1 = shadowRelativeLayout1;
        this.unreadCountTextView1 = unreadCountTextView1;
        this.constraintLayout2 = constraintLayout2;
        this.appTextView8 = appTextView8;
        this.appTextView9 = appTextView9;
        this.appImageView15 = appImageView15;
        this.appTextView10 = appTextView10;
        this.shadowRelativeLayout2 = shadowRelativeLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.appImageView16 = appImageView16;
        this.appImageView17 = appImageView17;
        this.relativeLayout9 = relativeLayout9;
        this.appTextView11 = appTextView11;
        this.appImageView18 = appImageView18;
        this.appImageView19 = appImageView19;
        this.relativeLayout10 = relativeLayout10;
        this.appTextView12 = appTextView12;
        this.shadowRelativeLayout3 = shadowRelativeLayout3;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
        this.view10 = view10;
        this.view11 = view11;
        this.appImageView20 = appImageView20;
        this.appImageView21 = appImageView21;
        this.relativeLayout11 = relativeLayout11;
        this.appTextView13 = appTextView13;
        this.appImageView22 = appImageView22;
        this.relativeLayout12 = relativeLayout12;
        this.appTextView14 = appTextView14;
        this.appImageView23 = appImageView23;
        this.appImageView24 = appImageView24;
        this.relativeLayout13 = relativeLayout13;
        this.appTextView15 = appTextView15;
        this.appImageView25 = appImageView25;
        // The assignments end with the same view the parameter list ends with. Any mismatch
        // between the two lists would show up here first.
        this.titleBar1 = titleBar1;
    }

}
