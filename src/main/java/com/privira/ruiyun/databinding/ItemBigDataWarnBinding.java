/*
 * Binds a detailed warning item layout, R.layout.item_big_data_warn. It holds a ConstraintLayout
 * detail section, an image, a ColorTagView status and ten text views under a LinearLayoutCompat
 * root. inflate creates the tree and delegates to bind, which looks up all thirteen children in a
 * fixed order. The first one missing ends bind with a NullPointerException that names its id, so a
 * built binding has no null field.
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

public final class ItemBigDataWarnBinding implements ViewBinding {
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

  /**
   * Bound to R.id.tv_hint. This binding has it and the status label, while the otherwise similar
   * notify2 binding has a content text instead.
   */
  @NonNull
  public final TextView hint;

  /**
   * Bound to R.id.str_status, a TextView separate from the ColorTagView status below, which comes
   * from R.id.tv_status.
   */
  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final ColorTagView status;

  @NonNull
  public final TextView warnLevel;

  @NonNull
  public final TextView warnLevelLabel;

  /**
   * Private and called only from bind with already-checked views. The parameters follow the field
   * order rather than bind's lookup order.
   */
  private ItemBigDataWarnBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView categoryBusiness, @NonNull TextView categoryPoints,
      @NonNull ConstraintLayout detailLayout, @NonNull ImageView image,
      @NonNull TextView monitoringType, @NonNull TextView time, @NonNull TextView title,
      @NonNull TextView category, @NonNull TextView hint, @NonNull TextView statusLabel,
      @NonNull ColorTagView status, @NonNull TextView warnLevel,
      @NonNull TextView warnLevelLabel) {
    this.rootView = rootView;
    this.categoryBusiness = categoryBusiness;
    this.categoryPoints = categoryPoints;
    this.detailLayout = detailLayout;
    this.image = image;
    this.monitoringType = monitoringType;
    this.time = time;
    this.title = title;
    this.category = category;
    this.hint = hint;
    this.statusLabel = statusLabel;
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
   * Inflates without attaching, so parent only lends layout parameters, then adds the view when
   * attachToParent is true. A null parent must therefore come with false.
   */
  @NonNull
  public static ItemBigDataWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_big_data_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each block assigns id before the lookup, so the labelled break carries the failing id out. For
   * example, when str_status is absent, the lookups stop there and the later ones never run.
   */
  @NonNull
  public static ItemBigDataWarnBinding bind(@NonNull View rootView) {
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

      id = R.id.str_status;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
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

      id = R.id.tv_hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.tv_monitoring_type;
      TextView monitoringType = ViewBindings.findChildViewById(rootView, id);
      if (monitoringType == null) {
        break missingId;
      }

      id = R.id.tv_status;
      // The view under tv_status must be a ColorTagView, otherwise the assignment throws
      // ClassCastException.
      ColorTagView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_warn_level;
      TextView warnLevel = ViewBindings.findChildViewById(rootView, id);
      if (warnLevel == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast requires the layout root to be
      // a LinearLayoutCompat.
      return new ItemBigDataWarnBinding((LinearLayoutCompat) rootView, categoryBusiness,
          categoryPoints, detailLayout, image, monitoringType, time, title, category, hint,
          statusLabel, status, warnLevel, warnLevelLabel);
    }
    // getResourceName turns the id kept at the break into its resource name, for example ending in
    // id/tv_hint, and throws Resources.NotFoundException for an id the resources don't contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
