/*
 * Holds the nineteen child views of an attendance info card whose root is a ShadowRelativeLayout.
 * The card has an info container, four columns of key, title and value texts, a confirm tag,
 * content and detail texts, an image, a divider view and a title. Only bind is offered, so the
 * caller supplies a view already inflated from the matching layout. bind searches the tree for
 * every id in turn and returns a binding holding them all, or throws with the resource name of the
 * first id it cannot find. All fields are final and set once by the private constructor.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.tag.ColorTagView;
import com.wuhanyixing.ruiyun.R;

public final class ItemAttendanceInfoBinding implements ViewBinding {
  @NonNull
  public final ShadowRelativeLayout rootView;

  /**
   * Container view found by the attendance_info id.
   */
  @NonNull
  public final LinearLayoutCompat attendanceInfo;

  /**
   * The four columns repeat the same key, title and value triple, numbered 1 to 4. Each field
   * comes from the id with the same column number and role, such as column1_key for this one.
   */
  @NonNull
  public final TextView column1Key;

  @NonNull
  public final TextView column1Title;

  @NonNull
  public final TextView column1Value;

  @NonNull
  public final TextView column2Key;

  @NonNull
  public final TextView column2Title;

  @NonNull
  public final TextView column2Value;

  @NonNull
  public final TextView column3Key;

  @NonNull
  public final TextView column3Title;

  @NonNull
  public final TextView column3Value;

  @NonNull
  public final TextView column4Key;

  @NonNull
  public final TextView column4Title;

  @NonNull
  public final TextView column4Value;

  /**
   * ColorTagView found by the confirm id, the only custom tag view in the card.
   */
  @NonNull
  public final ColorTagView confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView goDetail;

  @NonNull
  public final ImageView img;

  /**
   * Plain View found by the line id. No narrower type is required, so any view with that id binds.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  /**
   * Parameter order matches the field order and the argument order in bind; swapping two TextView
   * parameters would compile but attach views to the wrong fields.
   */
  private ItemAttendanceInfoBinding(@NonNull ShadowRelativeLayout rootView,
      @NonNull LinearLayoutCompat attendanceInfo, @NonNull TextView column1Key,
      @NonNull TextView column1Title, @NonNull TextView column1Value,
      @NonNull TextView column2Key, @NonNull TextView column2Title,
      @NonNull TextView column2Value, @NonNull TextView column3Key,
      @NonNull TextView column3Title, @NonNull TextView column3Value,
      @NonNull TextView column4Key, @NonNull TextView column4Title,
      @NonNull TextView column4Value, @NonNull ColorTagView confirm,
      @NonNull TextView content, @NonNull TextView goDetail, @NonNull ImageView img,
      @NonNull View line, @NonNull TextView title) {
    this.rootView = rootView;
    this.attendanceInfo = attendanceInfo;
    this.column1Key = column1Key;
    this.column1Title = column1Title;
    this.column1Value = column1Value;
    this.column2Key = column2Key;
    this.column2Title = column2Title;
    this.column2Value = column2Value;
    this.column3Key = column3Key;
    this.column3Title = column3Title;
    this.column3Value = column3Value;
    this.column4Key = column4Key;
    this.column4Title = column4Title;
    this.column4Value = column4Value;
    this.confirm = confirm;
    this.content = content;
    this.goDetail = goDetail;
    this.img = img;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public ShadowRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Preconditions: rootView is a ShadowRelativeLayout and every one of the nineteen ids exists
   * among its descendants.
   */
  @NonNull
  public static ItemAttendanceInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, starting with attendance_info and ending with title. The first
    // null breaks out, so if column2_title is missing, id holds column2_title and no later id is
    // searched.
    missingId: {
      id = R.id.attendance_info;
      LinearLayoutCompat attendanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (attendanceInfo == null) {
        break missingId;
      }

      id = R.id.column1_key;
      TextView column1Key = ViewBindings.findChildViewById(rootView, id);
      if (column1Key == null) {
        break missingId;
      }

      id = R.id.column1_title;
      TextView column1Title = ViewBindings.findChildViewById(rootView, id);
      if (column1Title == null) {
        break missingId;
      }

      id = R.id.column1_value;
      TextView column1Value = ViewBindings.findChildViewById(rootView, id);
      if (column1Value == null) {
        break missingId;
      }

      id = R.id.column2_key;
      TextView column2Key = ViewBindings.findChildViewById(rootView, id);
      if (column2Key == null) {
        break missingId;
      }

      id = R.id.column2_title;
      TextView column2Title = ViewBindings.findChildViewById(rootView, id);
      if (column2Title == null) {
        break missingId;
      }

      id = R.id.column2_value;
      TextView column2Value = ViewBindings.findChildViewById(rootView, id);
      if (column2Value == null) {
        break missingId;
      }

      id = R.id.column3_key;
      TextView column3Key = ViewBindings.findChildViewById(rootView, id);
      if (column3Key == null) {
        break missingId;
      }

      id = R.id.column3_title;
      TextView column3Title = ViewBindings.findChildViewById(rootView, id);
      if (column3Title == null) {
        break missingId;
      }

      id = R.id.column3_value;
      TextView column3Value = ViewBindings.findChildViewById(rootView, id);
      if (column3Value == null) {
        break missingId;
      }

      id = R.id.column4_key;
      TextView column4Key = ViewBindings.findChildViewById(rootView, id);
      if (column4Key == null) {
        break missingId;
      }

      id = R.id.column4_title;
      TextView column4Title = ViewBindings.findChildViewById(rootView, id);
      if (column4Title == null) {
        break missingId;
      }

      id = R.id.column4_value;
      TextView column4Value = ViewBindings.findChildViewById(rootView, id);
      if (column4Value == null) {
        break missingId;
      }

      id = R.id.confirm;
      ColorTagView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // This id and those for line and title are read from R classes of other imported libraries
      // rather than the app's R class. The search still runs over this view tree using whatever
      // int each one holds.
      id = com.huawei.hwmsdk.R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.go_detail;
      TextView goDetail = ViewBindings.findChildViewById(rootView, id);
      if (goDetail == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = com.hyphenate.easeui.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ShadowRelativeLayout, even after every
      // child was found.
      return new ItemAttendanceInfoBinding((ShadowRelativeLayout) rootView, attendanceInfo,
          column1Key, column1Title, column1Value, column2Key, column2Title, column2Value,
          column3Key, column3Title, column3Value, column4Key, column4Title, column4Value, confirm,
          content, goDetail, img, line, title);
    }
    // Converts the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
