/*
 * Declares the forty-one view references of one layout as final fields, set once by the
 * constructor. These cover a map view, a RecyclerView, many text views, several containers and
 * ColorTagView buttons. A subclass supplies every view in the same order as the fields, which run
 * alphabetically, and passes the component, root and local field count on to ViewDataBinding. No
 * variables or logic live here; the class only gives code typed access to the views.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.tag.ColorTagView;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.ruiyun.ui.DotView;

public abstract class ActivityMeetingEnterBinding extends ViewDataBinding {
  @NonNull
  public final MapView bmapView;

  /**
   * The field name differs from its id: it is read from the view with id bottom_sd, slot 35.
   */
  @NonNull
  public final ShadowRelativeLayout bottomShadowLayout;

  @NonNull
  public final ConstraintLayout clMap;

  @NonNull
  public final ConstraintLayout clPerson;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * dealButton, endButton and signBtn are ColorTagView instances, taken from the ids deal_btn,
   * end_btn and sign_btn in slots 40, 41 and 39.
   */
  @NonNull
  public final ColorTagView dealButton;

  /**
   * dividerMap, dividerPics and dividerRecord are typed as plain View, so only View methods apply
   * without a cast.
   */
  @NonNull
  public final View dividerMap;

  @NonNull
  public final View dividerPics;

  @NonNull
  public final View dividerRecord;

  /**
   * DotView comes from this app's ui package; it fills slot 6.
   */
  @NonNull
  public final DotView dot;

  @NonNull
  public final ColorTagView endButton;

  @NonNull
  public final LinearLayoutCompat llBottomBtn;

  @NonNull
  public final LinearLayoutCompat meetingNo;

  @NonNull
  public final TextView meetingNoValue;

  @NonNull
  public final TextView meetingPersonCount;

  @NonNull
  public final ConstraintLayout meetingPics;

  @NonNull
  public final ConstraintLayout meetingPoints;

  @NonNull
  public final LinearLayoutCompat meetingPsd;

  @NonNull
  public final View meetingPsdLine;

  @NonNull
  public final TextView meetingPsdValue;

  @NonNull
  public final ConstraintLayout meetingRecord;

  @NonNull
  public final View meetingRecordLine;

  @NonNull
  public final TextView meetingTitle;

  @NonNull
  public final TextView noCopy;

  /**
   * Taken from slot 11; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView personRec;

  @NonNull
  public final TextView psdCopy;

  @NonNull
  public final LinearLayout scanContainer;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ColorTagView signBtn;

  @NonNull
  public final TextView signTimeTv;

  @NonNull
  public final LinearLayoutCompat signedBtn;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView statusTextPre;

  @NonNull
  public final TextView strMeetingMap;

  @NonNull
  public final TextView strMeetingPerson;

  @NonNull
  public final TextView strPics;

  @NonNull
  public final TextView strPoints;

  @NonNull
  public final TextView strRecord;

  /**
   * Uses the base UI package's TitleBar type and takes slot 1, the first id in the subclass's
   * table.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMeetingLocation;

  /**
   * Parameters follow the fields' alphabetical order, not the slot order of the id table. Adding a
   * view therefore means adding a field, a parameter at the matching position and the matching
   * argument in the subclass constructor.
   */
  public ActivityMeetingEnterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView bmapView, ShadowRelativeLayout bottomShadowLayout, ConstraintLayout clMap,
      ConstraintLayout clPerson, ConstraintLayout clTitle, ColorTagView dealButton,
      View dividerMap, View dividerPics, View dividerRecord, DotView dot,
      ColorTagView endButton, LinearLayoutCompat llBottomBtn, LinearLayoutCompat meetingNo,
      TextView meetingNoValue, TextView meetingPersonCount, ConstraintLayout meetingPics,
      ConstraintLayout meetingPoints, LinearLayoutCompat meetingPsd, View meetingPsdLine,
      TextView meetingPsdValue, ConstraintLayout meetingRecord, View meetingRecordLine,
      TextView meetingTitle, TextView noCopy, RecyclerView personRec, TextView psdCopy,
      LinearLayout scanContainer, NestedScrollView scrollContainer,
      ColorTagView signBtn, TextView signTimeTv, LinearLayoutCompat signedBtn, ImageView statusIcon,
      TextView statusText, TextView statusTextPre, TextView strMeetingMap,
      TextView strMeetingPerson, TextView strPics, TextView strPoints, TextView strRecord,
      TitleBar titleBar, TextView tvMeetingLocation) {
    // ViewDataBinding is constructed before any field is set; _localFieldCount is the number of
    // observable fields it tracks, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.bottomShadowLayout = bottomShadowLayout;
    this.clMap = clMap;
    this.clPerson = clPerson;
    this.clTitle = clTitle;
    this.dealButton = dealButton;
    this.dividerMap = dividerMap;
    this.dividerPics = dividerPics;
    this.dividerRecord = dividerRecord;
    this.dot = dot;
    this.endButton = endButton;
    this.llBottomBtn = llBottomBtn;
    this.meetingNo = meetingNo;
    this.meetingNoValue = meetingNoValue;
    this.meetingPersonCount = meetingPersonCount;
    this.meetingPics = meetingPics;
    this.meetingPoints = meetingPoints;
    this.meetingPsd = meetingPsd;
    this.meetingPsdLine = meetingPsdLine;
    this.meetingPsdValue = meetingPsdValue;
    this.meetingRecord = meetingRecord;
    this.meetingRecordLine = meetingRecordLine;
    this.meetingTitle = meetingTitle;
    this.noCopy = noCopy;
    this.personRec = personRec;
    this.psdCopy = psdCopy;
    this.scanContainer = scanContainer;
    this.scrollContainer = scrollContainer;
    this.signBtn = signBtn;
    this.signTimeTv = signTimeTv;
    this.signedBtn = signedBtn;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
    this.statusTextPre = statusTextPre;
    this.strMeetingMap = strMeetingMap;
    this.strMeetingPerson = strMeetingPerson;
    this.strPics = strPics;
    this.strPoints = strPoints;
    this.strRecord = strRecord;
    this.titleBar = titleBar;
    this.tvMeetingLocation = tvMeetingLocation;
  }
}
