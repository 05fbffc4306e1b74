/*
 * Gives typed access to the views of the item_official_document_addfile layout: a constraint
 * layout, six text views and one image view. The constructor stores each reference once in a final
 * field. Callers obtain an instance through inflate, which builds the layout through the data
 * binding library. The three-argument form passes the default binding component.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wuhanyixing.ruiyun.R;

public abstract class ItemOfficialDocumentAddfileBinding extends ViewDataBinding {
  /**
   * Held in this base type, so it is reachable without the concrete class, unlike the news item
   * bindings, which keep their root layout only on the concrete class.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final AppCompatTextView thirdTextView;

  @NonNull
  public final AppCompatTextView fourthTextView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView fifthTextView;

  @NonNull
  public final AppCompatTextView sixthTextView;

  public ItemOfficialDocumentAddfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, AppCompatTextView firstTextView,
      AppCompatTextView secondTextView, AppCompatTextView thirdTextView,
      AppCompatTextView fourthTextView, AppCompatImageView imageView,
      AppCompatTextView fifthTextView, AppCompatTextView sixthTextView) {
    // _localFieldCount is passed to the parent, which uses it to size its table of observed local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.imageView = imageView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
  }

  @NonNull
  public static ItemOfficialDocumentAddfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficialDocumentAddfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemOfficialDocumentAddfileBinding>inflateInternal(inflater, R.layout.item_official_document_addfile, root, attachToRoot, dataBindingComponent);
  }
}
