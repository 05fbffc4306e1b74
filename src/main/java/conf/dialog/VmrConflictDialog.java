/*
 * Shows a dialog about a conflicting conference resource, with the conflicting conference's theme
 * and id and two buttons. The constructor inflates the layout and binds the views at once, so the
 * setters work right after construction. Each button either forwards to its callback, passing
 * index 0 for cancel or 1 for confirm, or dismisses the dialog when no callback was given.
 */
package conf.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hwmsdk.R;

import app.dialog3.ButtonConfig;
import app.dialog3.SafeDialog;

/**
 *  Vmr 资源冲突
 */
public class VmrConflictDialog extends SafeDialog {

    public TextView themeText;
    public TextView confIdText;
    public Button cancelButton;
    public Button confirmButton;

    public VmrConflictDialog(@NonNull Context context) {
        super(context);

        this.initView();

    }


    public final void bindViews(View view) {
        themeText = view.findViewById(R.id.conflict_conf_theme);
        confIdText = view.findViewById(R.id.conflict_conf_id);
        cancelButton = view.findViewById(R.id.conflict_host_click_cancel);
        confirmButton = view.findViewById(R.id.dialog_button_right);
    }

    public final void initView() {
        LayoutInflater inflater = this.getLayoutInflater();
        // No parent is passed because the view becomes the dialog's content rather than a child of
        // an existing layout.
        View dialogView = inflater.inflate(R.layout.velsaren_vmr_conflict_dialog, null);
        this.setContentView(dialogView);

        this.bindViews(dialogView);
    }


    public void setCancelListener(ButtonConfig.ButtonClickCallback cancelCallback) {
        // The lambda captures the callback given here, and a later call replaces the button's
        // listener.
        cancelButton.setOnClickListener((View v) -> {onCancelClicked(cancelCallback, v);});
    }

    private void onCancelClicked(ButtonConfig.ButtonClickCallback cancelCallback, View v)
    {
        if (cancelCallback != null) {
            // When a callback is set, the dialog does not dismiss itself, so the callback must
            // close it if needed.
            cancelCallback.onClick(this, cancelButton, 0);
        }
        else {
            this.dismiss();
        }
    }

    public void setConfirmListener(ButtonConfig.ButtonClickCallback confirmCallback) {
        confirmButton.setOnClickListener((View v) -> {onConfirmClicked(confirmCallback, v);});
    }

    private void onConfirmClicked(ButtonConfig.ButtonClickCallback confirmCallback, View v)
    {
        if (confirmCallback != null) {
            confirmCallback.onClick(this, confirmButton, 1);
        }
        else {
            this.dismiss();
        }
    }


    /**
     * The view fields are bound in the constructor, so this can run before show.
     */
    public void setConfTheme(String theme)
    {
        themeText.setText(theme);
    }

    public void setConfId(String confId)
    {
        confIdText.setText(confId);
    }
}
