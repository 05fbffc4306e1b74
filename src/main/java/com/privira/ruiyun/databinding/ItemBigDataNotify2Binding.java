/*
 * Binds one notification list item layout. inflate builds the view tree from
 * R.layout.item_big_data_notify2 and hands it to bind. bind finds twelve required child views by
 * id and keeps them in public final fields next to the LinearLayoutCompat root. bind is the only
 * way to get an instance, and it either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privira.base.ui.tag.ColorTagView;
import com.wuhanyixing.ruiyun.R;

public final class ItemBigDataNotify2Binding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView categoryBusiness;

  @NonNull
  public final TextView categoryPoints;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView monitoringType;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView content;

  @NonNull
  public final ColorTagView status;

  @NonNull
  public final TextView warnLevel;

  /**
   * Bound to R.id.str_warn_level, while warnLevel above comes from R.id.tv_warn_level, so these
   * are two separate views.
   */
  @NonNull
  public final TextView warnLevelLabel;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument. The
   * parameter order differs from bind's lookup order, so match arguments by name when adding a
   * view.
   */
  private ItemBigDataNotify2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView categoryBusiness, @NonNull TextView categoryPoints,
      @NonNull ConstraintLayout detailLayout, @NonNull ImageView image,
      @NonNull TextView monitoringType, @NonNull TextView time, @NonNull TextView title,
      @NonNull TextView category, @NonNull TextView content, @NonNull ColorTagView status,
      @NonNull TextView warnLevel, @NonNull TextView warnLevelLabel) {
    this.rootView = rootView;
    this.categoryBusiness = categoryBusiness;
    this.categoryPoints = categoryPoints;
    this.detailLayout = detailLayout;
    this.image = image;
    this.monitoringType = monitoringType;
    this.time = time;
    this.title = title;
    this.category = category;
    this.content = content;
    this.status = status;
    this.warnLevel = warnLevel;
    this.warnLevelLabel = warnLevelLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so a given parent only supplies layout parameters, and then
   * adds the view explicitly when attachToParent is true. That branch dereferences parent, so a
   * null parent needs false.
   */
  @NonNull
  public static ItemBigDataNotify2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_big_data_notify2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets id before each lookup so that a break out of the labelled block leaves the failing id in
   * place. The return inside the block is reached only when all twelve lookups succeed.
   */
  @NonNull
  public static ItemBigDataNotify2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cl_detail;
      ConstraintLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.str_category_business;
      TextView categoryBusiness = ViewBindings.findChildViewById(rootView, id);
      if (categoryBusiness == null) {
        break missingId;
      }

      id = R.id.str_category_points;
      TextView categoryPoints = ViewBindings.findChildViewById(rootView, id);
      if (categoryPoints == null) {
        break missingId;
      }

      id = R.id.str_warn_level;
      TextView warnLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (warnLevelLabel == null) {
        break missingId;
      }

      id = androidx.media.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_monitoring_type;
      TextView monitoringType = ViewBindings.findChildViewById(rootView, id);
      if (monitoringType == null) {
        break missingId;
      }

      id = R.id.tv_status;
      ColorTagView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_warn_level;
      TextView warnLevel = ViewBindings.findChildViewById(rootView, id);
      if (warnLevel == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the given view is a LinearLayoutCompat, so bind
      // also requires that root type.
      return new ItemBigDataNotify2Binding((LinearLayoutCompat) rootView, categoryBusiness,
          categoryPoints, detailLayout, image, monitoringType, time, title, category, content,
          status, warnLevel, warnLevelLabel);
    }
    // Reached only by break. For example, with no tv_content child, id still holds R.id.tv_content
    // and the message ends in id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
