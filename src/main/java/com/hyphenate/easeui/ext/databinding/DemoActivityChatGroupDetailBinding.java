/*
 * Wraps the group detail screen's layout, inflated from R.layout.demo_activity_chat_group_detail,
 * and holds a typed, non-null reference to each child view the screen uses, so callers reach views
 * through fields instead of repeated id lookups. Both inflate methods build the view tree and hand
 * it to bind, and bind is the only caller of the private constructor. bind looks up every id in
 * turn. It then either passes all the views to the constructor or throws with the resource name of
 * the first missing id. The root must be a ConstraintLayout, and getRoot returns that same view
 * for placing on screen.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.ext.common.widget.ArrowItemView;
import com.hyphenate.easeui.ext.common.widget.SwitchItemView;
import com.hyphenate.easeui.utils.gatherimage.SynthesizedImageView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityChatGroupDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot; bind casts the view it was given to
   * ConstraintLayout before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, assigned once in the constructor from a lookup that bind has
   * already checked for null, so it is never null on a constructed binding.
   */
  @NonNull
  public final ArrowItemView chatHistory;

  @NonNull
  public final LinearLayout chatHistoryDateLl;

  @NonNull
  public final LinearLayout chatHistoryFileLl;

  @NonNull
  public final LinearLayout chatHistoryImageLl;

  @NonNull
  public final LinearLayout chatHistoryLl;

  @NonNull
  public final LinearLayout chatHistoryVideoLl;

  @NonNull
  public final ConstraintLayout clGroupInfo;

  @NonNull
  public final ConstraintLayout clMember;

  @NonNull
  public final ArrowItemView itemGroupClearHistory;

  @NonNull
  public final ArrowItemView itemGroupCode;

  @NonNull
  public final ArrowItemView itemGroupIntroduction;

  @NonNull
  public final ArrowItemView itemGroupMemberAttribute;

  @NonNull
  public final ArrowItemView itemGroupMemberManage;

  @NonNull
  public final ArrowItemView itemGroupName;

  /**
   * A SwitchItemView rather than an ArrowItemView, as are itemGroupOffPush, itemGroupSave and
   * itemGroupTop; the declared type is what bind's lookup result is cast to, so changing the
   * widget in the layout means changing it here too.
   */
  @NonNull
  public final SwitchItemView itemGroupNotDisturb;

  @NonNull
  public final ArrowItemView itemGroupNotice;

  @NonNull
  public final SwitchItemView itemGroupOffPush;

  @NonNull
  public final SwitchItemView itemGroupSave;

  @NonNull
  public final ArrowItemView itemGroupShareFile;

  @NonNull
  public final SwitchItemView itemGroupTop;

  @NonNull
  public final ImageView itemReportChat;

  /**
   * Typed as SynthesizedImageView; a view of another class under iv_group_avatar would fail the
   * cast at its lookup in bind.
   */
  @NonNull
  public final SynthesizedImageView ivGroupAvatar;

  @NonNull
  public final ImageView ivGroupMemberRight;

  /**
   * Declared as LinearLayout, so the view with id lv_group_invite must be one for bind to succeed.
   */
  @NonNull
  public final LinearLayout lvGroupInvite;

  @NonNull
  public final EaseTitleBar titleBar;

  @NonNull
  public final TextView tvGroupIntroduction;

  @NonNull
  public final TextView tvGroupInvite;

  @NonNull
  public final TextView tvGroupMaxNum;

  @NonNull
  public final TextView tvGroupMemberNum;

  @NonNull
  public final TextView tvGroupMemberTitle;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Declared as Button despite its tv prefix; the view with id tv_group_refund must be a Button,
   * or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final Button tvGroupRefund;

  /**
   * Typed only as View, so any widget with id view_group_divider satisfies the lookup.
   */
  @NonNull
  public final View viewGroupDivider;

  /**
   * Only called from bind after every lookup has succeeded; the arguments follow field declaration
   * order, so adding a view means updating the field, this parameter list and the call in bind
   * together.
   */
  private DemoActivityChatGroupDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArrowItemView chatHistory, @NonNull LinearLayout chatHistoryDateLl,
      @NonNull LinearLayout chatHistoryFileLl, @NonNull LinearLayout chatHistoryImageLl,
      @NonNull LinearLayout chatHistoryLl, @NonNull LinearLayout chatHistoryVideoLl,
      @NonNull ConstraintLayout clGroupInfo, @NonNull ConstraintLayout clMember,
      @NonNull ArrowItemView itemGroupClearHistory, @NonNull ArrowItemView itemGroupCode,
      @NonNull ArrowItemView itemGroupIntroduction, @NonNull ArrowItemView itemGroupMemberAttribute,
      @NonNull ArrowItemView itemGroupMemberManage, @NonNull ArrowItemView itemGroupName,
      @NonNull SwitchItemView itemGroupNotDisturb, @NonNull ArrowItemView itemGroupNotice,
      @NonNull SwitchItemView itemGroupOffPush, @NonNull SwitchItemView itemGroupSave,
      @NonNull ArrowItemView itemGroupShareFile, @NonNull SwitchItemView itemGroupTop,
      @NonNull ImageView itemReportChat, @NonNull SynthesizedImageView ivGroupAvatar,
      @NonNull ImageView ivGroupMemberRight, @NonNull LinearLayout lvGroupInvite,
      @NonNull EaseTitleBar titleBar, @NonNull TextView tvGroupIntroduction,
      @NonNull TextView tvGroupInvite, @NonNull TextView tvGroupMaxNum,
      @NonNull TextView tvGroupMemberNum, @NonNull TextView tvGroupMemberTitle,
      @NonNull TextView tvGroupName, @NonNull Button tvGroupRefund, @NonNull View viewGroupDivider) {
    this.rootView = rootView;
    this.chatHistory = chatHistory;
    this.chatHistoryDateLl = chatHistoryDateLl;
    this.chatHistoryFileLl = chatHistoryFileLl;
    this.chatHistoryImageLl = chatHistoryImageLl;
    this.chatHistoryLl = chatHistoryLl;
    this.chatHistoryVideoLl = chatHistoryVideoLl;
    this.clGroupInfo = clGroupInfo;
    this.clMember = clMember;
    this.itemGroupClearHistory = itemGroupClearHistory;
    this.itemGroupCode = itemGroupCode;
    this.itemGroupIntroduction = itemGroupIntroduction;
    this.itemGroupMemberAttribute = itemGroupMemberAttribute;
    this.itemGroupMemberManage = itemGroupMemberManage;
    this.itemGroupName = itemGroupName;
    this.itemGroupNotDisturb = itemGroupNotDisturb;
    this.itemGroupNotice = itemGroupNotice;
    this.itemGroupOffPush = itemGroupOffPush;
    this.itemGroupSave = itemGroupSave;
    this.itemGroupShareFile = itemGroupShareFile;
    this.itemGroupTop = itemGroupTop;
    this.itemReportChat = itemReportChat;
    this.ivGroupAvatar = ivGroupAvatar;
    this.ivGroupMemberRight = ivGroupMemberRight;
    this.lvGroupInvite = lvGroupInvite;
    this.titleBar = titleBar;
    this.tvGroupIntroduction = tvGroupIntroduction;
    this.tvGroupInvite = tvGroupInvite;
    this.tvGroupMaxNum = tvGroupMaxNum;
    this.tvGroupMemberNum = tvGroupMemberNum;
    this.tvGroupMemberTitle = tvGroupMemberTitle;
    this.tvGroupName = tvGroupName;
    this.tvGroupRefund = tvGroupRefund;
    this.viewGroupDivider = viewGroupDivider;
  }

  /**
   * Returns the same root instance passed to bind, typed as ConstraintLayout, for setting as
   * screen content or adding to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must place it, for example by passing getRoot to setContentView.
   */
  @NonNull
  public static DemoActivityChatGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params to the inflated root, and attachToParent decides only
   * whether the root is then added to it. Passing true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static DemoActivityChatGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than the parent, which bind needs in order to cast it and search beneath it.
    View root = inflater.inflate(R.layout.demo_activity_chat_group_detail, parent, false);
    // Attaching happens here, after inflation, so the root is appended as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a view tree inflated elsewhere. Lookups run in the order below
   * and stop at the first absent id, so if both chat_history and title_bar were missing, only
   * chat_history would appear in the exception.
   */
  @NonNull
  public static DemoActivityChatGroupDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks straight to the code after it with id still set to the
    // failing id, while full success returns from inside and never reaches the throw.
    missingId: {
      id = R.id.chat_history;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when no
      // descendant has the id; the result is cast to the declared type at this assignment.
      ArrowItemView chatHistory = ViewBindings.findChildViewById(rootView, id);
      if (chatHistory == null) {
        break missingId;
      }

      id = R.id.chat_history_date_ll;
      LinearLayout chatHistoryDateLl = ViewBindings.findChildViewById(rootView, id);
      if (chatHistoryDateLl == null) {
        break missingId;
      }

      id = R.id.chat_history_file_ll;
      LinearLayout chatHistoryFileLl = ViewBindings.findChildViewById(rootView, id);
      if (chatHistoryFileLl == null) {
        break missingId;
      }

      id = R.id.chat_history_image_ll;
      LinearLayout chatHistoryImageLl = ViewBindings.findChildViewById(rootView, id);
      if (chatHistoryImageLl == null) {
        break missingId;
      }

      id = R.id.chat_history_ll;
      LinearLayout chatHistoryLl = ViewBindings.findChildViewById(rootView, id);
      if (chatHistoryLl == null) {
        break missingId;
      }

      id = R.id.chat_history_video_ll;
      LinearLayout chatHistoryVideoLl = ViewBindings.findChildViewById(rootView, id);
      if (chatHistoryVideoLl == null) {
        break missingId;
      }

      id = R.id.cl_group_info;
      ConstraintLayout clGroupInfo = ViewBindings.findChildViewById(rootView, id);
      if (clGroupInfo == null) {
        break missingId;
      }

      id = R.id.cl_member;
      ConstraintLayout clMember = ViewBindings.findChildViewById(rootView, id);
      if (clMember == null) {
        break missingId;
      }

      id = R.id.item_group_clear_history;
      ArrowItemView itemGroupClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupClearHistory == null) {
        break missingId;
      }

      id = R.id.item_group_code;
      ArrowItemView itemGroupCode = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupCode == null) {
        break missingId;
      }

      id = R.id.item_group_introduction;
      ArrowItemView itemGroupIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupIntroduction == null) {
        break missingId;
      }

      id = R.id.item_group_member_attribute;
      ArrowItemView itemGroupMemberAttribute = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupMemberAttribute == null) {
        break missingId;
      }

      id = R.id.item_group_member_manage;
      ArrowItemView itemGroupMemberManage = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupMemberManage == null) {
        break missingId;
      }

      id = R.id.item_group_name;
      ArrowItemView itemGroupName = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupName == null) {
        break missingId;
      }

      id = R.id.item_group_not_disturb;
      SwitchItemView itemGroupNotDisturb = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupNotDisturb == null) {
        break missingId;
      }

      id = R.id.item_group_notice;
      ArrowItemView itemGroupNotice = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupNotice == null) {
        break missingId;
      }

      id = R.id.item_group_off_push;
      SwitchItemView itemGroupOffPush = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupOffPush == null) {
        break missingId;
      }

      id = R.id.item_group_save;
      SwitchItemView itemGroupSave = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupSave == null) {
        break missingId;
      }

      id = R.id.item_group_share_file;
      ArrowItemView itemGroupShareFile = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupShareFile == null) {
        break missingId;
      }

      id = R.id.item_group_top;
      SwitchItemView itemGroupTop = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupTop == null) {
        break missingId;
      }

      id = R.id.item_report_chat;
      ImageView itemReportChat = ViewBindings.findChildViewById(rootView, id);
      if (itemReportChat == null) {
        break missingId;
      }

      id = R.id.iv_group_avatar;
      SynthesizedImageView ivGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupAvatar == null) {
        break missingId;
      }

      id = R.id.iv_group_member_right;
      ImageView ivGroupMemberRight = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupMemberRight == null) {
        break missingId;
      }

      id = R.id.lv_group_invite;
      LinearLayout lvGroupInvite = ViewBindings.findChildViewById(rootView, id);
      if (lvGroupInvite == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_group_introduction;
      TextView tvGroupIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_group_invite;
      TextView tvGroupInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupInvite == null) {
        break missingId;
      }

      id = R.id.tv_group_max_num;
      TextView tvGroupMaxNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupMaxNum == null) {
        break missingId;
      }

      id = R.id.tv_group_member_num;
      TextView tvGroupMemberNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupMemberNum == null) {
        break missingId;
      }

      id = R.id.tv_group_member_title;
      TextView tvGroupMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupMemberTitle == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_refund;
      Button tvGroupRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupRefund == null) {
        break missingId;
      }

      // Last lookup; if it also succeeds, every local in the block is non-null from here on.
      id = R.id.view_group_divider;
      View viewGroupDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // after all lookups have passed.
      return new DemoActivityChatGroupDetailBinding((ConstraintLayout) rootView, chatHistory,
          chatHistoryDateLl, chatHistoryFileLl, chatHistoryImageLl, chatHistoryLl,
          chatHistoryVideoLl, clGroupInfo, clMember, itemGroupClearHistory, itemGroupCode,
          itemGroupIntroduction, itemGroupMemberAttribute, itemGroupMemberManage, itemGroupName,
          itemGroupNotDisturb, itemGroupNotice, itemGroupOffPush, itemGroupSave, itemGroupShareFile,
          itemGroupTop, itemReportChat, ivGroupAvatar, ivGroupMemberRight, lvGroupInvite, titleBar,
          tvGroupIntroduction, tvGroupInvite, tvGroupMaxNum, tvGroupMemberNum, tvGroupMemberTitle,
          tvGroupName, tvGroupRefund, viewGroupDivider);
    }
    // Reached only through break, so id is the first missing one; getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an exception rather than a null field, so callers either get a fully populated
    // binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
