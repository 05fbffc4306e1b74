/*
 * Binds the forward_fragment layout, exposing its RelativeLayout root and four children as final
 * fields: a TextView, a ChatForwardSelectLayout, a RecyclerView and a RelativeLayout. Both inflate
 * overloads inflate the layout and call bind. bind resolves the four ids in a fixed order and
 * returns a binding only when all are found. Otherwise it throws a NullPointerException naming the
 * first absent id, so a returned binding has no null fields.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.ext.section.chat.views.ChatForwardSelectLayout;

public final class ForwardFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnMsgOk;

  @NonNull
  public final ChatForwardSelectLayout forwardConversationLayout;

  @NonNull
  public final RecyclerView forwardSelectList;

  @NonNull
  public final RelativeLayout forwardSelectListLayout;

  /**
   * Private and called only from bind after all four lookups are non-null; the arguments are
   * stored unchanged.
   */
  private ForwardFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnMsgOk,
      @NonNull ChatForwardSelectLayout forwardConversationLayout,
      @NonNull RecyclerView forwardSelectList,
      @NonNull RelativeLayout forwardSelectListLayout) {
    this.rootView = rootView;
    this.btnMsgOk = btnMsgOk;
    this.forwardConversationLayout = forwardConversationLayout;
    this.forwardSelectList = forwardSelectList;
    this.forwardSelectListLayout = forwardSelectListLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForwardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false yields a detached root with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater returns the fragment layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.forward_fragment, parent, false);
    // When true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the binding's root is already in the parent when attaching
    // was asked for.
    return bind(root);
  }

  @NonNull
  public static ForwardFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go btn_msg_ok, forward_conversation_layout, forward_select_list,
    // forward_select_list_layout, and the first null one ends the block. If forward_select_list
    // and forward_select_list_layout are both absent, the error names forward_select_list.
    missingId: {
      id = R.id.btn_msg_ok;
      TextView btnMsgOk = ViewBindings.findChildViewById(rootView, id);
      if (btnMsgOk == null) {
        break missingId;
      }

      id = R.id.forward_conversation_layout;
      // The lookup is typed to ChatForwardSelectLayout, so the view with this id must be of that
      // class or a subclass.
      ChatForwardSelectLayout forwardConversationLayout = ViewBindings.findChildViewById(rootView, id);
      if (forwardConversationLayout == null) {
        break missingId;
      }

      id = R.id.forward_select_list;
      RecyclerView forwardSelectList = ViewBindings.findChildViewById(rootView, id);
      if (forwardSelectList == null) {
        break missingId;
      }

      id = R.id.forward_select_list_layout;
      RelativeLayout forwardSelectListLayout = ViewBindings.findChildViewById(rootView, id);
      if (forwardSelectListLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException even
      // though all four children were found.
      return new ForwardFragmentBinding((RelativeLayout) rootView, btnMsgOk,
          forwardConversationLayout, forwardSelectList, forwardSelectListLayout);
    }
    // Only a break leads here, so id is the failed lookup; its resource name, in package:type/name
    // form, completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
