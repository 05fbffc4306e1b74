/*
 * Holds typed references to the views of the search_conversation_activity layout, so callers reach
 * them through fields instead of repeated lookups. Either inflate overload builds the layout's
 * view tree and passes its top view to bind; a caller that already has such a tree can call bind
 * directly. bind looks up each of the 39 child views by resource ID in a fixed order, then hands
 * them, with the root cast to LinearLayout, to the private constructor, which stores them in final
 * fields. If any lookup comes back null, bind throws before any instance exists, so every field of
 * a constructed binding is set.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.ext.section.search.page.PageRecycleView;

import me.aurelion.x.ui.view.watermark.WaterMarkView;

/**
 * Instances come only from bind, because the constructor is private and both inflate overloads end
 * by calling bind.
 */
public final class SearchConversationActivityBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed through getRoot(); it is typed LinearLayout because bind casts
   * the root to that class before constructing the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final, is assigned once in the constructor and is non-null on any
   * instance bind returns, since bind stops at the first ID it cannot find.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final View contactBottom;

  @NonNull
  public final RelativeLayout contactLayout;

  @NonNull
  public final TextView contactTitle;

  @NonNull
  public final View conversationBottom;

  @NonNull
  public final RelativeLayout conversationLayout;

  /**
   * Declared as PageRecycleView rather than RecyclerView, so the view at
   * R.id.conversation_rc_search must be that class or a subclass; otherwise the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final PageRecycleView conversationRcSearch;

  @NonNull
  public final TextView conversationTitle;

  @NonNull
  public final EditText edtSearch;

  /**
   * Bound from R.id.empty as a RelativeLayout; emptyTv and emptyView are looked up by their own
   * IDs and are not reached through this field.
   */
  @NonNull
  public final RelativeLayout empty;

  /**
   * The AppCompat types set the same class rule as conversationRcSearch: the views at
   * R.id.empty_tv and R.id.empty_view must be an AppCompatTextView and an AppCompatImageView or
   * subclasses, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView emptyTv;

  @NonNull
  public final AppCompatImageView emptyView;

  /**
   * friendRcSearch and groupRcSearch are plain RecyclerView fields, so unlike conversationRcSearch
   * they accept any RecyclerView subclass in the layout.
   */
  @NonNull
  public final RecyclerView friendRcSearch;

  @NonNull
  public final View groupBottom;

  @NonNull
  public final RelativeLayout groupLayout;

  @NonNull
  public final RecyclerView groupRcSearch;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final ImageView imgvDelete;

  @NonNull
  public final ImageView moreContactArrow;

  @NonNull
  public final RelativeLayout moreContactLayout;

  @NonNull
  public final TextView moreContactTitle;

  @NonNull
  public final ImageView moreConversationArrow;

  @NonNull
  public final RelativeLayout moreConversationLayout;

  @NonNull
  public final TextView moreConversationTitle;

  @NonNull
  public final ImageView moreGroupArrow;

  @NonNull
  public final RelativeLayout moreGroupLayout;

  @NonNull
  public final TextView moreGroupTitle;

  @NonNull
  public final ImageView searchIconContact;

  @NonNull
  public final ImageView searchIconConversation;

  @NonNull
  public final ImageView searchIconGroup;

  /**
   * The viewBlank and viewLine fields are typed as plain View, so bind only requires that a view
   * with each ID exists, whatever its class.
   */
  @NonNull
  public final View viewBlankOne;

  @NonNull
  public final View viewBlankTwo;

  @NonNull
  public final View viewBlankZero;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineThree;

  @NonNull
  public final View viewLineTwo;

  /**
   * Each of the three WaterMarkView fields is found by its own ID; a missing one fails bind just
   * like any other field.
   */
  @NonNull
  public final WaterMarkView waterViewContact;

  @NonNull
  public final WaterMarkView waterViewConversation;

  @NonNull
  public final WaterMarkView waterViewGroup;

  /**
   * Does no checks of its own and relies on bind having verified every view; the order of its 40
   * parameters must match the argument order at the call in bind, since several share a type and a
   * swap would still compile.
   */
  private SearchConversationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull View contactBottom,
      @NonNull RelativeLayout contactLayout, @NonNull TextView contactTitle,
      @NonNull View conversationBottom, @NonNull RelativeLayout conversationLayout,
      @NonNull PageRecycleView conversationRcSearch, @NonNull TextView conversationTitle,
      @NonNull EditText edtSearch, @NonNull RelativeLayout empty, @NonNull AppCompatTextView emptyTv,
      @NonNull AppCompatImageView emptyView, @NonNull RecyclerView friendRcSearch,
      @NonNull View groupBottom, @NonNull RelativeLayout groupLayout,
      @NonNull RecyclerView groupRcSearch, @NonNull TextView groupTitle,
      @NonNull ImageView imgvDelete, @NonNull ImageView moreContactArrow,
      @NonNull RelativeLayout moreContactLayout, @NonNull TextView moreContactTitle,
      @NonNull ImageView moreConversationArrow, @NonNull RelativeLayout moreConversationLayout,
      @NonNull TextView moreConversationTitle, @NonNull ImageView moreGroupArrow,
      @NonNull RelativeLayout moreGroupLayout, @NonNull TextView moreGroupTitle,
      @NonNull ImageView searchIconContact, @NonNull ImageView searchIconConversation,
      @NonNull ImageView searchIconGroup, @NonNull View viewBlankOne, @NonNull View viewBlankTwo,
      @NonNull View viewBlankZero, @NonNull View viewLineOne, @NonNull View viewLineThree,
      @NonNull View viewLineTwo, @NonNull WaterMarkView waterViewContact,
      @NonNull WaterMarkView waterViewConversation, @NonNull WaterMarkView waterViewGroup) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.contactBottom = contactBottom;
    this.contactLayout = contactLayout;
    this.contactTitle = contactTitle;
    this.conversationBottom = conversationBottom;
    this.conversationLayout = conversationLayout;
    this.conversationRcSearch = conversationRcSearch;
    this.conversationTitle = conversationTitle;
    this.edtSearch = edtSearch;
    this.empty = empty;
    this.emptyTv = emptyTv;
    this.emptyView = emptyView;
    this.friendRcSearch = friendRcSearch;
    this.groupBottom = groupBottom;
    this.groupLayout = groupLayout;
    this.groupRcSearch = groupRcSearch;
    this.groupTitle = groupTitle;
    this.imgvDelete = imgvDelete;
    this.moreContactArrow = moreContactArrow;
    this.moreContactLayout = moreContactLayout;
    this.moreContactTitle = moreContactTitle;
    this.moreConversationArrow = moreConversationArrow;
    this.moreConversationLayout = moreConversationLayout;
    this.moreConversationTitle = moreConversationTitle;
    this.moreGroupArrow = moreGroupArrow;
    this.moreGroupLayout = moreGroupLayout;
    this.moreGroupTitle = moreGroupTitle;
    this.searchIconContact = searchIconContact;
    this.searchIconConversation = searchIconConversation;
    this.searchIconGroup = searchIconGroup;
    this.viewBlankOne = viewBlankOne;
    this.viewBlankTwo = viewBlankTwo;
    this.viewBlankZero = viewBlankZero;
    this.viewLineOne = viewLineOne;
    this.viewLineThree = viewLineThree;
    this.viewLineTwo = viewLineTwo;
    this.waterViewContact = waterViewContact;
    this.waterViewConversation = waterViewConversation;
    this.waterViewGroup = waterViewGroup;
  }

  /**
   * Returns the same LinearLayout that bind received, whether it came from inflate or from the
   * caller.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container and the caller must attach getRoot() itself.
   */
  @NonNull
  public static SearchConversationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchConversationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned View is the layout's own root, which bind
    // needs; with true, LayoutInflater would return parent instead. A non-null parent still
    // supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.search_conversation_activity, parent, false);
    // Passing true requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs, so if bind throws for a missing ID the view
    // has already been attached.
    return bind(root);
  }

  @NonNull
  public static SearchConversationActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup and read after the labeled block, so a break leaves it naming
    // the view that was not found. Lookups run in field-name order and stop at the first null: if
    // both contact_title and group_title were absent, only contact_title would be reported.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.contact_bottom;
      View contactBottom = ViewBindings.findChildViewById(rootView, id);
      if (contactBottom == null) {
        break missingId;
      }

      id = R.id.contact_layout;
      RelativeLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.contact_title;
      TextView contactTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactTitle == null) {
        break missingId;
      }

      id = R.id.conversation_bottom;
      View conversationBottom = ViewBindings.findChildViewById(rootView, id);
      if (conversationBottom == null) {
        break missingId;
      }

      id = R.id.conversation_layout;
      RelativeLayout conversationLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationLayout == null) {
        break missingId;
      }

      id = R.id.conversation_rc_search;
      // The generic return of findChildViewById is checked against PageRecycleView here, which is
      // where a wrong class in the layout surfaces as ClassCastException.
      PageRecycleView conversationRcSearch = ViewBindings.findChildViewById(rootView, id);
      if (conversationRcSearch == null) {
        break missingId;
      }

      id = R.id.conversation_title;
      TextView conversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationTitle == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.empty;
      RelativeLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      // Same class check as above, against AppCompatTextView and, in the next lookup,
      // AppCompatImageView.
      AppCompatTextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      AppCompatImageView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.friend_rc_search;
      RecyclerView friendRcSearch = ViewBindings.findChildViewById(rootView, id);
      if (friendRcSearch == null) {
        break missingId;
      }

      id = R.id.group_bottom;
      View groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.group_layout;
      RelativeLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.group_rc_search;
      RecyclerView groupRcSearch = ViewBindings.findChildViewById(rootView, id);
      if (groupRcSearch == null) {
        break missingId;
      }

      id = R.id.group_title;
      TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.imgv_delete;
      ImageView imgvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgvDelete == null) {
        break missingId;
      }

      id = R.id.more_contact_arrow;
      ImageView moreContactArrow = ViewBindings.findChildViewById(rootView, id);
      if (moreContactArrow == null) {
        break missingId;
      }

      id = R.id.more_contact_layout;
      RelativeLayout moreContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreContactLayout == null) {
        break missingId;
      }

      id = R.id.more_contact_title;
      TextView moreContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreContactTitle == null) {
        break missingId;
      }

      id = R.id.more_conversation_arrow;
      ImageView moreConversationArrow = ViewBindings.findChildViewById(rootView, id);
      if (moreConversationArrow == null) {
        break missingId;
      }

      id = R.id.more_conversation_layout;
      RelativeLayout moreConversationLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreConversationLayout == null) {
        break missingId;
      }

      id = R.id.more_conversation_title;
      TextView moreConversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreConversationTitle == null) {
        break missingId;
      }

      id = R.id.more_group_arrow;
      ImageView moreGroupArrow = ViewBindings.findChildViewById(rootView, id);
      if (moreGroupArrow == null) {
        break missingId;
      }

      id = R.id.more_group_layout;
      RelativeLayout moreGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreGroupLayout == null) {
        break missingId;
      }

      id = R.id.more_group_title;
      TextView moreGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreGroupTitle == null) {
        break missingId;
      }

      id = R.id.search_icon_contact;
      ImageView searchIconContact = ViewBindings.findChildViewById(rootView, id);
      if (searchIconContact == null) {
        break missingId;
      }

      id = R.id.search_icon_conversation;
      ImageView searchIconConversation = ViewBindings.findChildViewById(rootView, id);
      if (searchIconConversation == null) {
        break missingId;
      }

      id = R.id.search_icon_group;
      ImageView searchIconGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchIconGroup == null) {
        break missingId;
      }

      id = R.id.view_blank_one;
      View viewBlankOne = ViewBindings.findChildViewById(rootView, id);
      if (viewBlankOne == null) {
        break missingId;
      }

      id = R.id.view_blank_two;
      View viewBlankTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewBlankTwo == null) {
        break missingId;
      }

      id = R.id.view_blank_zero;
      View viewBlankZero = ViewBindings.findChildViewById(rootView, id);
      if (viewBlankZero == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = ViewBindings.findChildViewById(rootView, id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.view_line_three;
      View viewLineThree = ViewBindings.findChildViewById(rootView, id);
      if (viewLineThree == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTwo == null) {
        break missingId;
      }

      id = R.id.water_view_contact;
      WaterMarkView waterViewContact = ViewBindings.findChildViewById(rootView, id);
      if (waterViewContact == null) {
        break missingId;
      }

      id = R.id.water_view_conversation;
      WaterMarkView waterViewConversation = ViewBindings.findChildViewById(rootView, id);
      if (waterViewConversation == null) {
        break missingId;
      }

      id = R.id.water_view_group;
      WaterMarkView waterViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (waterViewGroup == null) {
        break missingId;
      }

      // Reached only when all lookups are non-null. The root is cast to LinearLayout only here,
      // after every child ID has been checked, so a wrong root class fails with ClassCastException
      // rather than the missing-ID error.
      return new SearchConversationActivityBinding((LinearLayout) rootView, cancelButton,
          contactBottom, contactLayout, contactTitle, conversationBottom, conversationLayout,
          conversationRcSearch, conversationTitle, edtSearch, empty, emptyTv, emptyView,
          friendRcSearch, groupBottom, groupLayout, groupRcSearch, groupTitle, imgvDelete,
          moreContactArrow, moreContactLayout, moreContactTitle, moreConversationArrow,
          moreConversationLayout, moreConversationTitle, moreGroupArrow, moreGroupLayout,
          moreGroupTitle, searchIconContact, searchIconConversation, searchIconGroup, viewBlankOne,
          viewBlankTwo, viewBlankZero, viewLineOne, viewLineThree, viewLineTwo, waterViewContact,
          waterViewConversation, waterViewGroup);
    }
    // Resources.getResourceName turns the int ID into its full package:type/entry name, for
    // example one ending in id/cancel_button, so the message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers get either a fully bound instance or an
    // exception, never a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
