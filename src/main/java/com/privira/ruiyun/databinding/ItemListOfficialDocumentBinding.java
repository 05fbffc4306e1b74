/*
 * Abstract binding for the official document list row, with final references to its title, time
 * and author text views, three num_ text views, a divider and the constraint container. Instances
 * come only through the static inflate and bind factories. These hand off to the data binding
 * runtime with the row's layout resource, and the runtime supplies the concrete subclass and fills
 * these fields. No variable setters are declared, so callers set text on the views directly.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wuhanyixing.ruiyun.R;

public abstract class ItemListOfficialDocumentBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView numFileView;

  @NonNull
  public final TextView numTagView;

  @NonNull
  public final TextView numTypeView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  public ItemListOfficialDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorView, View dividerView, TextView numFileView, TextView numTagView,
      TextView numTypeView, ConstraintLayout containerLayout, TextView timeView,
      TextView titleView) {
    // _localFieldCount tells the base class how many observable fields to track; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorView = authorView;
    this.dividerView = dividerView;
    this.numFileView = numFileView;
    this.numTagView = numTagView;
    this.numTypeView = numTypeView;
    this.containerLayout = containerLayout;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  @NonNull
  public static ItemListOfficialDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListOfficialDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; the result is returned as this
    // binding type.
    return ViewDataBinding.<ItemListOfficialDocumentBinding>inflateInternal(inflater, R.layout.item_list_official_document, root, attachToRoot, component);
  }

  public static ItemListOfficialDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListOfficialDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, passing the layout id so the runtime picks the binding class
    // for this layout.
    return (ItemListOfficialDocumentBinding)bind(component, view, R.layout.item_list_official_document);
  }
}
