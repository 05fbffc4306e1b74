/*
 * Holds public final references to thirty-five views of one layout so calling code reaches them
 * directly. There are seven numbered item rows, each with a RelativeLayout and a title text; six
 * of them have a value text and two have an arrow image. The rest are an avatar image, four
 * dividers, three ConstraintLayout containers, four ShadowRelativeLayouts and a title bar. The
 * constructor stores each argument once under the field of the same name.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.titileBar.TitleBar;

public abstract class ActivityPersonalInfoSettingBinding extends ViewDataBinding {
  /**
   * The four dividers are plain Views, so nothing in their type tells them apart; only argument
   * order decides which view becomes which divider.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final View fourthDivider;

  /**
   * Each row from one to seven has its own RelativeLayout and title field; rows one, two and four
   * to seven also have a value field, and row three does not.
   */
  @NonNull
  public final RelativeLayout firstItemLayout;

  @NonNull
  public final AppCompatTextView firstItemTitle;

  @NonNull
  public final AppCompatTextView firstItemValue;

  @NonNull
  public final RelativeLayout secondItemLayout;

  @NonNull
  public final AppCompatTextView secondItemTitle;

  @NonNull
  public final AppCompatTextView secondItemValue;

  /**
   * avatarImage is an android.widget.ImageView, unlike the AppCompatImageView arrows, so code that
   * treats every image here as AppCompatImageView cannot cast it.
   */
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RelativeLayout thirdItemLayout;

  /**
   * Row three has an arrow image and a title but no value text, so this binding gives callers no
   * value view to fill for it.
   */
  @NonNull
  public final AppCompatImageView thirdItemArrow;

  @NonNull
  public final AppCompatTextView thirdItemTitle;

  @NonNull
  public final RelativeLayout fourthItemLayout;

  @NonNull
  public final AppCompatTextView fourthItemTitle;

  @NonNull
  public final AppCompatTextView fourthItemValue;

  @NonNull
  public final RelativeLayout fifthItemLayout;

  @NonNull
  public final AppCompatTextView fifthItemTitle;

  /**
   * Row five is the one row with both an arrow image and a value text.
   */
  @NonNull
  public final AppCompatImageView fifthItemArrow;

  @NonNull
  public final AppCompatTextView fifthItemValue;

  /**
   * The three containers share the ConstraintLayout type, so exchanging them in the constructor
   * call would compile without error.
   */
  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final ConstraintLayout nameContainer;

  @NonNull
  public final ConstraintLayout phoneContainer;

  /**
   * The shadow layouts are numbered one to three, and the fourth is named eighthShadowLayout; all
   * four have the same type.
   */
  @NonNull
  public final ShadowRelativeLayout shadowLayout1;

  @NonNull
  public final ShadowRelativeLayout shadowLayout2;

  @NonNull
  public final ShadowRelativeLayout shadowLayout3;

  @NonNull
  public final RelativeLayout sixthItemLayout;

  @NonNull
  public final AppCompatTextView sixthItemTitle;

  @NonNull
  public final AppCompatTextView sixthItemValue;

  @NonNull
  public final RelativeLayout seventhItemLayout;

  @NonNull
  public final AppCompatTextView seventhItemTitle;

  @NonNull
  public final AppCompatTextView seventhItemValue;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShadowRelativeLayout eighthShadowLayout;

  /**
   * Takes the views in the order the fields are declared, so the 35 view arguments line up
   * one-to-one with the fields above. Many of them share a type, so a caller passing them out of
   * order would still compile and bind the wrong views.
   */
  public ActivityPersonalInfoSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View firstDivider, View secondDivider, View thirdDivider,
      View fourthDivider, RelativeLayout firstItemLayout, AppCompatTextView firstItemTitle,
      AppCompatTextView firstItemValue, RelativeLayout secondItemLayout,
      AppCompatTextView secondItemTitle, AppCompatTextView secondItemValue, ImageView avatarImage,
      RelativeLayout thirdItemLayout, AppCompatImageView thirdItemArrow,
      AppCompatTextView thirdItemTitle, RelativeLayout fourthItemLayout,
      AppCompatTextView fourthItemTitle, AppCompatTextView fourthItemValue,
      RelativeLayout fifthItemLayout, AppCompatTextView fifthItemTitle,
      AppCompatImageView fifthItemArrow, AppCompatTextView fifthItemValue,
      ConstraintLayout infoContainer, ConstraintLayout nameContainer,
      ConstraintLayout phoneContainer, ShadowRelativeLayout shadowLayout1,
      ShadowRelativeLayout shadowLayout2, ShadowRelativeLayout shadowLayout3,
      RelativeLayout sixthItemLayout, AppCompatTextView sixthItemTitle,
      AppCompatTextView sixthItemValue, RelativeLayout seventhItemLayout,
      AppCompatTextView seventhItemTitle, AppCompatTextView seventhItemValue, TitleBar titleBar,
      ShadowRelativeLayout eighthShadowLayout) {
    // ViewDataBinding keeps the root and the local field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
    this.firstItemLayout = firstItemLayout;
    this.firstItemTitle = firstItemTitle;
    this.firstItemValue = firstItemValue;
    this.secondItemLayout = secondItemLayout;
    this.secondItemTitle = secondItemTitle;
    this.secondItemValue = secondItemValue;
    this.avatarImage = avatarImage;
    this.thirdItemLayout = thirdItemLayout;
    this.thirdItemArrow = thirdItemArrow;
    this.thirdItemTitle = thirdItemTitle;
    this.fourthItemLayout = fourthItemLayout;
    this.fourthItemTitle = fourthItemTitle;
    this.fourthItemValue = fourthItemValue;
    this.fifthItemLayout = fifthItemLayout;
    this.fifthItemTitle = fifthItemTitle;
    this.fifthItemArrow = fifthItemArrow;
    this.fifthItemValue = fifthItemValue;
    this.infoContainer = infoContainer;
    this.nameContainer = nameContainer;
    this.phoneContainer = phoneContainer;
    this.shadowLayout1 = shadowLayout1;
    this.shadowLayout2 = shadowLayout2;
    this.shadowLayout3 = shadowLayout3;
    this.sixthItemLayout = sixthItemLayout;
    this.sixthItemTitle = sixthItemTitle;
    this.sixthItemValue = sixthItemValue;
    this.seventhItemLayout = seventhItemLayout;
    this.seventhItemTitle = seventhItemTitle;
    this.seventhItemValue = seventhItemValue;
    this.titleBar = titleBar;
    this.eighthShadowLayout = eighthShadowLayout;
  }
}
