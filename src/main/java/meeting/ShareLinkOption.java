/*
 * Toolbar item that copies a meeting's share link. init fills in a default success message when
 * none is set, then asks ShareItemProvider.ShareContentHelper to fetch share content for the
 * stored meeting and share type. It hands over a ShareLinkCallback that copies the result and
 * shows the message. setShareParams needs to run first; otherwise meetingInfo and shareType are
 * passed as null.
 */
package meeting;

import android.content.Context;

import com.wuhanyixing.ruiyun.R;

import app.confinfo.ConfSummary;

import kotlin.jvm.internal.Intrinsics;

import toolbar.ToolbarItem;

import app.share.ShareType;

public final class ShareLinkOption implements ToolbarItem {
    public ConfSummary meetingInfo;
    public ShareType shareType;
    public String successMessage;

    @Override
    public void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (this.successMessage == null) {
            // The default applies only while the field is null, so a message set earlier is kept.
            this.successMessage = "复制成功";
        }
        ShareItemProvider.ShareContentHelper.fetchShareContent(context, this.meetingInfo, this.shareType, new ShareLinkCallback(context, this));
    }

    public final void setShareParams(ConfSummary confSummary, ShareType shareTypeEnum) {
        Intrinsics.checkNotNullParameter(shareTypeEnum, "shareTypeEnum");
        this.meetingInfo = confSummary;
        this.shareType = shareTypeEnum;
    }

    /**
     * Static accessor that ShareLinkCallback uses to read the message at the moment it shows the
     * toast.
     */
    public static final String getCopyMessage(ShareLinkOption shareLinkOption) {
        return shareLinkOption.successMessage;
    }

    @Override
    public int getIconRes() {
        return R.drawable.app_meeting_share_link;
    }

    @Override
    public int getViewId() {
        return R.id.share_to_link;
    }

    @Override
    public int getTextRes() {
        return R.string.share_to_link;
    }
}
