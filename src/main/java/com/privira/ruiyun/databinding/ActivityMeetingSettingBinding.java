/*
 * Holds typed, final references to the meeting-setting screen's views, so callers reach them
 * without lookups. The class adds no behaviour beyond ViewDataBinding. A subclass must pass every
 * view to the single constructor, which stores each in the field of the same name and hands the
 * component, root and local field count to the superclass. Most views form rows that pair a wrap
 * container with an arrow image or a switch. Around them sit a scrolling body, a fragment
 * container and three password inputs, each with a title.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.titileBar.TitleBar;

public abstract class ActivityMeetingSettingBinding extends ViewDataBinding {
  /**
   * Despite the Arrow suffix this field is a Switch, as are passwordArrow and shareArrow. Every
   * other Arrow field is an ImageView.
   */
  @NonNull
  public final Switch addContactArrow;

  @NonNull
  public final ConstraintLayout addContactWrap;

  @NonNull
  public final LinearLayout audiencePasswordLayout;

  @NonNull
  public final TextView audiencePasswordTitle;

  /**
   * This field is an EditText, as are guestPasswordValue and passwordValue, so all three password
   * values accept user input.
   */
  @NonNull
  public final EditText audiencePasswordValue;

  @NonNull
  public final ImageView busArrow;

  @NonNull
  public final ConstraintLayout busWrap;

  /**
   * The only fragment host among these fields.
   */
  @NonNull
  public final FragmentContainerView containerFragment;

  @NonNull
  public final ImageView demeanourArrow;

  @NonNull
  public final ConstraintLayout demeanourWrap;

  @NonNull
  public final ImageView dinnerArrow;

  @NonNull
  public final ConstraintLayout dinnerWrap;

  @NonNull
  public final LinearLayout guestPasswordLayout;

  @NonNull
  public final TextView guestPasswordTitle;

  @NonNull
  public final EditText guestPasswordValue;

  @NonNull
  public final ImageView noticeArrow;

  @NonNull
  public final TextView noticeTime;

  @NonNull
  public final ConstraintLayout noticeWrap;

  @NonNull
  public final TextView olRoomTip;

  @NonNull
  public final Switch passwordArrow;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View passwordDivider;

  @NonNull
  public final TextView passwordTitle;

  @NonNull
  public final EditText passwordValue;

  @NonNull
  public final ConstraintLayout passwordWrap;

  @NonNull
  public final TextView psdTip;

  @NonNull
  public final ImageView repeatArrow;

  @NonNull
  public final TextView repeatText;

  @NonNull
  public final TextView repeatTime;

  @NonNull
  public final TextView repeatTip;

  @NonNull
  public final ConstraintLayout repeatWrap;

  /**
   * A NestedScrollView, so it can take part in nested scrolling with children that support it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView seatArrow;

  @NonNull
  public final ConstraintLayout seatWrap;

  @NonNull
  public final Switch shareArrow;

  @NonNull
  public final ConstraintLayout shareWrap;

  @NonNull
  public final ImageView summaryArrow;

  @NonNull
  public final ConstraintLayout summaryWrap;

  /**
   * TitleBar and ShadowRelativeLayout come from the app's base UI package, not from the platform.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShadowRelativeLayout titleShadowRl;

  /**
   * Parameters run in the same alphabetical order as the fields, and the implementing subclass
   * must pass views in this order. Two Switch or two TextView arguments swapped would still
   * compile and silently bind the wrong view to a field.
   */
  public ActivityMeetingSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Switch addContactArrow, ConstraintLayout addContactWrap,
      LinearLayout audiencePasswordLayout, TextView audiencePasswordTitle,
      EditText audiencePasswordValue, ImageView busArrow, ConstraintLayout busWrap,
      FragmentContainerView containerFragment, ImageView demeanourArrow,
      ConstraintLayout demeanourWrap, ImageView dinnerArrow, ConstraintLayout dinnerWrap,
      LinearLayout guestPasswordLayout, TextView guestPasswordTitle, EditText guestPasswordValue,
      ImageView noticeArrow, TextView noticeTime, ConstraintLayout noticeWrap, TextView olRoomTip,
      Switch passwordArrow, View passwordDivider, TextView passwordTitle, EditText passwordValue,
      ConstraintLayout passwordWrap, TextView psdTip, ImageView repeatArrow, TextView repeatText,
      TextView repeatTime, TextView repeatTip, ConstraintLayout repeatWrap,
      NestedScrollView scrollView, ImageView seatArrow, ConstraintLayout seatWrap,
      Switch shareArrow, ConstraintLayout shareWrap, ImageView summaryArrow,
      ConstraintLayout summaryWrap, TitleBar titleBar, ShadowRelativeLayout titleShadowRl) {
    // Java requires the superclass call first. The local field count passed through is the number
    // of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.addContactArrow = addContactArrow;
    this.addContactWrap = addContactWrap;
    this.audiencePasswordLayout = audiencePasswordLayout;
    this.audiencePasswordTitle = audiencePasswordTitle;
    this.audiencePasswordValue = audiencePasswordValue;
    this.busArrow = busArrow;
    this.busWrap = busWrap;
    this.containerFragment = containerFragment;
    this.demeanourArrow = demeanourArrow;
    this.demeanourWrap = demeanourWrap;
    this.dinnerArrow = dinnerArrow;
    this.dinnerWrap = dinnerWrap;
    this.guestPasswordLayout = guestPasswordLayout;
    this.guestPasswordTitle = guestPasswordTitle;
    this.guestPasswordValue = guestPasswordValue;
    this.noticeArrow = noticeArrow;
    this.noticeTime = noticeTime;
    this.noticeWrap = noticeWrap;
    this.olRoomTip = olRoomTip;
    this.passwordArrow = passwordArrow;
    this.passwordDivider = passwordDivider;
    this.passwordTitle = passwordTitle;
    this.passwordValue = passwordValue;
    this.passwordWrap = passwordWrap;
    this.psdTip = psdTip;
    this.repeatArrow = repeatArrow;
    this.repeatText = repeatText;
    this.repeatTime = repeatTime;
    this.repeatTip = repeatTip;
    this.repeatWrap = repeatWrap;
    this.scrollView = scrollView;
    this.seatArrow = seatArrow;
    this.seatWrap = seatWrap;
    this.shareArrow = shareArrow;
    this.shareWrap = shareWrap;
    this.summaryArrow = summaryArrow;
    this.summaryWrap = summaryWrap;
    this.titleBar = titleBar;
    this.titleShadowRl = titleShadowRl;
  }
}
