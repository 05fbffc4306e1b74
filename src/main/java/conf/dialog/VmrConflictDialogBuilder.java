/*
 * Wraps a VmrConflictDialog created in the constructor and forwards each setter to it, returning
 * the builder so calls can be chained. show displays and returns that same dialog instance.
 */
package conf.dialog;

import android.content.Context;

import app.dialog3.ButtonConfig;

/**
 *  Vmr 资源冲突
 */
public class VmrConflictDialogBuilder {

    public VmrConflictDialog dialog;

    public VmrConflictDialogBuilder(Context context) {
        dialog = new VmrConflictDialog(context);
    }

    public VmrConflictDialog show() {
        // Only show checks for a null dialog. The setters call the dialog directly.
        if (dialog != null) {
            dialog.show();
        }
        return dialog;
    }

    public VmrConflictDialogBuilder setCancelListener(ButtonConfig.ButtonClickCallback callback) {
        dialog.setCancelListener(callback);
        return this;
    }

    /**
     * Passes the flag to the dialog's own setting, which controls whether a touch outside the
     * dialog cancels it.
     */
    public VmrConflictDialogBuilder setCanceledOnTouchOutside(boolean value){
        dialog.setCanceledOnTouchOutside(value);
        return this;
    }

    /**
     * @param confirm 确认按钮监听
     */
    public VmrConflictDialogBuilder setConfirmListener(ButtonConfig.ButtonClickCallback confirm) {
        dialog.setConfirmListener(confirm);
        return this;
    }

    public VmrConflictDialogBuilder setConfTheme(String theme)
    {
        dialog.setConfTheme(theme);
        return this;
    }

    public VmrConflictDialogBuilder setConfId(String confId)
    {
        dialog.setConfId(confId);
        return this;
    }


}
