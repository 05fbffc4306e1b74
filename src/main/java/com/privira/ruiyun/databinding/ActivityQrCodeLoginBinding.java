package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.cardview.widget.CardView;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/activity_qr_code_login. The views are passed to the constructor already resolved.
 */
public abstract class ActivityQrCodeLoginBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundImage;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ConstraintLayout clientInfo;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final View message;

  @NonNull
  public final View replace;

  @NonNull
  public final ImageView thirdAppIcon;

  @NonNull
  public final TextView thirdAppName;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final CardView titleShadow;

  protected ActivityQrCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, View backgroundImage, TextView cancelButton, ConstraintLayout clientInfo, Button loginButton, View message, View replace, ImageView thirdAppIcon, TextView thirdAppName, TitleBar titleBar, CardView titleShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.cancelButton = cancelButton;
    this.clientInfo = clientInfo;
    this.loginButton = loginButton;
    this.message = message;
    this.replace = replace;
    this.thirdAppIcon = thirdAppIcon;
    this.thirdAppName = thirdAppName;
    this.titleBar = titleBar;
    this.titleShadow = titleShadow;
  }

  @NonNull
  public static ActivityQrCodeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrCodeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQrCodeLoginBinding>inflateInternal(inflater, R.layout.activity_qr_code_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrCodeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityQrCodeLoginBinding>inflateInternal(inflater, R.layout.activity_qr_code_login, null, false, component);
  }

  public static ActivityQrCodeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrCodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQrCodeLoginBinding) bind(component, view, R.layout.activity_qr_code_login);
  }
}
