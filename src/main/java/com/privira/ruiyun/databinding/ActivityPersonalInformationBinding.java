/*
 * Declares the typed view fields of the personal-information layout, which a concrete subclass
 * fills in. The subclass finds and casts the views and passes them to the single constructor. That
 * constructor gives the binding component, root and local field count to ViewDataBinding, then
 * stores each view in a final field so callers can reach it directly.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.tag.ColorTagView;
import com.privira.base.ui.tag.CreditView;
import com.privira.base.ui.titileBar.TitleBar;

public abstract class ActivityPersonalInformationBinding extends ViewDataBinding {
  /**
   * Holds the view with id call_btn, which ActivityPersonalInformationBindingImpl passes from slot
   * 28.
   */
  @NonNull
  public final TextView callButton;

  @NonNull
  public final AppCompatTextView departmentTitleTv;

  @NonNull
  public final RelativeLayout emailContentRl;

  @NonNull
  public final AppCompatTextView emailContentTv;

  @NonNull
  public final AppCompatImageView emailRightTv;

  @NonNull
  public final AppCompatTextView emailTitleTv;

  @NonNull
  public final RelativeLayout lookMoreRl;

  @NonNull
  public final FrameLayout orgFl;

  /**
   * Holds the RecyclerView with id org_rv, slot 24. This binding sets no adapter or data on it.
   */
  @NonNull
  public final RecyclerView orgRv;

  @NonNull
  public final AppCompatImageView personIconTv;

  @NonNull
  public final AppCompatTextView personNameTv;

  /**
   * A CreditView taken from the person_rate_ll view, slot 7.
   */
  @NonNull
  public final CreditView personRateLl;

  @NonNull
  public final ImageView personSexIv;

  @NonNull
  public final ConstraintLayout personalInformationContentCl;

  @NonNull
  public final ShadowRelativeLayout personalInformationContentShadowRl;

  /**
   * The three divide-line fields are plain Views taken from slots 16, 21 and 25 in the subclass.
   */
  @NonNull
  public final View personalInformationDivideLine1;

  @NonNull
  public final View personalInformationDivideLine2;

  @NonNull
  public final View personalInformationDivideLine3;

  @NonNull
  public final ShadowRelativeLayout personalInformationTitleShadowRl;

  @NonNull
  public final RelativeLayout phoneContentRl;

  @NonNull
  public final AppCompatTextView phoneContentTv;

  @NonNull
  public final AppCompatImageView phoneRightTv;

  @NonNull
  public final AppCompatTextView phoneTitleTv;

  @NonNull
  public final AppCompatTextView positionNameTv;

  /**
   * A ColorTagView from resign_tag, slot 8.
   */
  @NonNull
  public final ColorTagView resignTag;

  /**
   * The only Button field; it comes from send_btn, slot 27.
   */
  @NonNull
  public final Button sendBtn;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShadowRelativeLayout titleShadowRl;

  /**
   * Parameter order is the contract with the subclass, which passes its casts in exactly this
   * order. Many parameters share a type, such as AppCompatTextView, so reordering them would still
   * compile but put views into the wrong fields.
   */
  public ActivityPersonalInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView callButton, AppCompatTextView departmentTitleTv,
      RelativeLayout emailContentRl, AppCompatTextView emailContentTv,
      AppCompatImageView emailRightTv, AppCompatTextView emailTitleTv, RelativeLayout lookMoreRl,
      FrameLayout orgFl, RecyclerView orgRv, AppCompatImageView personIconTv,
      AppCompatTextView personNameTv, CreditView personRateLl, ImageView personSexIv,
      ConstraintLayout personalInformationContentCl,
      ShadowRelativeLayout personalInformationContentShadowRl,
      View personalInformationDivideLine1, View personalInformationDivideLine2,
      View personalInformationDivideLine3,
      ShadowRelativeLayout personalInformationTitleShadowRl, RelativeLayout phoneContentRl,
      AppCompatTextView phoneContentTv, AppCompatImageView phoneRightTv,
      AppCompatTextView phoneTitleTv, AppCompatTextView positionNameTv, ColorTagView resignTag,
      Button sendBtn, TitleBar titleBar, ShadowRelativeLayout titleShadowRl) {
    // _localFieldCount sizes the parent's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once, after super returns, and being final it is never reassigned.
    this.callButton = callButton;
    this.departmentTitleTv = departmentTitleTv;
    this.emailContentRl = emailContentRl;
    this.emailContentTv = emailContentTv;
    this.emailRightTv = emailRightTv;
    this.emailTitleTv = emailTitleTv;
    this.lookMoreRl = lookMoreRl;
    this.orgFl = orgFl;
    this.orgRv = orgRv;
    this.personIconTv = personIconTv;
    this.personNameTv = personNameTv;
    this.personRateLl = personRateLl;
    this.personSexIv = personSexIv;
    this.personalInformationContentCl = personalInformationContentCl;
    this.personalInformationContentShadowRl = personalInformationContentShadowRl;
    this.personalInformationDivideLine1 = personalInformationDivideLine1;
    this.personalInformationDivideLine2 = personalInformationDivideLine2;
    this.personalInformationDivideLine3 = personalInformationDivideLine3;
    this.personalInformationTitleShadowRl = personalInformationTitleShadowRl;
    this.phoneContentRl = phoneContentRl;
    this.phoneContentTv = phoneContentTv;
    this.phoneRightTv = phoneRightTv;
    this.phoneTitleTv = phoneTitleTv;
    this.positionNameTv = positionNameTv;
    this.resignTag = resignTag;
    this.sendBtn = sendBtn;
    this.titleBar = titleBar;
    this.titleShadowRl = titleShadowRl;
  }
}
