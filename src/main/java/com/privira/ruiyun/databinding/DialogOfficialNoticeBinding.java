/*
 * Holds typed references to the views of a dialog layout whose root is a LinearLayoutCompat: the
 * author, close, numFile, numTag, numType, sure, time, tip and title views. A caller passes an
 * already inflated root to bind, which finds each child by id in a fixed order. It then either
 * returns a filled instance or throws a NullPointerException naming the first id it could not
 * find. getRoot returns the same root that bind received.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privira.base.ui.tag.ColorTagView;
import com.wuhanyixing.ruiyun.R;

public final class DialogOfficialNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView numFile;

  @NonNull
  public final TextView numTag;

  @NonNull
  public final TextView numType;

  /**
   * Declared as ColorTagView rather than a plain TextView, so callers get that class's own methods
   * without a cast.
   */
  @NonNull
  public final ColorTagView sure;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  private DialogOfficialNoticeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView author, @NonNull ImageView close, @NonNull TextView numFile,
      @NonNull TextView numTag, @NonNull TextView numType, @NonNull ColorTagView sure,
      @NonNull TextView time, @NonNull TextView tip, @NonNull TextView title) {
    this.rootView = rootView;
    this.author = author;
    this.close = close;
    this.numFile = numFile;
    this.numTag = numTag;
    this.numType = numType;
    this.sure = sure;
    this.time = time;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Each step writes its id into id before searching, so when a search returns null the break
   * leaves id holding exactly the missing id. For example, if author and close are found but
   * num_file is absent, the error names num_file and the later views are never searched.
   */
  @NonNull
  public static DialogOfficialNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.num_file;
      TextView numFile = ViewBindings.findChildViewById(rootView, id);
      if (numFile == null) {
        break missingId;
      }

      id = R.id.num_tag;
      TextView numTag = ViewBindings.findChildViewById(rootView, id);
      if (numTag == null) {
        break missingId;
      }

      id = R.id.num_type;
      TextView numType = ViewBindings.findChildViewById(rootView, id);
      if (numType == null) {
        break missingId;
      }

      id = R.id.sure;
      ColorTagView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // The time and title ids are read from the androidx.media R class rather than the app's R
      // class; findChildViewById searches for whatever value that field holds.
      id = androidx.media.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a LinearLayoutCompat; any other root type
      // throws ClassCastException here even though every child was found.
      return new DialogOfficialNoticeBinding((LinearLayoutCompat) rootView, author, close, numFile,
          numTag, numType, sure, time, tip, title);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
