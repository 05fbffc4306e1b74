/*
 * Ties the views of the demo_fragment_test_statistics layout to typed fields so callers avoid
 * repeated id lookups. Both inflate overloads end in bind, which looks up thirteen child views by
 * id under a NestedScrollView root and hands them to the private constructor. bind can also be
 * called on a tree that was inflated elsewhere. Every view is required, so the first one bind
 * cannot find stops it with an exception naming that id, and no partly filled binding is ever
 * built. Once built, all fields are final and point into the same view tree that getRoot returns.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;

public final class DemoFragmentTestStatisticsBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and reachable only through getRoot; bind casts it to
   * NestedScrollView before it lands here.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSearchMsg;

  @NonNull
  public final Button btnSearchStatisticsNum;

  @NonNull
  public final Button btnSearchStatisticsSize;

  @NonNull
  public final EditText etEndTime;

  @NonNull
  public final EditText etStartTime;

  @NonNull
  public final Spinner spinnerDirect;

  @NonNull
  public final Spinner spinnerEndTime;

  @NonNull
  public final Spinner spinnerStartTime;

  @NonNull
  public final Spinner spinnerType;

  /**
   * Its type is EditText despite the tv prefix, so code using this field gets an editable text
   * field.
   */
  @NonNull
  public final EditText tvSearchMsg;

  @NonNull
  public final TextView tvShowMsg;

  @NonNull
  public final TextView tvShowNum;

  @NonNull
  public final TextView tvShowSize;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private DemoFragmentTestStatisticsBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnSearchMsg, @NonNull Button btnSearchStatisticsNum,
      @NonNull Button btnSearchStatisticsSize, @NonNull EditText etEndTime,
      @NonNull EditText etStartTime, @NonNull Spinner spinnerDirect,
      @NonNull Spinner spinnerEndTime, @NonNull Spinner spinnerStartTime,
      @NonNull Spinner spinnerType, @NonNull EditText tvSearchMsg, @NonNull TextView tvShowMsg,
      @NonNull TextView tvShowNum, @NonNull TextView tvShowSize) {
    this.rootView = rootView;
    this.btnSearchMsg = btnSearchMsg;
    this.btnSearchStatisticsNum = btnSearchStatisticsNum;
    this.btnSearchStatisticsSize = btnSearchStatisticsSize;
    this.etEndTime = etEndTime;
    this.etStartTime = etStartTime;
    this.spinnerDirect = spinnerDirect;
    this.spinnerEndTime = spinnerEndTime;
    this.spinnerStartTime = spinnerStartTime;
    this.spinnerType = spinnerType;
    this.tvSearchMsg = tvSearchMsg;
    this.tvShowMsg = tvShowMsg;
    this.tvShowNum = tvShowNum;
    this.tvShowSize = tvShowSize;
  }

  /**
   * Returns the root given to bind, so this root and all the public fields belong to one view
   * tree.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root's layout_ attributes are not turned
   * into LayoutParams, because there is no container to build them from.
   */
  @NonNull
  public static DemoFragmentTestStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFragmentTestStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than parent;
    // parent, when given, only supplies matching LayoutParams, and attaching is done below through
    // addView.
    View root = inflater.inflate(R.layout.demo_fragment_test_statistics, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Looks up each id under rootView in a fixed order and returns a binding only if every lookup
   * succeeds; rootView must be a NestedScrollView, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static DemoFragmentTestStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so on any break it still holds the id of the view that was
      // just found missing.
      id = R.id.btn_search_msg;
      // findChildViewById searches the views below rootView and returns null when none of them has
      // this id; the null check turns that into a break.
      Button btnSearchMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchMsg == null) {
        break missingId;
      }

      id = R.id.btn_search_statistics_num;
      Button btnSearchStatisticsNum = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchStatisticsNum == null) {
        break missingId;
      }

      id = R.id.btn_search_statistics_size;
      Button btnSearchStatisticsSize = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchStatisticsSize == null) {
        break missingId;
      }

      id = R.id.et_end_time;
      EditText etEndTime = ViewBindings.findChildViewById(rootView, id);
      if (etEndTime == null) {
        break missingId;
      }

      id = R.id.et_start_time;
      EditText etStartTime = ViewBindings.findChildViewById(rootView, id);
      if (etStartTime == null) {
        break missingId;
      }

      id = R.id.spinner_direct;
      Spinner spinnerDirect = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDirect == null) {
        break missingId;
      }

      id = R.id.spinner_end_time;
      Spinner spinnerEndTime = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEndTime == null) {
        break missingId;
      }

      id = R.id.spinner_start_time;
      Spinner spinnerStartTime = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStartTime == null) {
        break missingId;
      }

      id = R.id.spinner_type;
      Spinner spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.tv_search_msg;
      EditText tvSearchMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchMsg == null) {
        break missingId;
      }

      id = R.id.tv_show_msg;
      TextView tvShowMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMsg == null) {
        break missingId;
      }

      id = R.id.tv_show_num;
      TextView tvShowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShowNum == null) {
        break missingId;
      }

      id = R.id.tv_show_size;
      TextView tvShowSize = ViewBindings.findChildViewById(rootView, id);
      if (tvShowSize == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the argument order must match the
      // constructor's parameters, because several share a type and a swap would still compile.
      return new DemoFragmentTestStatisticsBinding((NestedScrollView) rootView, btnSearchMsg,
          btnSearchStatisticsNum, btnSearchStatisticsSize, etEndTime, etStartTime, spinnerDirect,
          spinnerEndTime, spinnerStartTime, spinnerType, tvSearchMsg, tvShowMsg, tvShowNum,
          tvShowSize);
    }
    // Example: if every view up to spinner_type is present but tv_search_msg is absent, id holds
    // R.id.tv_search_msg here, and getResourceName turns it into a full name of the form
    // package:id/tv_search_msg for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
