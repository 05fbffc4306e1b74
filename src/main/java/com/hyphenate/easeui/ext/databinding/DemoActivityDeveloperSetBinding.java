/*
 * Binds the developer-settings layout to typed fields, one per child view it must contain. inflate
 * builds the view tree from the layout resource, optionally adds it to a parent, and hands the
 * root to bind. bind looks up each required child by id in a fixed order. Only when every lookup
 * succeeds does it pass the views, with the root, to the private constructor. The first id not
 * found stops the search and is reported in a NullPointerException. The finished object only holds
 * final references, which callers reach through the public fields and getRoot().
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.ext.common.widget.ArrowItemView;
import com.hyphenate.easeui.ext.common.widget.SwitchItemView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityDeveloperSetBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the root view to LinearLayout, so the layout's top
   * element must be one, or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArrowItemView itemAppkey;

  @NonNull
  public final ArrowItemView itemMsgServiceDiagnose;

  @NonNull
  public final ArrowItemView itemMsgSort;

  @NonNull
  public final ArrowItemView itemPushNick;

  /**
   * Switch rows (SwitchItemView) and arrow rows (ArrowItemView) are kept as separate widget types,
   * so callers get each row's own API without casting.
   */
  @NonNull
  public final SwitchItemView itemSwitchAutoDownloadThumbnail;

  @NonNull
  public final SwitchItemView itemSwitchMsgFromServer;

  @NonNull
  public final SwitchItemView itemSwitchTokenLogin;

  @NonNull
  public final SwitchItemView itemSwitchUploadToHx;

  @NonNull
  public final ArrowItemView itemTest;

  @NonNull
  public final ArrowItemView itemVersion;

  @NonNull
  public final EaseTitleBar titleBar;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private DemoActivityDeveloperSetBinding(@NonNull LinearLayout rootView,
      @NonNull ArrowItemView itemAppkey, @NonNull ArrowItemView itemMsgServiceDiagnose,
      @NonNull ArrowItemView itemMsgSort, @NonNull ArrowItemView itemPushNick,
      @NonNull SwitchItemView itemSwitchAutoDownloadThumbnail,
      @NonNull SwitchItemView itemSwitchMsgFromServer,
      @NonNull SwitchItemView itemSwitchTokenLogin,
      @NonNull SwitchItemView itemSwitchUploadToHx, @NonNull ArrowItemView itemTest,
      @NonNull ArrowItemView itemVersion, @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.itemAppkey = itemAppkey;
    this.itemMsgServiceDiagnose = itemMsgServiceDiagnose;
    this.itemMsgSort = itemMsgSort;
    this.itemPushNick = itemPushNick;
    this.itemSwitchAutoDownloadThumbnail = itemSwitchAutoDownloadThumbnail;
    this.itemSwitchMsgFromServer = itemSwitchMsgFromServer;
    this.itemSwitchTokenLogin = itemSwitchTokenLogin;
    this.itemSwitchUploadToHx = itemSwitchUploadToHx;
    this.itemTest = itemTest;
    this.itemVersion = itemVersion;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityDeveloperSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityDeveloperSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. The parent only supplies layout params, and any attaching is done
    // below with addView. This way the inflated root, rather than the parent, is what reaches
    // bind.
    View root = inflater.inflate(R.layout.demo_activity_developer_set, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityDeveloperSetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in this order, so when several views are missing the error names the first. For
    // example, if item_msg_sort and item_version are both absent, id still holds
    // R.id.item_msg_sort at the break.
    missingId: {
      id = R.id.item_appkey;
      ArrowItemView itemAppkey = ViewBindings.findChildViewById(rootView, id);
      if (itemAppkey == null) {
        break missingId;
      }

      id = R.id.item_msg_service_diagnose;
      ArrowItemView itemMsgServiceDiagnose = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgServiceDiagnose == null) {
        break missingId;
      }

      id = R.id.item_msg_sort;
      ArrowItemView itemMsgSort = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgSort == null) {
        break missingId;
      }

      id = R.id.item_push_nick;
      ArrowItemView itemPushNick = ViewBindings.findChildViewById(rootView, id);
      if (itemPushNick == null) {
        break missingId;
      }

      id = R.id.item_switch_auto_download_thumbnail;
      SwitchItemView itemSwitchAutoDownloadThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchAutoDownloadThumbnail == null) {
        break missingId;
      }

      id = R.id.item_switch_msg_from_server;
      SwitchItemView itemSwitchMsgFromServer = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchMsgFromServer == null) {
        break missingId;
      }

      id = R.id.item_switch_token_login;
      SwitchItemView itemSwitchTokenLogin = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchTokenLogin == null) {
        break missingId;
      }

      id = R.id.item_switch_upload_to_hx;
      SwitchItemView itemSwitchUploadToHx = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchUploadToHx == null) {
        break missingId;
      }

      id = R.id.item_test;
      ArrowItemView itemTest = ViewBindings.findChildViewById(rootView, id);
      if (itemTest == null) {
        break missingId;
      }

      id = R.id.item_version;
      ArrowItemView itemVersion = ViewBindings.findChildViewById(rootView, id);
      if (itemVersion == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view. The cast then requires the root to
      // be a LinearLayout.
      return new DemoActivityDeveloperSetBinding((LinearLayout) rootView, itemAppkey,
          itemMsgServiceDiagnose, itemMsgSort, itemPushNick, itemSwitchAutoDownloadThumbnail,
          itemSwitchMsgFromServer, itemSwitchTokenLogin, itemSwitchUploadToHx, itemTest,
          itemVersion, titleBar);
    }
    // getResourceName turns the numeric id into the package:type/entry name that the exception
    // message shows, which is easier to trace than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
