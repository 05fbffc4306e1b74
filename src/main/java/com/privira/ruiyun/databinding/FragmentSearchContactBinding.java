package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.privira.base.ui.edittext.ClearEditText;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/fragment_search_contact. The views are passed to the constructor already resolved.
 */
public abstract class FragmentSearchContactBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText accountEt;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final RelativeLayout contactLayout;

  @NonNull
  public final TextView contactTitle;

  @NonNull
  public final RelativeLayout empty;

  @NonNull
  public final AppCompatTextView emptyTv;

  @NonNull
  public final AppCompatImageView emptyView;

  @NonNull
  public final RecyclerView friendRcSearch;

  @NonNull
  public final RelativeLayout groupLayout;

  @NonNull
  public final RecyclerView groupRcSearch;

  @NonNull
  public final RelativeLayout imGroupLayout;

  @NonNull
  public final RecyclerView imGroupRcSearch;

  @NonNull
  public final TextView imGroupTitle;

  @NonNull
  public final View imGroupViewLineOne;

  @NonNull
  public final ImageView imMoreGroupArrow;

  @NonNull
  public final RelativeLayout imMoreGroupLayout;

  @NonNull
  public final TextView imMoreGroupTitle;

  @NonNull
  public final ImageView imSearchIconGroup;

  @NonNull
  public final ImageView moreContactArrow;

  @NonNull
  public final RelativeLayout moreContactLayout;

  @NonNull
  public final TextView moreContactTitle;

  @NonNull
  public final ImageView moreGroupArrow;

  @NonNull
  public final RelativeLayout moreGroupLayout;

  @NonNull
  public final TextView moreGroupTitle;

  @NonNull
  public final TextView orgGroupTitle;

  @NonNull
  public final View orgViewLineOne;

  @NonNull
  public final ImageView searchIconContact;

  @NonNull
  public final ImageView searchIconGroup;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View viewBlankOne;

  @NonNull
  public final View viewBlankTwo;

  @NonNull
  public final View viewLineOne;

  protected FragmentSearchContactBinding(Object _bindingComponent, View _root, int _localFieldCount, ClearEditText accountEt, TextView cancelTv, RelativeLayout contactLayout, TextView contactTitle, RelativeLayout empty, AppCompatTextView emptyTv, AppCompatImageView emptyView, RecyclerView friendRcSearch, RelativeLayout groupLayout, RecyclerView groupRcSearch, RelativeLayout imGroupLayout, RecyclerView imGroupRcSearch, TextView imGroupTitle, View imGroupViewLineOne, ImageView imMoreGroupArrow, RelativeLayout imMoreGroupLayout, TextView imMoreGroupTitle, ImageView imSearchIconGroup, ImageView moreContactArrow, RelativeLayout moreContactLayout, TextView moreContactTitle, ImageView moreGroupArrow, RelativeLayout moreGroupLayout, TextView moreGroupTitle, TextView orgGroupTitle, View orgViewLineOne, ImageView searchIconContact, ImageView searchIconGroup, TitleBar titleBar, View viewBlankOne, View viewBlankTwo, View viewLineOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEt = accountEt;
    this.cancelTv = cancelTv;
    this.contactLayout = contactLayout;
    this.contactTitle = contactTitle;
    this.empty = empty;
    this.emptyTv = emptyTv;
    this.emptyView = emptyView;
    this.friendRcSearch = friendRcSearch;
    this.groupLayout = groupLayout;
    this.groupRcSearch = groupRcSearch;
    this.imGroupLayout = imGroupLayout;
    this.imGroupRcSearch = imGroupRcSearch;
    this.imGroupTitle = imGroupTitle;
    this.imGroupViewLineOne = imGroupViewLineOne;
    this.imMoreGroupArrow = imMoreGroupArrow;
    this.imMoreGroupLayout = imMoreGroupLayout;
    this.imMoreGroupTitle = imMoreGroupTitle;
    this.imSearchIconGroup = imSearchIconGroup;
    this.moreContactArrow = moreContactArrow;
    this.moreContactLayout = moreContactLayout;
    this.moreContactTitle = moreContactTitle;
    this.moreGroupArrow = moreGroupArrow;
    this.moreGroupLayout = moreGroupLayout;
    this.moreGroupTitle = moreGroupTitle;
    this.orgGroupTitle = orgGroupTitle;
    this.orgViewLineOne = orgViewLineOne;
    this.searchIconContact = searchIconContact;
    this.searchIconGroup = searchIconGroup;
    this.titleBar = titleBar;
    this.viewBlankOne = viewBlankOne;
    this.viewBlankTwo = viewBlankTwo;
    this.viewLineOne = viewLineOne;
  }

  @NonNull
  public static FragmentSearchContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchContactBinding>inflateInternal(inflater, R.layout.fragment_search_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchContactBinding>inflateInternal(inflater, R.layout.fragment_search_contact, null, false, component);
  }

  public static FragmentSearchContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchContactBinding) bind(component, view, R.layout.fragment_search_contact);
  }
}
