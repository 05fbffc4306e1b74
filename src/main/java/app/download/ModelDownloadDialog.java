package app.download;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hwmsdk.R;

import app.dialog3.SafeDialog;

/**
 * Progress of a model download that a conference needs: a tip line, the progress (0-100), a
 * cancel button and a button that lets the download go on in the background.
 */
public class ModelDownloadDialog extends SafeDialog {
    public TextView tipText;
    public ProgressBar progressBar;
    public Button cancelButton;
    public Button backgroundButton;

    public ModelDownloadDialog(@NonNull Context context, boolean cancelable,
                               @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        Context ctx = getContext();
        tipText = new TextView(ctx);
        progressBar = new ProgressBar(ctx, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        cancelButton = new Button(ctx);
        cancelButton.setText(R.string.velsaren_app_cancel);
        backgroundButton = new Button(ctx);
        backgroundButton.setText(R.string.velsaren_model_download_background);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(tipText);
        content.addView(progressBar);
        content.addView(cancelButton);
        content.addView(backgroundButton);
        setContentView(content);
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public void setTipText(String text) {
        tipText.setText(text);
    }

    public void setCancelButtonListener(View.OnClickListener listener) {
        cancelButton.setOnClickListener(listener);
    }

    public void setDownloadBackgroundButtonClickListener(View.OnClickListener listener) {
        backgroundButton.setOnClickListener(listener);
    }
}
