/*
 * Gives typed access to the nine child views of the ease_row_received_url_preview layout, whose
 * root is a LinearLayout. The inflate overloads create that layout and pass its root to bind,
 * which looks up every required ID in turn. Only when all nine lookups succeed does bind build an
 * instance. Otherwise it throws a NullPointerException naming the first ID it could not find. The
 * references are final and never reassigned after construction.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.widget.EaseImageView;

public final class EaseRowReceivedUrlPreviewBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type. Any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bubble;

  @NonNull
  public final TextView description;

  @NonNull
  public final EaseImageView ivIcon;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final ConstraintLayout quoteItem;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUserid;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been checked
   * for null.
   */
  private EaseRowReceivedUrlPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bubble, @NonNull TextView description,
      @NonNull EaseImageView ivIcon, @NonNull EaseImageView ivUserhead,
      @NonNull ConstraintLayout quoteItem, @NonNull TextView timestamp, @NonNull TextView title,
      @NonNull TextView tvContent, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.description = description;
    this.ivIcon = ivIcon;
    this.ivUserhead = ivUserhead;
    this.quoteItem = quoteItem;
    this.timestamp = timestamp;
    this.title = title;
    this.tvContent = tvContent;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment.
   */
  @NonNull
  public static EaseRowReceivedUrlPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowReceivedUrlPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters for that parent.
    // The explicit addView below attaches it only when asked. A true attachToParent with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.ease_row_received_url_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowReceivedUrlPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing resource. For
    // example, if quote_item is absent, the break happens at the fifth check and id equals
    // R.id.quote_item.
    missingId: {
      id = R.id.bubble;
      ConstraintLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      EaseImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.quote_item;
      ConstraintLayout quoteItem = ViewBindings.findChildViewById(rootView, id);
      if (quoteItem == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      // Runs only once bubble through tv_userid have all been found.
      return new EaseRowReceivedUrlPreviewBinding((LinearLayout) rootView, bubble, description,
          ivIcon, ivUserhead, quoteItem, timestamp, title, tvContent, tvUserid);
    }
    // Builds the exception text from the resource's full name rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
