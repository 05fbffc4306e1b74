/*
 * Gives typed access to a dialog layout with a LinearLayout root and fourteen children found by
 * id. These include a title, a close icon, a RecyclerView named bodyRecy, two RelativeLayouts
 * (after_layout and befeor_layout), search icons, an EditText, and the empty, emptyTv and
 * emptyView views. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or pass an existing root straight to bind. bind searches the children in a
 * fixed order and stops at the first absent one, throwing with that id's resource name.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wuhanyixing.ruiyun.R;

public final class DialogSelectedBodyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView afterCancel;

  @NonNull
  public final RelativeLayout afterLayout;

  @NonNull
  public final ImageView afterSearchDeleteIcon;

  /**
   * Declared as EditText, so text input methods are available on it without a cast.
   */
  @NonNull
  public final EditText afterSearchEt;

  @NonNull
  public final ImageView afterSearchIcon;

  @NonNull
  public final RelativeLayout befeorLayout;

  @NonNull
  public final RecyclerView bodyRecy;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RelativeLayout empty;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatTextView searchTip;

  private DialogSelectedBodyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView afterCancel, @NonNull RelativeLayout afterLayout,
      @NonNull ImageView afterSearchDeleteIcon, @NonNull EditText afterSearchEt,
      @NonNull ImageView afterSearchIcon, @NonNull RelativeLayout befeorLayout,
      @NonNull RecyclerView bodyRecy, @NonNull ImageView closeIcon, @NonNull TextView dialogTitle,
      @NonNull RelativeLayout empty, @NonNull TextView emptyTv, @NonNull ImageView emptyView,
      @NonNull AppCompatImageView searchIcon, @NonNull AppCompatTextView searchTip) {
    this.rootView = rootView;
    this.afterCancel = afterCancel;
    this.afterLayout = afterLayout;
    this.afterSearchDeleteIcon = afterSearchDeleteIcon;
    this.afterSearchEt = afterSearchEt;
    this.afterSearchIcon = afterSearchIcon;
    this.befeorLayout = befeorLayout;
    this.bodyRecy = bodyRecy;
    this.closeIcon = closeIcon;
    this.dialogTitle = dialogTitle;
    this.empty = empty;
    this.emptyTv = emptyTv;
    this.emptyView = emptyView;
    this.searchIcon = searchIcon;
    this.searchTip = searchTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. Without a parent, the inflater does
   * not apply the root's layout params from the XML.
   */
  @NonNull
  public static DialogSelectedBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectedBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches by itself. Attaching is
    // done by hand below, so bind always receives the layout's own root rather than the parent
    // that an attaching inflate would return.
    View root = inflater.inflate(R.layout.dialog_selected_body, parent, false);
    // parent is touched only when attachToParent is true, so the single-argument form, which
    // passes null, never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views go through the same lookup as roots supplied from outside, so a layout
    // lacking any child fails here too.
    return bind(root);
  }

  /**
   * The order of lookups matters only for the error: id is overwritten before each search, so a
   * break leaves it at the first missing child. For instance, if the first five views exist and
   * befeor_layout does not, the message names befeor_layout and the remaining eight are never
   * searched.
   */
  @NonNull
  public static DialogSelectedBodyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.after_cancel;
      TextView afterCancel = ViewBindings.findChildViewById(rootView, id);
      if (afterCancel == null) {
        break missingId;
      }

      id = R.id.after_layout;
      RelativeLayout afterLayout = ViewBindings.findChildViewById(rootView, id);
      if (afterLayout == null) {
        break missingId;
      }

      id = R.id.after_search_delete_icon;
      ImageView afterSearchDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (afterSearchDeleteIcon == null) {
        break missingId;
      }

      id = R.id.after_search_et;
      EditText afterSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (afterSearchEt == null) {
        break missingId;
      }

      id = R.id.after_search_icon;
      ImageView afterSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (afterSearchIcon == null) {
        break missingId;
      }

      id = R.id.befeor_layout;
      RelativeLayout befeorLayout = ViewBindings.findChildViewById(rootView, id);
      if (befeorLayout == null) {
        break missingId;
      }

      id = R.id.body_recy;
      RecyclerView bodyRecy = ViewBindings.findChildViewById(rootView, id);
      if (bodyRecy == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.empty;
      RelativeLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      ImageView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The view found under each id must be an instance of the declared type. Here that means the
      // AppCompat classes, or the assignment throws ClassCastException.
      id = R.id.search_icon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_tip;
      AppCompatTextView searchTip = ViewBindings.findChildViewById(rootView, id);
      if (searchTip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all fourteen children have been found.
      return new DialogSelectedBodyBinding((LinearLayout) rootView, afterCancel, afterLayout,
          afterSearchDeleteIcon, afterSearchEt, afterSearchIcon, befeorLayout, bodyRecy, closeIcon,
          dialogTitle, empty, emptyTv, emptyView, searchIcon, searchTip);
    }
    // Reached only through a break; getResourceName yields the package:type/entry string used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
