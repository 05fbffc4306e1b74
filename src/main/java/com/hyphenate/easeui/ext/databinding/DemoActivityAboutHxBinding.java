/*
 * Binds the two ArrowItemView rows, the EaseTitleBar and the text view of the
 * demo_activity_about_hx layout, under a LinearLayout root. The inflate overloads inflate the
 * layout, optionally attach it to a parent, and hand the root to bind. bind resolves item_company,
 * item_product, title_bar and tv_version in sequence and stops at the first one that is absent. On
 * success the fields expose those four views for the holder's lifetime; on failure a
 * NullPointerException names the missing resource.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.ext.common.widget.ArrowItemView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityAboutHxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArrowItemView itemCompany;

  @NonNull
  public final ArrowItemView itemProduct;

  @NonNull
  public final EaseTitleBar titleBar;

  @NonNull
  public final TextView tvVersion;

  private DemoActivityAboutHxBinding(@NonNull LinearLayout rootView,
      @NonNull ArrowItemView itemCompany, @NonNull ArrowItemView itemProduct,
      @NonNull EaseTitleBar titleBar, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.itemCompany = itemCompany;
    this.itemProduct = itemProduct;
    this.titleBar = titleBar;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityAboutHxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityAboutHxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's root itself, which is what bind must receive;
    // parent, when given, only shapes its layout params here.
    View root = inflater.inflate(R.layout.demo_activity_about_hx, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityAboutHxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Worked case: if item_company is found but item_product is not, the break leaves id as
    // R.id.item_product, so the message names item_product and the title_bar and tv_version
    // lookups are skipped.
    missingId: {
      id = R.id.item_company;
      ArrowItemView itemCompany = ViewBindings.findChildViewById(rootView, id);
      if (itemCompany == null) {
        break missingId;
      }

      id = R.id.item_product;
      ArrowItemView itemProduct = ViewBindings.findChildViewById(rootView, id);
      if (itemProduct == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DemoActivityAboutHxBinding((LinearLayout) rootView, itemCompany, itemProduct,
          titleBar, tvVersion);
    }
    // getResourceName turns the numeric id into its resource name, so the exception text
    // identifies the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
