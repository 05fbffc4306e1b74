/*
 * Abstract binding that exposes typed references to the views of the about-app screen: title bar,
 * scroll area, version text, agreement rows, update section and record code. Its subclass looks up
 * each view and passes it to the constructor, which stores it in a final field, so screen code
 * reads these fields instead of calling findViewById. No data variables are declared, so the class
 * holds only views.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.titileBar.TitleBar;

public abstract class ActivityAboutAppBinding extends ViewDataBinding {

    @NonNull
    public final View agreementDivider;
    
    @NonNull
    public final ConstraintLayout agreementLayout;
    
    @NonNull
    public final LinearLayout appLayout;
    
    @NonNull
    public final ShadowRelativeLayout mySettingShadowLayout;
    
    @NonNull
    public final AppCompatImageView privacyAgreementRight;

    @NonNull
    public final RelativeLayout privacyAgreementLayout;

    @NonNull
    public final AppCompatTextView privacyAgreementTitle;

    @NonNull
    public final TextView recordCode;

    @NonNull
    public final RelativeLayout safetyAgreementLayout;

    @NonNull
    public final NestedScrollView scrollLayout;

    @NonNull
    public final AppCompatTextView systemVersion;

    /**
     * TitleBar and ShadowRelativeLayout are app view classes, so the layout must use exactly those
     * types or the subclass's casts throw ClassCastException.
     */
    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ShadowRelativeLayout titleShadowLayout;

    @NonNull
    public final TextView updateButton;

    @NonNull
    public final TextView updateInfoContent;

    @NonNull
    public final TextView updateInfoTitle;

    @NonNull
    public final LinearLayout updateInfoTitleLayout;

    @NonNull
    public final RelativeLayout updateLayout;

    @NonNull
    public final AppCompatImageView userServiceAgreementArrow;

    @NonNull
    public final RelativeLayout userServiceAgreementLayout;

    @NonNull
    public final AppCompatTextView userServiceAgreementTitle;



    /**
     * Parameter order is not field order: agreementLayout comes before agreementDivider, and the
     * update views arrive as updateInfoContent, updateInfoTitleLayout, updateInfoTitle,
     * updateLayout, updateButton. The subclass passes mapped views by position, so reordering
     * parameters here without changing it would assign the wrong views or fail the casts.
     */
    public ActivityAboutAppBinding(Object component, View view, int localFieldCount, ConstraintLayout agreementLayout, View agreementDivider, LinearLayout appLayout, ShadowRelativeLayout mySettingShadowLayout, AppCompatImageView privacyAgreementRight, RelativeLayout privacyAgreementLayout, AppCompatTextView privacyAgreementTitle, TextView recordCode, RelativeLayout safetyAgreementLayout, NestedScrollView scrollLayout, AppCompatTextView systemVersion, TitleBar titleBar, ShadowRelativeLayout titleShadowLayout, TextView updateInfoContent, LinearLayout updateInfoTitleLayout, TextView updateInfoTitle, RelativeLayout updateLayout, TextView updateButton, AppCompatImageView userServiceAgreementArrow, RelativeLayout userServiceAgreementLayout, AppCompatTextView userServiceAgreementTitle) {
        // localFieldCount tells the base class how many observable fields to track; the subclass
        // passes 0.
        super(component, view, localFieldCount);
        this.agreementDivider = agreementDivider;
        this.agreementLayout = agreementLayout;
        this.appLayout = appLayout;
        this.mySettingShadowLayout = mySettingShadowLayout;
        this.privacyAgreementRight = privacyAgreementRight;
        this.privacyAgreementLayout = privacyAgreementLayout;
        this.privacyAgreementTitle = privacyAgreementTitle;
        this.recordCode = recordCode;
        this.safetyAgreementLayout = safetyAgreementLayout;
        this.scrollLayout = scrollLayout;
        this.systemVersion = systemVersion;
        this.titleBar = titleBar;
        this.titleShadowLayout = titleShadowLayout;
        this.updateButton = updateButton;
        this.updateInfoContent = updateInfoContent;
        this.updateInfoTitle = updateInfoTitle;
        this.updateInfoTitleLayout = updateInfoTitleLayout;
        this.updateLayout = updateLayout;
        this.userServiceAgreementArrow = userServiceAgreementArrow;
        this.userServiceAgreementLayout = userServiceAgreementLayout;
        this.userServiceAgreementTitle = userServiceAgreementTitle;
    }
}
