/*
 * Declares the official-document row binding, with seven final view fields and two static
 * factories that inflate R.layout.item_official_document. The three-argument inflate fills in the
 * default binding component and delegates to the four-argument one, which hands everything to
 * ViewDataBinding.inflateInternal. Subclasses supply the views through the constructor in its
 * parameter order.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.loaderviewlibrary.LoaderImageView;
import com.privira.base.ui.loaderviewlibrary.LoaderTextView;
import com.wuhanyixing.ruiyun.R;

public abstract class ItemOfficialDocumentBinding extends ViewDataBinding {
  @NonNull
  public final LoaderImageView addImage;

  @NonNull
  public final LoaderTextView addText;

  @NonNull
  public final LoaderImageView contentImage;

  @NonNull
  public final LoaderTextView contentText;

  @NonNull
  public final AppCompatTextView senderNameText;

  @NonNull
  public final AppCompatTextView senderTimeText;

  @NonNull
  public final LoaderTextView typeNameText;

  public ItemOfficialDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoaderImageView addImage, LoaderTextView addText, LoaderImageView contentImage,
      LoaderTextView contentText, AppCompatTextView senderNameText,
      AppCompatTextView senderTimeText, LoaderTextView typeNameText) {
    // Each view is assigned once here; because the fields are final, a subclass cannot replace a
    // view after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
    this.addText = addText;
    this.contentImage = contentImage;
    this.contentText = contentText;
    this.senderNameText = senderNameText;
    this.senderTimeText = senderTimeText;
    this.typeNameText = typeNameText;
  }

  @NonNull
  public static ItemOfficialDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent may return null, which the four-argument overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficialDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so when it is true the inflated layout is added to root as
    // well as returned.
    return ViewDataBinding.<ItemOfficialDocumentBinding>inflateInternal(inflater, R.layout.item_official_document, root, attachToRoot, component);
  }
}
