/*
 * Declares the person-form row binding, which exposes an avatar image and three text views. Its
 * inflate overloads load R.layout.item_person_form through ViewDataBinding.inflateInternal, and
 * the short form uses the default binding component.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wuhanyixing.ruiyun.R;

public abstract class ItemPersonFormBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final TextView contentOneText;

  @NonNull
  public final TextView contentThreeText;

  @NonNull
  public final TextView contentTwoText;

  /**
   * The parameters come in the order avatar, one, three, two, so subclasses must pass the third
   * text view before the second.
   */
  public ItemPersonFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarIcon, TextView contentOneText, TextView contentThreeText,
      TextView contentTwoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIcon = avatarIcon;
    this.contentOneText = contentOneText;
    this.contentThreeText = contentThreeText;
    this.contentTwoText = contentTwoText;
  }

  @NonNull
  public static ItemPersonFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component returned may be null, which the four-argument overload allows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root and the binding is still returned.
    return ViewDataBinding.<ItemPersonFormBinding>inflateInternal(inflater, R.layout.item_person_form, root, attachToRoot, component);
  }
}
