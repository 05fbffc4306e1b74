/*
 * Declares final, typed handles for each view of a bottom popup on top of the data binding base
 * class, so callers reach views directly instead of searching the tree. This class only stores
 * what it is given. CustomRuiPanBottomPopupBindingImpl finds each view once in the inflated layout
 * and passes them by position to the constructor. The views form eight rows (encrypt, decrypt,
 * rename, move, select, collect, transmit ownership, delete), each with a layout, a left icon, a
 * title and a right view. Around them are six dividers, a file header block and forward and share
 * buttons.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.shadow.ShadowRelativeLayout;

public abstract class CustomRuiPanBottomPopupBinding extends ViewDataBinding {
  /**
   * Six divider views. The Impl fills them from the app_divide_line1 to app_divide_line6 ids, held
   * in binding slots 8, 19, 28, 33, 38 and 43.
   */
  @NonNull
  public final View appDivideLine1;

  @NonNull
  public final View appDivideLine2;

  @NonNull
  public final View appDivideLine3;

  @NonNull
  public final View appDivideLine4;

  @NonNull
  public final View appDivideLine5;

  @NonNull
  public final View appDivideLine6;

  /**
   * Collect row, filled from the collect_* ids in slots 39 to 42. The right icon is read from the
   * collect_right_tv id.
   */
  @NonNull
  public final AppCompatImageView collectLeftIcon;

  @NonNull
  public final AppCompatImageView collectRightIcon;

  @NonNull
  public final RelativeLayout collectLayout;

  @NonNull
  public final AppCompatTextView collectTitle;

  /**
   * Decrypt row, slots 20 to 23. decryptRightText is typed and cast as an image view, so the
   * layout's view must be an AppCompatImageView, or construction throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView decryptLeftIcon;

  @NonNull
  public final AppCompatImageView decryptRightText;

  @NonNull
  public final RelativeLayout decryptLayout;

  @NonNull
  public final AppCompatTextView decryptTitle;

  /**
   * Delete row. These four fields are bound from the delect_* ids in slots 48 to 51, so the field
   * names and id names differ here.
   */
  @NonNull
  public final AppCompatImageView deleteLeftIcon;

  @NonNull
  public final AppCompatImageView deleteRightText;

  @NonNull
  public final RelativeLayout deleteLayout;

  @NonNull
  public final AppCompatTextView deleteTitle;

  /**
   * Encrypt row, slots 15 to 18, from the encrypt_* ids.
   */
  @NonNull
  public final AppCompatImageView encryptLeftIcon;

  @NonNull
  public final AppCompatImageView encryptRightIcon;

  @NonNull
  public final RelativeLayout encryptLayout;

  @NonNull
  public final AppCompatTextView encryptTitle;

  /**
   * Forward button: a ConstraintLayout in slot 9 plus an icon in slot 10.
   */
  @NonNull
  public final ConstraintLayout forwardLayout;

  @NonNull
  public final AppCompatImageView forwardIcon;

  @NonNull
  public final AppCompatImageView moveLeftIcon;

  @NonNull
  public final AppCompatImageView moveRightText;

  @NonNull
  public final RelativeLayout moveLayout;

  @NonNull
  public final AppCompatTextView moveTitle;

  /**
   * File header block: close icon, download time, encrypt icon, sender, title and type icon. They
   * are bound from the my_space_* ids in slots 2 to 7, with the my_space_item_file_cl container in
   * slot 1.
   */
  @NonNull
  public final AppCompatImageView mySpaceCloseIcon;

  @NonNull
  public final AppCompatTextView mySpaceDownloadTimeText;

  @NonNull
  public final AppCompatImageView mySpaceFileEncryptIcon;

  @NonNull
  public final AppCompatTextView mySpaceFileSenderText;

  @NonNull
  public final AppCompatTextView mySpaceFileTitleText;

  @NonNull
  public final AppCompatImageView mySpaceFileTypeIcon;

  @NonNull
  public final ConstraintLayout mySpaceItemFileLayout;

  /**
   * Container from the outside_layout id, slot 14. Its type is the base module's
   * ShadowRelativeLayout, not a plain RelativeLayout.
   */
  @NonNull
  public final ShadowRelativeLayout outsideLayout;

  /**
   * Rename row, slots 24 to 27. renameRightIcon comes from the rename_right_iv id.
   */
  @NonNull
  public final AppCompatImageView renameLeftIcon;

  @NonNull
  public final AppCompatImageView renameRightIcon;

  @NonNull
  public final RelativeLayout renameLayout;

  @NonNull
  public final AppCompatTextView renameTitle;

  /**
   * Select row, slots 34 to 37, from the select_* ids.
   */
  @NonNull
  public final AppCompatImageView selectLeftIcon;

  @NonNull
  public final AppCompatImageView selectRightText;

  @NonNull
  public final RelativeLayout selectLayout;

  @NonNull
  public final AppCompatTextView selectTitle;

  /**
   * Share button: a ConstraintLayout in slot 12 and an icon in slot 13. shareShadowLayout, in slot
   * 11, is a separate ShadowRelativeLayout.
   */
  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final ShadowRelativeLayout shareShadowLayout;

  /**
   * Transmit ownership row, slots 44 to 47. The right view is an image view read from the
   * transmit_ownership_right_tv id.
   */
  @NonNull
  public final AppCompatImageView transmitOwnershipLeftIcon;

  @NonNull
  public final AppCompatImageView transmitOwnershipRightText;

  @NonNull
  public final RelativeLayout transmitOwnershipLayout;

  @NonNull
  public final AppCompatTextView transmitOwnershipTitle;

  /**
   * Parameters are matched by position only, so this order must stay in step with the argument
   * list in CustomRuiPanBottomPopupBindingImpl. Two neighbouring parameters of the same type can
   * be swapped without any compile error.
   */
  public CustomRuiPanBottomPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appDivideLine1, View appDivideLine2, View appDivideLine3, View appDivideLine4,
      View appDivideLine5, View appDivideLine6, AppCompatImageView collectLeftIcon,
      AppCompatImageView collectRightIcon, RelativeLayout collectLayout,
      AppCompatTextView collectTitle, AppCompatImageView decryptLeftIcon,
      AppCompatImageView decryptRightText, RelativeLayout decryptLayout,
      AppCompatTextView decryptTitle, AppCompatImageView deleteLeftIcon,
      AppCompatImageView deleteRightText, RelativeLayout deleteLayout,
      AppCompatTextView deleteTitle, AppCompatImageView encryptLeftIcon,
      AppCompatImageView encryptRightIcon, RelativeLayout encryptLayout,
      AppCompatTextView encryptTitle, ConstraintLayout forwardLayout, AppCompatImageView forwardIcon,
      AppCompatImageView moveLeftIcon, AppCompatImageView moveRightText,
      RelativeLayout moveLayout, AppCompatTextView moveTitle, AppCompatImageView mySpaceCloseIcon,
      AppCompatTextView mySpaceDownloadTimeText, AppCompatImageView mySpaceFileEncryptIcon,
      AppCompatTextView mySpaceFileSenderText, AppCompatTextView mySpaceFileTitleText,
      AppCompatImageView mySpaceFileTypeIcon, ConstraintLayout mySpaceItemFileLayout,
      ShadowRelativeLayout outsideLayout, AppCompatImageView renameLeftIcon,
      AppCompatImageView renameRightIcon, RelativeLayout renameLayout,
      AppCompatTextView renameTitle, AppCompatImageView selectLeftIcon,
      AppCompatImageView selectRightText, RelativeLayout selectLayout,
      AppCompatTextView selectTitle, ConstraintLayout shareLayout, AppCompatImageView shareIcon,
      ShadowRelativeLayout shareShadowLayout, AppCompatImageView transmitOwnershipLeftIcon,
      AppCompatImageView transmitOwnershipRightText, RelativeLayout transmitOwnershipLayout,
      AppCompatTextView transmitOwnershipTitle) {
    // Hands the binding component, root view and count of observed local fields to the data
    // binding base. The Impl passes 0 fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Values are stored as passed, with no null check in this class. The @NonNull markers only
    // document the expectation.
    this.appDivideLine1 = appDivideLine1;
    this.appDivideLine2 = appDivideLine2;
    this.appDivideLine3 = appDivideLine3;
    this.appDivideLine4 = appDivideLine4;
    this.appDivideLine5 = appDivideLine5;
    this.appDivideLine6 = appDivideLine6;
    this.collectLeftIcon = collectLeftIcon;
    this.collectRightIcon = collectRightIcon;
    this.collectLayout = collectLayout;
    this.collectTitle = collectTitle;
    this.decryptLeftIcon = decryptLeftIcon;
    this.decryptRightText = decryptRightText;
    this.decryptLayout = decryptLayout;
    this.decryptTitle = decryptTitle;
    this.deleteLeftIcon = deleteLeftIcon;
    this.deleteRightText = deleteRightText;
    this.deleteLayout = deleteLayout;
    this.deleteTitle = deleteTitle;
    this.encryptLeftIcon = encryptLeftIcon;
    this.encryptRightIcon = encryptRightIcon;
    this.encryptLayout = encryptLayout;
    this.encryptTitle = encryptTitle;
    this.forwardLayout = forwardLayout;
    this.forwardIcon = forwardIcon;
    this.moveLeftIcon = moveLeftIcon;
    this.moveRightText = moveRightText;
    this.moveLayout = moveLayout;
    this.moveTitle = moveTitle;
    this.mySpaceCloseIcon = mySpaceCloseIcon;
    this.mySpaceDownloadTimeText = mySpaceDownloadTimeText;
    this.mySpaceFileEncryptIcon = mySpaceFileEncryptIcon;
    this.mySpaceFileSenderText = mySpaceFileSenderText;
    this.mySpaceFileTitleText = mySpaceFileTitleText;
    this.mySpaceFileTypeIcon = mySpaceFileTypeIcon;
    this.mySpaceItemFileLayout = mySpaceItemFileLayout;
    this.outsideLayout = outsideLayout;
    this.renameLeftIcon = renameLeftIcon;
    this.renameRightIcon = renameRightIcon;
    this.renameLayout = renameLayout;
    this.renameTitle = renameTitle;
    this.selectLeftIcon = selectLeftIcon;
    this.selectRightText = selectRightText;
    this.selectLayout = selectLayout;
    this.selectTitle = selectTitle;
    this.shareLayout = shareLayout;
    this.shareIcon = shareIcon;
    this.shareShadowLayout = shareShadowLayout;
    this.transmitOwnershipLeftIcon = transmitOwnershipLeftIcon;
    this.transmitOwnershipRightText = transmitOwnershipRightText;
    this.transmitOwnershipLayout = transmitOwnershipLayout;
    this.transmitOwnershipTitle = transmitOwnershipTitle;
  }
}
