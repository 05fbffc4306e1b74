/*
 * Adds a block with a title, a message and a copy icon button to the BaseDialog layout. The
 * constructor calls initView at once, so these views exist before any setter runs, and
 * CopyDialogBuilder drives the setters.
 */
package app.ui.dialog2;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hwmsdk.R;

import app.ui.DensityUtil;

import app.dialog3.BaseDialog;

public class CopyDialog extends BaseDialog {
    public TextView titleView;
    public TextView messageView;
    public LinearLayout contentLayout;
    public ImageView copyButton;
    public View.OnClickListener copyBtnClickListener;

    public CopyDialog(@NonNull Context context) {
        this(context, true, null);
    }

    public CopyDialog(@NonNull Context context, boolean cancellable,
                      @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancellable, cancelListener);
        this.context = context;
        initView();
    }

    private void initView() {
        // The inherited rootView becomes the content first, and the inflated block is then
        // inserted into the inherited container.
        setContentView(rootView);
        contentLayout = (LinearLayout) getLayoutInflater().inflate(
                R.layout.velsaren_comui_dialog_copy, null);
        messageView = contentLayout.findViewById(R.id.copy_dialog_message);
        titleView = contentLayout.findViewById(R.id.copy_dialog_title);
        copyButton = contentLayout.findViewById(R.id.copy_dialog_copy_btn);
        LinearLayout.LayoutParams layoutParams = new LinearLayout
                .LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Sets 24 dp left and right, 20 dp top and no bottom margin, converted to pixels by
        // DensityUtil.
        layoutParams.setMargins(DensityUtil.dp2px(24.0F), DensityUtil.dp2px(20.0F),
                DensityUtil.dp2px(24.0F), 0);
        contentLayout.setLayoutParams(layoutParams);
        // Index 0 places the block ahead of any children the container already holds.
        container.addView(contentLayout, 0);
    }

    public void setMessageText(String message){
        // Null or empty text hides the message row instead of showing a blank line; a later
        // non-empty call makes it visible again.
        if (TextUtils.isEmpty(message)){
            messageView.setVisibility(View.GONE);
        }else {
            messageView.setText(message);
            messageView.setVisibility(View.VISIBLE);
        }
    }

    public void setTitleText(String title){
        titleView.setText(title);
    }

    /**
     * The listener is also kept in copyBtnClickListener; passing null clears the button's click
     * handler.
     */
    public void setCopyBtnClickListener(View.OnClickListener listener){
        this.copyBtnClickListener = listener;
        if (copyButton != null){
            copyButton.setOnClickListener(listener);
        }
    }

}
