/*
 * Binds a chat-history row whose ConstraintLayout root holds an avatar image, name, message, time,
 * unread count, mention label and a state icon. bind checks seven children in a fixed order, stops
 * at the first missing one and throws with its resource name. inflate creates the row from its
 * layout resource and then calls bind. getRoot and listIteaseLayout refer to the same root view.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.utils.gatherimage.SynthesizedImageView;

public final class DemoItemRowChatHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SynthesizedImageView avatar;

  /**
   * The same object as the root; it is taken from the view passed to bind, not looked up by ID.
   */
  @NonNull
  public final ConstraintLayout listIteaseLayout;

  @NonNull
  public final TextView mentioned;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView msgState;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView unreadMsgNumber;

  private DemoItemRowChatHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull SynthesizedImageView avatar, @NonNull ConstraintLayout listIteaseLayout,
      @NonNull TextView mentioned, @NonNull TextView message, @NonNull ImageView msgState,
      @NonNull TextView name, @NonNull TextView time, @NonNull TextView unreadMsgNumber) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.listIteaseLayout = listIteaseLayout;
    this.mentioned = mentioned;
    this.message = message;
    this.msgState = msgState;
    this.name = name;
    this.time = time;
    this.unreadMsgNumber = unreadMsgNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoItemRowChatHistoryBinding bind(@NonNull View view) {
    // A missing required view breaks out of the block to report its ID.
    int id;
    // id tracks the current lookup. For example, if avatar, mentioned and message exist but
    // msg_state does not, control breaks with id equal to R.id.msg_state, and the lookups for
    // name, time and unread_msg_number never run.
    missingId: {
      id = R.id.avatar;
      SynthesizedImageView avatar = ViewBindings.findChildViewById(view, id);
      if (avatar == null) {
        break missingId;
      }

      // The root is reused here without a lookup, so this step cannot hit the missing-view path. A
      // root that is not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout listIteaseLayout = (ConstraintLayout) view;

      id = R.id.mentioned;
      TextView mentioned = ViewBindings.findChildViewById(view, id);
      if (mentioned == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(view, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.msg_state;
      ImageView msgState = ViewBindings.findChildViewById(view, id);
      if (msgState == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(view, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(view, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.unread_msg_number;
      TextView unreadMsgNumber = ViewBindings.findChildViewById(view, id);
      if (unreadMsgNumber == null) {
        break missingId;
      }

      return new DemoItemRowChatHistoryBinding((ConstraintLayout) view, avatar, listIteaseLayout,
          mentioned, message, msgState, name, time, unreadMsgNumber);
    }
    // getResourceName turns the numeric ID into its resource name for the message. The exception
    // type is NullPointerException even though no null reference was dereferenced.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DemoItemRowChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoItemRowChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than the inflater, so the returned binding
    // always wraps the row root, not the parent. parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.demo_item_row_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
