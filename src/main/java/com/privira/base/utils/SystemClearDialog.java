/*
 * Centered XPopup dialog that shows the dialog_system_clear layout. It is built with an activity
 * and a type and opened with showDialog. The view binding exists only after XPopup calls onCreate,
 * and only type 1 changes the background image.
 */
package com.privira.base.utils;

import android.app.Activity;
import android.widget.ImageView;

import com.privira.base.R$drawable;
import com.privira.base.databinding.DialogSystemClearBinding;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;
import com.wuhanyixing.ruiyun.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

public final class SystemClearDialog extends CenterPopupView {

    public final Activity activity;
    public final int type;
    public String inputText;
    public DialogSystemClearBinding binding;

    public final Activity getOwnerActivity() {
        return this.activity;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate has stored the
     * binding.
     */
    public final DialogSystemClearBinding getBinding() {
        DialogSystemClearBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return binding;
    }

    public final void setBinding(DialogSystemClearBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    public final String getInputText() {
        return this.inputText;
    }

    public final void setInputText(String inputText) {
        this.inputText = inputText;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_system_clear;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DialogSystemClearBinding binding = DialogSystemClearBinding.bind(contentView);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(contentView)");
        this.setBinding(binding);
        // Other types keep whatever image the layout gives imgBg.
        if (this.type == 1) {
            ImageView imageView = this.getBinding().imgBg;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.imgBg");
            imageView.setImageResource(R$drawable.app_icon_system_check);
        }
    }

    /**
     * Width is capped at 87% of the app width, e.g. 1080 px × 0.87 = 939.6, rounded to 940.
     * Outside touches don't dismiss it, and the popup is destroyed on dismiss.
     */
    public final void showDialog() {
        (new XPopup.Builder(this.activity)).dismissOnTouchOutside(false).autoOpenSoftInput(true).maxWidth(MathKt.roundToInt(XPopupUtils.getAppWidth(this.activity) * 0.87)).moveUpToKeyboard(false).isDestroyOnDismiss(true).asCustom(this).show();
    }

    /**
     * Kotlin default-argument bridge: if bit 2 of mask is set, the passed type is ignored and 0 is
     * used. For example, mask 2 with type 1 gives type 0.
     */
    public SystemClearDialog(Activity activity, int type, int mask, DefaultConstructorMarker marker) {
        this(activity, (mask & 2) != 0 ? 0 : type);
    }

    public SystemClearDialog(Activity activity, int type) {
        super(activity);
        this.activity = activity;
        this.type = type;
    }
}
