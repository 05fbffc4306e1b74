/*
 * Abstract base for the check-in screen binding. It declares fields for 52 views and a constructor
 * that stores each one in the same order it is passed. A subclass resolves the views from the
 * inflated layout and supplies them along with the binding component, root and observed field
 * count, which go to ViewDataBinding. Every field is final, so the set of views is fixed once the
 * binding exists.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.titileBar.TitleBar;

public abstract class FragmentCheckinBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 of the implementation's slot table, mapped from R.id.avatar.
   */
  @NonNull
  public final ImageView avatar;

  /**
   * An ImageView taken from slot 26; checkBtImg, checkBtTip and checkBtDate come from slots 27 to
   * 29 right after it.
   */
  @NonNull
  public final ImageView checkBt;

  /**
   * A TextClock updates its own text from the system clock, so nothing in this binding sets it.
   */
  @NonNull
  public final TextClock checkBtDate;

  @NonNull
  public final ImageView checkBtImg;

  @NonNull
  public final TextView checkBtTip;

  @NonNull
  public final TextView checkDateLeft;

  @NonNull
  public final TextView checkDateRight;

  @NonNull
  public final LinearLayoutCompat checkHelper;

  /**
   * A ConstraintLayout from slot 36; checkDateLeft and checkDateRight follow it at slots 37 and
   * 38.
   */
  @NonNull
  public final ConstraintLayout checkInfo;

  @NonNull
  public final ShadowRelativeLayout checkLayout;

  @NonNull
  public final TextView checkLocationLeft;

  @NonNull
  public final TextView checkLocationRight;

  @NonNull
  public final TextView checkLocationTip;

  @NonNull
  public final TextView checkLocationValue;

  @NonNull
  public final TextView checkSuccessTip;

  @NonNull
  public final TextView checkTip;

  /**
   * A plain View from slot 39; lastClockTimeLine is likewise a plain View, from slot 43.
   */
  @NonNull
  public final View dateLine;

  /**
   * This is a TextView from slot 6, not a ConstraintLayout Group; that type is used only by
   * lastClockTimeGroup.
   */
  @NonNull
  public final TextView group;

  @NonNull
  public final TextView groupNum;

  @NonNull
  public final ImageView helperIcon;

  @NonNull
  public final TextView lastClockTime;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references instead of drawing
   * anything itself. It is taken from slot 42.
   */
  @NonNull
  public final Group lastClockTimeGroup;

  @NonNull
  public final LinearLayoutCompat lastClockTimeLayout;

  @NonNull
  public final View lastClockTimeLine;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final LinearLayoutCompat locationLayout;

  @NonNull
  public final TextView locationSubtitleTip;

  @NonNull
  public final ImageView locationTipIcon;

  @NonNull
  public final TextView locationTitleTip;

  /**
   * A ConstraintLayout from slot 49, followed by locationTipIcon, locationTitleTip and
   * locationSubtitleTip at slots 50 to 52.
   */
  @NonNull
  public final ConstraintLayout locationWarn;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView offStatusTag;

  /**
   * Slot 18 starts a run that ends with offStatusTag at 24, just as onWork at slot 11 is followed
   * by slots 12 to 17.
   */
  @NonNull
  public final ConstraintLayout offWork;

  @NonNull
  public final ImageView offWorkCheck;

  @NonNull
  public final TextView offWorkRealTime;

  @NonNull
  public final ImageView offWorkTag;

  @NonNull
  public final TextView offWorkTip;

  @NonNull
  public final TextView offWorkValue;

  @NonNull
  public final ImageView onStatusTag;

  @NonNull
  public final ConstraintLayout onWork;

  @NonNull
  public final ImageView onWorkCheck;

  @NonNull
  public final TextView onWorkRealTime;

  @NonNull
  public final TextView onWorkTip;

  @NonNull
  public final TextView onWorkValue;

  @NonNull
  public final ImageView outWorkTag;

  @NonNull
  public final TextView ruleLink;

  @NonNull
  public final TextView saleHol;

  /**
   * A ShadowRelativeLayout from slot 46; checkHelper and helperIcon follow it at slots 47 and 48.
   */
  @NonNull
  public final ShadowRelativeLayout srCheckHelper;

  /**
   * A TabLayout from slot 10, directly after checkLayout at slot 9.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Slot 1, the first id in the implementation's table.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView userFieldValue;

  /**
   * Slot 2; avatar, name, ruleLink, group, groupNum and userFieldValue follow it in slots 3 to 8.
   */
  @NonNull
  public final ShadowRelativeLayout userInfo;

  /**
   * Parameters are in alphabetical field order, which differs from slot order. Each view must be
   * passed in exactly this position, since many neighbours share a type and a swapped pair would
   * still compile.
   */
  public FragmentCheckinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ImageView checkBt, TextClock checkBtDate, ImageView checkBtImg,
      TextView checkBtTip, TextView checkDateLeft, TextView checkDateRight,
      LinearLayoutCompat checkHelper, ConstraintLayout checkInfo, ShadowRelativeLayout checkLayout,
      TextView checkLocationLeft, TextView checkLocationRight, TextView checkLocationTip,
      TextView checkLocationValue, TextView checkSuccessTip, TextView checkTip, View dateLine,
      TextView group, TextView groupNum, ImageView helperIcon, TextView lastClockTime,
      Group lastClockTimeGroup, LinearLayoutCompat lastClockTimeLayout, View lastClockTimeLine,
      ImageView locationIcon, LinearLayoutCompat locationLayout, TextView locationSubtitleTip,
      ImageView locationTipIcon, TextView locationTitleTip, ConstraintLayout locationWarn,
      TextView name, ImageView offStatusTag, ConstraintLayout offWork, ImageView offWorkCheck,
      TextView offWorkRealTime, ImageView offWorkTag, TextView offWorkTip, TextView offWorkValue,
      ImageView onStatusTag, ConstraintLayout onWork, ImageView onWorkCheck,
      TextView onWorkRealTime, TextView onWorkTip, TextView onWorkValue, ImageView outWorkTag,
      TextView ruleLink, TextView saleHol, ShadowRelativeLayout srCheckHelper, TabLayout tabLayout,
      TitleBar titleBar, TextView userFieldValue, ShadowRelativeLayout userInfo) {
    // Hands the component, root and observed field count up before any field is set; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.checkBt = checkBt;
    this.checkBtDate = checkBtDate;
    this.checkBtImg = checkBtImg;
    this.checkBtTip = checkBtTip;
    this.checkDateLeft = checkDateLeft;
    this.checkDateRight = checkDateRight;
    this.checkHelper = checkHelper;
    this.checkInfo = checkInfo;
    this.checkLayout = checkLayout;
    this.checkLocationLeft = checkLocationLeft;
    this.checkLocationRight = checkLocationRight;
    this.checkLocationTip = checkLocationTip;
    this.checkLocationValue = checkLocationValue;
    this.checkSuccessTip = checkSuccessTip;
    this.checkTip = checkTip;
    this.dateLine = dateLine;
    this.group = group;
    this.groupNum = groupNum;
    this.helperIcon = helperIcon;
    this.lastClockTime = lastClockTime;
    this.lastClockTimeGroup = lastClockTimeGroup;
    this.lastClockTimeLayout = lastClockTimeLayout;
    this.lastClockTimeLine = lastClockTimeLine;
    this.locationIcon = locationIcon;
    this.locationLayout = locationLayout;
    this.locationSubtitleTip = locationSubtitleTip;
    this.locationTipIcon = locationTipIcon;
    this.locationTitleTip = locationTitleTip;
    this.locationWarn = locationWarn;
    this.name = name;
    this.offStatusTag = offStatusTag;
    this.offWork = offWork;
    this.offWorkCheck = offWorkCheck;
    this.offWorkRealTime = offWorkRealTime;
    this.offWorkTag = offWorkTag;
    this.offWorkTip = offWorkTip;
    this.offWorkValue = offWorkValue;
    this.onStatusTag = onStatusTag;
    this.onWork = onWork;
    this.onWorkCheck = onWorkCheck;
    this.onWorkRealTime = onWorkRealTime;
    this.onWorkTip = onWorkTip;
    this.onWorkValue = onWorkValue;
    this.outWorkTag = outWorkTag;
    this.ruleLink = ruleLink;
    this.saleHol = saleHol;
    this.srCheckHelper = srCheckHelper;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.userFieldValue = userFieldValue;
    this.userInfo = userInfo;
  }
}
