/*
 * Shows a centered popup offering two password-reset choices, system user and outer user, plus a
 * close icon. onCreate binds the already inflated contentView to a view binding and wires each
 * choice to run its callback and then dismiss; the close icon only dismisses. The callbacks are
 * held in mutable fields and are read at click time, so the setters still change behaviour after
 * onCreate. The mask constructor fills in shared no-op actions for any callback flagged as not
 * given.
 */
package com.privira.ruiyun.ui.popupview.custom;

import android.annotation.SuppressLint;
import android.content.Context;

import com.privira.ruiyun.databinding.CustomRestPasswordBinding;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.wuhanyixing.ruiyun.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

@SuppressLint("ViewConstructor")
public final class CustomRestPassword extends CenterPopupView {

    public int getMaxWidth() {
        // A popupInfo.maxWidth of 0 falls back to 85% of the app width. For example, 1000 gives 850.
        int popupWidth = popupInfo.maxWidth;

        if (popupWidth == 0) {
            popupWidth = (int) (XPopupUtils.getAppWidth(getContext()) * 0.85f);
        }

        return popupWidth;
    }

    public int getImplLayoutId() {
        return R.layout.custom_rest_password;
    }

    public final CustomRestPasswordBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(CustomRestPasswordBinding customRestPasswordBinding) {
        binding = customRestPasswordBinding;
    }

    public final Function0<Unit> getOnClickSystemRestPassword() {
        return onClickSystemRestPassword;
    }

    public final void setOnClickSystemRestPassword(Function0<Unit> onClickSystemRestPassword) {
        this.onClickSystemRestPassword = onClickSystemRestPassword;
    }

    public final Function0<Unit> getOnClickOuterRestPassword() {
        return onClickOuterRestPassword;
    }

    public final void setOnClickOuterRestPassword(Function0<Unit> onClickOuterRestPassword) {
        this.onClickOuterRestPassword = onClickOuterRestPassword;
    }

    /**
     * The callbacks are read when a choice is clicked, not when the popup is created.
     */
    public Function0<Unit> onClickSystemRestPassword;
    public Function0<Unit> onClickOuterRestPassword;
    /**
     * Stays null until onCreate binds it.
     */
    public CustomRestPasswordBinding binding;

    private static void onDismissClick(CustomRestPassword popup) {
        popup.dismiss();
    }

    private static void onOuterRestPasswordClick(CustomRestPassword popup) {
        // The callback runs first, and the popup closes after it returns.
        popup.onClickOuterRestPassword.invoke();
        popup.dismiss();
    }

    private static void onSystemRestPasswordClick(CustomRestPassword popup) {
        popup.onClickSystemRestPassword.invoke();
        popup.dismiss();
    }

    public void onCreate() {
        super.onCreate();
        // contentView must already be inflated, so binding happens after super.onCreate.
        CustomRestPasswordBinding contentBinding = CustomRestPasswordBinding.bind(contentView);
        setBinding(contentBinding);
        // The popup is held in a local so each lambda can pass it to the static click helpers.
        CustomRestPassword popup = this;
        this.getBinding().ivClose.setOnClickListener(view -> onDismissClick(popup));
        this.getBinding().tvOuterUser.setOnClickListener(view -> onOuterRestPasswordClick(popup));
        this.getBinding().tvSystemUser.setOnClickListener(view -> onSystemRestPasswordClick(popup));
    }

    public CustomRestPassword(Context context, Function0<Unit> onClickSystemRestPassword, Function0<Unit> onClickOuterRestPassword) {
        super(context);
        this.onClickSystemRestPassword = onClickSystemRestPassword;
        this.onClickOuterRestPassword = onClickOuterRestPassword;
    }

    // Falls back to no-op actions for the callbacks flagged in the mask.
    public CustomRestPassword(Context context, Function0 onClickSystemRestPassword, Function0 onClickOuterRestPassword, int mask, DefaultConstructorMarker marker) {
        // Bit 2 replaces the system callback and bit 4 the outer one. For example, mask 4 keeps
        // the given system callback and uses DefaultOuterAction, while mask 6 replaces both.
        this(context, (mask & 2) != 0 ? DefaultSystemAction.INSTANCE : onClickSystemRestPassword,
                (mask & 4) != 0 ? DefaultOuterAction.INSTANCE : onClickOuterRestPassword);
    }
}
