/*
 * Holds one public final reference for each of 74 views in one layout, each typed by its widget
 * class so callers can use it without a lookup or a cast. Every reference is set once, in the
 * constructor, right after the ViewDataBinding constructor returns, and none can change
 * afterwards. The views fall into name groups: an about row, a myApp block of item rows, a myCard
 * block, a mySetting block, further setting rows, two sets of divider lines and the title bar. The
 * class is abstract, so a subclass must supply every view in parameter order, and the inherited
 * ViewDataBinding holds the binding state.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentMyBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Fields are listed in alphabetical order of their names, and the constructor's parameters and
     * assignments repeat that order. A new view therefore goes at its alphabetical place in all
     * three lists, which need not match where it sits on screen.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView aboutRuiyunIv;
    /**
     * aboutRuiyunRedPoint is a plain ImageView, unlike the AppCompatImageView fields around it, so
     * a helper that accepts only AppCompatImageView cannot take it.
     */
    @NonNull
    public final android.widget.ImageView aboutRuiyunRedPoint;
    /**
     * Names do not give the widget type. aboutRuiyunRightTv, like every RightTv field here, is an
     * AppCompatImageView, so it takes image calls such as setImageResource and has no setText.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView aboutRuiyunRightTv;
    @NonNull
    public final android.widget.RelativeLayout aboutRuiyunRl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView aboutRuiyunTitleTv;
    /**
     * aboutRuiyunVersionTv is a plain TextView while the title just before it is an
     * AppCompatTextView. Both accept setText, but code typed against AppCompatTextView cannot take
     * this field.
     */
    @NonNull
    public final android.widget.TextView aboutRuiyunVersionTv;
    /**
     * appDivideLine0 to appDivideLine4 are typed only as View and expose no widget API. Using one as a specific
     * widget needs a cast to its class in the layout.
     */
    @NonNull
    public final android.view.View appDivideLine0;
    @NonNull
    public final android.view.View appDivideLine1;
    @NonNull
    public final android.view.View appDivideLine2;
    @NonNull
    public final android.view.View appDivideLine3;
    @NonNull
    public final android.view.View appDivideLine4;
    /**
     * headRl is a lone RelativeLayout with no group of its own, and it sits between the divider
     * lines and the myApp block only because of name order.
     */
    @NonNull
    public final android.widget.RelativeLayout headRl;
    /**
     * The myApp, myCard and mySetting blocks each have exactly one ConstraintLayout field, ending
     * in Cl, and one ShadowRelativeLayout field, ending in ShadowRl.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout myAppCl;
    /**
     * Most row groups share one shape: an Iv or LeftIv image, a RightTv image, an Rl layout and a
     * TitleTv text, as the helper group shows. The groups that break this shape are noted at their
     * fields.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView myAppHelperIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView myAppHelperRightTv;
    @NonNull
    public final android.widget.RelativeLayout myAppHelperRl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView myAppHelperTitleTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView myAppMyCodeLeftIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView myAppMyCodeRightTv;
    @NonNull
    public final android.widget.RelativeLayout myAppMyCodeRl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView myAppMyCodeTitleTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView myAppMyCollectionLeftIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView myAppMyCollectionRightTv;
    @NonNull
    public final android.widget.RelativeLayout myAppMyCollectionRl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView myAppMyCollectionTitleTv;
    /**
     * The collection group carries an extra AppCompatImageView, myAppMyCollectionTrainTv, beyond
     * the four fields that the code, credit and helper groups have. Code that treats all rows
     * alike must allow for it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView myAppMyCollectionTrainTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView myAppMyCreditLeftIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView myAppMyCreditRightTv;
    @NonNull
    public final android.widget.RelativeLayout myAppMyCreditRl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView myAppMyCreditTitleTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView myAppMyTodoLeftIv;
    @NonNull
    public final android.widget.RelativeLayout myAppMyTodoRl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView myAppMyTodoTitleTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView myAppMyTodoTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView myAppMyTrainLeftIv;
    /**
     * The train group has just three fields, LeftIv, Rl and TitleTv, and no second image view at
     * all.
     */
    @NonNull
    public final android.widget.RelativeLayout myAppMyTrainRl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView myAppMyTrainTitleTv;
    /**
     * ShadowRelativeLayout and UnreadCountTextView come from com.privira.base. Renaming or moving
     * those classes breaks this file and its subclass together.
     */
    @NonNull
    public final com.privira.base.ui.shadow.ShadowRelativeLayout myAppShadowRl;
    /**
     * myAppTodoMsg is the only UnreadCountTextView. It is declared here, apart from the
     * myAppMyTodo fields, because myAppM sorts before myAppS and myAppS sorts before myAppT.
     */
    @NonNull
    public final com.privira.base.ui.textview.UnreadCountTextView myAppTodoMsg;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout myCardCl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView myCardDepartmentTitleTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView myCardDepartmentTv;
    /**
     * myCardHeadIv is the card block's only image view; its other fields, apart from the two
     * layouts, are all AppCompatTextView.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView myCardHeadIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView myCardNameTv;
    @NonNull
    public final com.privira.base.ui.shadow.ShadowRelativeLayout myCardShadowRl;
    /**
     * The mySetting prefix covers only the feedback and phone rows. HelpCenter, SafeCenter and Set
     * use the setting prefix without my, so they and the setting divider lines sort into a
     * separate block further down.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mySettingCl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mySettingFeedbackLeftIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mySettingFeedbackRightTv;
    @NonNull
    public final android.widget.RelativeLayout mySettingFeedbackRl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mySettingFeedbackTitleTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mySettingPhoneLeftIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mySettingPhoneRightTv;
    @NonNull
    public final android.widget.RelativeLayout mySettingPhoneRl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mySettingPhoneTitleTv;
    @NonNull
    public final com.privira.base.ui.shadow.ShadowRelativeLayout mySettingShadowRl;
    /**
     * settingDivideLine runs from 1 to 6 while appDivideLine runs from 0 to 4, so code that picks
     * a divider by number needs a different start for each set.
     */
    @NonNull
    public final android.view.View settingDivideLine1;
    @NonNull
    public final android.view.View settingDivideLine2;
    @NonNull
    public final android.view.View settingDivideLine3;
    @NonNull
    public final android.view.View settingDivideLine4;
    @NonNull
    public final android.view.View settingDivideLine5;
    @NonNull
    public final android.view.View settingDivideLine6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView settingHelpCenterLeftIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView settingHelpCenterRightTv;
    @NonNull
    public final android.widget.RelativeLayout settingHelpCenterRl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView settingHelpCenterTitleTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView settingSafeCenterLeftIv;
    @NonNull
    public final android.widget.RelativeLayout settingSafeCenterRl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView settingSafeCenterTitleTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView settingSafeCenterTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView settingSetLeftIv;
    @NonNull
    public final android.widget.RelativeLayout settingSetRl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView settingSetTitleTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView settingSetTv;
    /**
     * titleBar is also the last constructor parameter. A new view field needs a parameter, an
     * assignment and a subclass argument, all at the same position.
     */
    @NonNull
    public final com.privira.base.ui.titileBar.TitleBar titleBar;

    /**
     * Parameter order is the contract with the subclass, which passes views by position. Many
     * neighbours share a type, such as myAppHelperIv and myAppHelperRightTv, or settingDivideLine1 to settingDivideLine6.
     * Swapping two of them still compiles but ties each field to the other's view. Fields,
     * parameters and assignments are all kept in the same order, so one list can be checked
     * against another.
     */
    public FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView aboutRuiyunIv
        , android.widget.ImageView aboutRuiyunRedPoint
        , androidx.appcompat.widget.AppCompatImageView aboutRuiyunRightTv
        , android.widget.RelativeLayout aboutRuiyunRl
        , androidx.appcompat.widget.AppCompatTextView aboutRuiyunTitleTv
        , android.widget.TextView aboutRuiyunVersionTv
        , android.view.View appDivideLine0
        , android.view.View appDivideLine1
        , android.view.View appDivideLine2
        , android.view.View appDivideLine3
        , android.view.View appDivideLine4
        , android.widget.RelativeLayout headRl
        , androidx.constraintlayout.widget.ConstraintLayout myAppCl
        , androidx.appcompat.widget.AppCompatImageView myAppHelperIv
        , androidx.appcompat.widget.AppCompatImageView myAppHelperRightTv
        , android.widget.RelativeLayout myAppHelperRl
        , androidx.appcompat.widget.AppCompatTextView myAppHelperTitleTv
        , androidx.appcompat.widget.AppCompatImageView myAppMyCodeLeftIv
        , androidx.appcompat.widget.AppCompatImageView myAppMyCodeRightTv
        , android.widget.RelativeLayout myAppMyCodeRl
        , androidx.appcompat.widget.AppCompatTextView myAppMyCodeTitleTv
        , androidx.appcompat.widget.AppCompatImageView myAppMyCollectionLeftIv
        , androidx.appcompat.widget.AppCompatImageView myAppMyCollectionRightTv
        , android.widget.RelativeLayout myAppMyCollectionRl
        , androidx.appcompat.widget.AppCompatTextView myAppMyCollectionTitleTv
        , androidx.appcompat.widget.AppCompatImageView myAppMyCollectionTrainTv
        , androidx.appcompat.widget.AppCompatImageView myAppMyCreditLeftIv
        , androidx.appcompat.widget.AppCompatImageView myAppMyCreditRightTv
        , android.widget.RelativeLayout myAppMyCreditRl
        , androidx.appcompat.widget.AppCompatTextView myAppMyCreditTitleTv
        , androidx.appcompat.widget.AppCompatImageView myAppMyTodoLeftIv
        , android.widget.RelativeLayout myAppMyTodoRl
        , androidx.appcompat.widget.AppCompatTextView myAppMyTodoTitleTv
        , androidx.appcompat.widget.AppCompatImageView myAppMyTodoTv
        , androidx.appcompat.widget.AppCompatImageView myAppMyTrainLeftIv
        , android.widget.RelativeLayout myAppMyTrainRl
        , androidx.appcompat.widget.AppCompatTextView myAppMyTrainTitleTv
        , com.privira.base.ui.shadow.ShadowRelativeLayout myAppShadowRl
        , com.privira.base.ui.textview.UnreadCountTextView myAppTodoMsg
        , androidx.constraintlayout.widget.ConstraintLayout myCardCl
        , androidx.appcompat.widget.AppCompatTextView myCardDepartmentTitleTv
        , androidx.appcompat.widget.AppCompatTextView myCardDepartmentTv
        , androidx.appcompat.widget.AppCompatImageView myCardHeadIv
        , androidx.appcompat.widget.AppCompatTextView myCardNameTv
        , com.privira.base.ui.shadow.ShadowRelativeLayout myCardShadowRl
        , androidx.constraintlayout.widget.ConstraintLayout mySettingCl
        , androidx.appcompat.widget.AppCompatImageView mySettingFeedbackLeftIv
        , androidx.appcompat.widget.AppCompatImageView mySettingFeedbackRightTv
        , android.widget.RelativeLayout mySettingFeedbackRl
        , androidx.appcompat.widget.AppCompatTextView mySettingFeedbackTitleTv
        , androidx.appcompat.widget.AppCompatImageView mySettingPhoneLeftIv
        , androidx.appcompat.widget.AppCompatImageView mySettingPhoneRightTv
        , android.widget.RelativeLayout mySettingPhoneRl
        , androidx.appcompat.widget.AppCompatTextView mySettingPhoneTitleTv
        , com.privira.base.ui.shadow.ShadowRelativeLayout mySettingShadowRl
        , android.view.View settingDivideLine1
        , android.view.View settingDivideLine2
        , android.view.View settingDivideLine3
        , android.view.View settingDivideLine4
        , android.view.View settingDivideLine5
        , android.view.View settingDivideLine6
        , androidx.appcompat.widget.AppCompatImageView settingHelpCenterLeftIv
        , androidx.appcompat.widget.AppCompatImageView settingHelpCenterRightTv
        , android.widget.RelativeLayout settingHelpCenterRl
        , androidx.appcompat.widget.AppCompatTextView settingHelpCenterTitleTv
        , androidx.appcompat.widget.AppCompatImageView settingSafeCenterLeftIv
        , android.widget.RelativeLayout settingSafeCenterRl
        , androidx.appcompat.widget.AppCompatTextView settingSafeCenterTitleTv
        , androidx.appcompat.widget.AppCompatImageView settingSafeCenterTv
        , androidx.appcompat.widget.AppCompatImageView settingSetLeftIv
        , android.widget.RelativeLayout settingSetRl
        , androidx.appcompat.widget.AppCompatTextView settingSetTitleTv
        , androidx.appcompat.widget.AppCompatImageView settingSetTv
        , com.privira.base.ui.titileBar.TitleBar titleBar
    ) {
        // Passes the component, the root and the field count to ViewDataBinding unchanged. Java
        // runs the superclass constructor first, so while it runs every view field of this class
        // is still null; only the assignments below fill them.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment stores its argument as given, with no null check, so a field's @NonNull
        // holds only if the caller passes a real view at that position. Assignments are by name,
        // so their order in this body has no effect; only the parameter order decides which view
        // lands in which field.
        this.aboutRuiyunIv = aboutRuiyunIv;
        this.aboutRuiyunRedPoint = aboutRuiyunRedPoint;
        this.aboutRuiyunRightTv = aboutRuiyunRightTv;
        this.aboutRuiyunRl = aboutRuiyunRl;
        this.aboutRuiyunTitleTv = aboutRuiyunTitleTv;
        this.aboutRuiyunVersionTv = aboutRuiyunVersionTv;
        this.appDivideLine0 = appDivideLine0;
        this.appDivideLine1 = appDivideLine1;
        this.appDivideLine2 = appDivideLine2;
        this.appDivideLine3 = appDivideLine3;
        this.appDivideLine4 = appDivideLine4;
        this.headRl = headRl;
        this.myAppCl = myAppCl;
        this.myAppHelperIv = myAppHelperIv;
        this.myAppHelperRightTv = myAppHelperRightTv;
        this.myAppHelperRl = myAppHelperRl;
        this.myAppHelperTitleTv = myAppHelperTitleTv;
        this.myAppMyCodeLeftIv = myAppMyCodeLeftIv;
        this.myAppMyCodeRightTv = myAppMyCodeRightTv;
        this.myAppMyCodeRl = myAppMyCodeRl;
        this.myAppMyCodeTitleTv = myAppMyCodeTitleTv;
        this.myAppMyCollectionLeftIv = myAppMyCollectionLeftIv;
        this.myAppMyCollectionRightTv = myAppMyCollectionRightTv;
        this.myAppMyCollectionRl = myAppMyCollectionRl;
        this.myAppMyCollectionTitleTv = myAppMyCollectionTitleTv;
        this.myAppMyCollectionTrainTv = myAppMyCollectionTrainTv;
        this.myAppMyCreditLeftIv = myAppMyCreditLeftIv;
        this.myAppMyCreditRightTv = myAppMyCreditRightTv;
        this.myAppMyCreditRl = myAppMyCreditRl;
        this.myAppMyCreditTitleTv = myAppMyCreditTitleTv;
        this.myAppMyTodoLeftIv = myAppMyTodoLeftIv;
        this.myAppMyTodoRl = myAppMyTodoRl;
        this.myAppMyTodoTitleTv = myAppMyTodoTitleTv;
        this.myAppMyTodoTv = myAppMyTodoTv;
        this.myAppMyTrainLeftIv = myAppMyTrainLeftIv;
        this.myAppMyTrainRl = myAppMyTrainRl;
        this.myAppMyTrainTitleTv = myAppMyTrainTitleTv;
        this.myAppShadowRl = myAppShadowRl;
        this.myAppTodoMsg = myAppTodoMsg;
        this.myCardCl = myCardCl;
        this.myCardDepartmentTitleTv = myCardDepartmentTitleTv;
        this.myCardDepartmentTv = myCardDepartmentTv;
        this.myCardHeadIv = myCardHeadIv;
        this.myCardNameTv = myCardNameTv;
        this.myCardShadowRl = myCardShadowRl;
        this.mySettingCl = mySettingCl;
        this.mySettingFeedbackLeftIv = mySettingFeedbackLeftIv;
        this.mySettingFeedbackRightTv = mySettingFeedbackRightTv;
        this.mySettingFeedbackRl = mySettingFeedbackRl;
        this.mySettingFeedbackTitleTv = mySettingFeedbackTitleTv;
        this.mySettingPhoneLeftIv = mySettingPhoneLeftIv;
        this.mySettingPhoneRightTv = mySettingPhoneRightTv;
        this.mySettingPhoneRl = mySettingPhoneRl;
        this.mySettingPhoneTitleTv = mySettingPhoneTitleTv;
        this.mySettingShadowRl = mySettingShadowRl;
        this.settingDivideLine1 = settingDivideLine1;
        this.settingDivideLine2 = settingDivideLine2;
        this.settingDivideLine3 = settingDivideLine3;
        this.settingDivideLine4 = settingDivideLine4;
        this.settingDivideLine5 = settingDivideLine5;
        this.settingDivideLine6 = settingDivideLine6;
        this.settingHelpCenterLeftIv = settingHelpCenterLeftIv;
        this.settingHelpCenterRightTv = settingHelpCenterRightTv;
        this.settingHelpCenterRl = settingHelpCenterRl;
        this.settingHelpCenterTitleTv = settingHelpCenterTitleTv;
        this.settingSafeCenterLeftIv = settingSafeCenterLeftIv;
        this.settingSafeCenterRl = settingSafeCenterRl;
        this.settingSafeCenterTitleTv = settingSafeCenterTitleTv;
        this.settingSafeCenterTv = settingSafeCenterTv;
        this.settingSetLeftIv = settingSetLeftIv;
        this.settingSetRl = settingSetRl;
        this.settingSetTitleTv = settingSetTitleTv;
        this.settingSetTv = settingSetTv;
        // Every field is a blank final, and Java requires each one to be assigned exactly once in
        // every constructor. A new field left without its assignment here stops compilation,
        // though nothing checks that the view passed for it is the intended one.
        this.titleBar = titleBar;
    }

}
