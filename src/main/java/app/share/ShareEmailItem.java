/*
 * Toolbar entry whose init passes the stored subject and link to the email share helper and shows
 * a two-second toast when that helper reports failure.
 */
package app.share;

import android.content.Context;

import com.huawei.hwmsdk.R;

import app.conference.util.AppUtils;

import app.toast.ToastBuilder;

import toolbar.ToolbarItem;

import utils.ShareUtils;

public class ShareEmailItem implements ToolbarItem {
    public String link;
    public String subject;

    @Override
    public void init(Context context) {
        // With a null context, init does nothing: no share attempt and no toast.
        if (context != null) {
            boolean shareSuccess = ShareUtils.shareByEmail(subject, link, context);
            // The toast text comes from the application context, while the toast itself is shown
            // on the context passed in.
            if (!shareSuccess) {
                ToastBuilder.getInstance()
                        .setContext(context)
                        .setMessage(AppUtils.getContext().getString(R.string.velsaren_share_cloudlink_to_email_uninstalled))
                        .setDuration(2000)
                        .show();
            }
        }
    }

    @Override
    public int getIconRes() {
        return R.drawable.velsaren_comui_share_to_email;
    }

    @Override
    public int getViewId() {
        return R.id.velsaren_common_email_invite;
    }

    @Override
    public int getTextRes() {
        return R.string.velsaren_share_cloudlink_invite_email;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
