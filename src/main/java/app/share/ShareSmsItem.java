/*
 * Toolbar entry whose init starts an SMS share for the stored phone number and then copies that
 * same number to the clipboard.
 */
package app.share;

import android.content.Context;

import com.huawei.hwmsdk.R;

import toolbar.ToolbarItem;

import app.ui.ClipboardUtil;
import utils.ShareUtils;

public class ShareSmsItem implements ToolbarItem {
    public String phoneNumber;

    @Override
    public void init(Context context) {
        // Both steps use the value set through setPhoneNumber, so set it before init runs.
        ShareUtils.shareBySms(phoneNumber, context);
        ClipboardUtil.copyToClipboard(phoneNumber, context);
    }

    @Override
    public int getIconRes() {
        return R.drawable.velsaren_comui_share_to_msg;
    }

    @Override
    public int getViewId() {
        return R.id.velsaren_common_sms_invite;
    }

    @Override
    public int getTextRes() {
        return R.string.velsaren_share_cloudlink_invite_sms;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
