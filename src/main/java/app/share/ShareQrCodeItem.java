/*
 * Toolbar entry whose init prepares sharing and then posts the stored conference summary as a
 * sticky EventBus event; the context argument is not used.
 */
package app.share;

import android.content.Context;

import com.huawei.hwmsdk.R;

import app.confinfo.ConfSummary;

import org.greenrobot.eventbus.EventBus;

import toolbar.ToolbarItem;

import utils.ShareUtils;

public class ShareQrCodeItem implements ToolbarItem {
    public ConfSummary qrCode;

    @Override
    public void init(Context context) {
        ShareUtils.prepareShare();
        // A sticky post is kept for subscribers that register after this call, so a screen opened
        // later still receives the summary.
        EventBus.getDefault().postSticky(qrCode);
    }

    @Override
    public int getIconRes() {
        return R.drawable.velsaren_comui_share_to_qr_code;
    }

    @Override
    public int getViewId() {
        return R.id.velsaren_participant_meeting_qr_code;
    }

    @Override
    public int getTextRes() {
        return R.string.velsaren_qr_code;
    }

    public void setQrCode(ConfSummary qrCode) {
        this.qrCode = qrCode;
    }
}
