/*
 * Binds the chat-room contact screen layout to typed fields: a fragment container, a search text
 * view and a title bar. inflate creates the view tree and calls bind, which resolves the three
 * children by id and builds the holder only if all are present. Any missing child triggers a
 * NullPointerException carrying that child's resource name. The holder keeps the views in final
 * fields and exposes the ConstraintLayout root through getRoot().
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.widget.EaseSearchTextView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityFriendsChatRoomContactManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The FragmentContainerView is exposed as a plain field. The binding itself places no fragment
   * in it.
   */
  @NonNull
  public final FragmentContainerView containerFragment;

  @NonNull
  public final EaseSearchTextView searchChatRoom;

  @NonNull
  public final EaseTitleBar titleBarChatRoomContact;

  /**
   * Private so the only path to an instance is bind, with every view already checked.
   */
  private DemoActivityFriendsChatRoomContactManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView containerFragment,
      @NonNull EaseSearchTextView searchChatRoom,
      @NonNull EaseTitleBar titleBarChatRoomContact) {
    this.rootView = rootView;
    this.containerFragment = containerFragment;
    this.searchChatRoom = searchChatRoom;
    this.titleBarChatRoomContact = titleBarChatRoomContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityFriendsChatRoomContactManageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityFriendsChatRoomContactManageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag means the returned view is the layout root, not the parent. Attaching, if
    // requested, happens with addView below, and only with a non-null parent.
    View root = inflater.inflate(R.layout.demo_activity_friends_chat_room_contact_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityFriendsChatRoomContactManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Search order is container, search view, title bar. With the container and title bar both
    // missing, the error names container_fragment, because the first break ends the search.
    missingId: {
      id = R.id.container_fragment;
      FragmentContainerView containerFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerFragment == null) {
        break missingId;
      }

      id = R.id.search_chat_room;
      EaseSearchTextView searchChatRoom = ViewBindings.findChildViewById(rootView, id);
      if (searchChatRoom == null) {
        break missingId;
      }

      id = R.id.title_bar_chat_room_contact;
      EaseTitleBar titleBarChatRoomContact = ViewBindings.findChildViewById(rootView, id);
      if (titleBarChatRoomContact == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. The cast requires the root to be a ConstraintLayout.
      return new DemoActivityFriendsChatRoomContactManageBinding((ConstraintLayout) rootView,
          containerFragment, searchChatRoom, titleBarChatRoomContact);
    }
    // id keeps the value of the lookup that failed, which getResourceName turns into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
