/*
 * Toolbar entry whose init copies the stored link to the clipboard and shows a toast with the
 * success text; it also supplies icon, view id and label resources.
 */
package app.share;

import android.content.Context;

import com.huawei.hwmsdk.R;

import app.conference.util.AppUtils;

import app.toast.ToastBuilder;

import toolbar.ToolbarItem;

import app.ui.ClipboardUtil;

public class ShareCopyLinkItem implements ToolbarItem {
    public String link;
    public String successText;

    @Override
    public void init(Context context) {
        // The default success text is loaded from the application context only when none has been
        // set, and it is kept for later calls.
        if (successText == null) {
            successText = AppUtils.getContext().getString(R.string.velsaren_share_cloudlink_to_copy_success_default);
        }
        String copyLink = link;
        ClipboardUtil.copyToClipboard(copyLink, context);
        ToastBuilder.getInstance()
                .setContext(context)
                .setMessage(successText)
                .show();
    }

    @Override
    public int getIconRes() {
        return R.drawable.velsaren_comui_share_to_clipboard;
    }

    @Override
    public int getViewId() {
        return R.id.velsaren_participant_meeting_link_copy;
    }

    @Override
    public int getTextRes() {
        return R.string.velsaren_share_cloudlink_invite_copy;
    }

    /**
     * Set the link before init runs, since init copies whatever value the link holds at that
     * moment.
     */
    public void setLink(String link) {
        this.link = link;
    }
}
