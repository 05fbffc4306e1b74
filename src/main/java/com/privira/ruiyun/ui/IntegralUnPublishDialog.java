/*
 * Shows a centered popup, 85% of the app width, that displays a time string and closes from either
 * its cancel text or its close icon. Callers must call setTime before the popup is created,
 * because onCreate copies the time into the dialog_time view once. Calling setTime later only
 * changes the field and leaves the shown text as it was.
 */
package com.privira.ruiyun.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.easeui.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public final class IntegralUnPublishDialog extends CenterPopupView {
    public IntegralUnPublishDialog(Context context) {
        super(context);
    }

    /**
     * Read only in onCreate.
     */
    public String time;

    @Override
    public int getImplLayoutId() {
        return com.wuhanyixing.ruiyun.R.layout.dialog_integral_un_publish;
    }

    @Override
    public int getMaxWidth() {
        // This matches getPopupWidth, so the popup is always exactly 85% of the XPopupUtils.getAppWidth
        // value.
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.85f);
    }

    @Override
    public int getPopupWidth() {
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.85f);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The two controls take their ids from the easeui resource class, while the layout and the
        // time view use the app's own resource class.
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                IntegralUnPublishDialog.onCancelClick(IntegralUnPublishDialog.this, view);
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                IntegralUnPublishDialog.onCloseClick(IntegralUnPublishDialog.this, view);
            }
        });
        ((TextView) findViewById(com.wuhanyixing.ruiyun.R.id.dialog_time)).setText(time);
    }

    public final void setTime(String time) {
        this.time = time;
    }

    /**
     * Both handlers only dismiss, so cancel and close behave the same.
     */
    public static final void onCancelClick(IntegralUnPublishDialog dialog, View view) {
        dialog.dismiss();
    }

    public static final void onCloseClick(IntegralUnPublishDialog dialog, View view) {
        dialog.dismiss();
    }
}
