/*
 * Toolbar item that, when initialised, opens the group-chat selection activity to add audience
 * members to the current meeting. setShareParams stores the meeting summary and share type
 * beforehand, but init reads only the summary's conference id and passes null when no summary is
 * set. The activity starts with AttendeeSelector's add-attendee request code, so its result comes
 * back through the host activity's onActivityResult.
 */
package meeting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.privira.ruiyun.mvi.startgroupchat.activity.RuiYunStartGroupChatActivity;
import com.wuhanyixing.ruiyun.R;

import app.util.ContextUtils;

import app.confinfo.ConfSummary;

import kotlin.jvm.internal.Intrinsics;

import toolbar.ToolbarItem;

import app.share.ShareType;

public final class ShareContactOption implements ToolbarItem {
    public ConfSummary meetingInfo;
    public ShareType shareType;

    @Override
    public void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, RuiYunStartGroupChatActivity.class);
        intent.putExtra(RuiYunStartGroupChatActivity.Companion.getModeKey(), 6);
        ConfSummary confSummary = this.meetingInfo;
        intent.putExtra("meeting_number", confSummary != null ? confSummary.confId : null);
        // Add type 1 matches the audience choice in AttendeeSelector.startGroupChat.
        intent.putExtra("meeting_add_type", 1);
        intent.putExtra("meeting_is_large", true);
        // When no activity is found, nothing is launched and no error is raised.
        Activity activity = ContextUtils.findActivity(context);
        if (activity != null) {
            activity.startActivityForResult(intent, AttendeeSelector.addAttendeeRequestCode);
        }
    }

    public final void setShareParams(ConfSummary confSummary, ShareType shareTypeEnum) {
        Intrinsics.checkNotNullParameter(shareTypeEnum, "shareTypeEnum");
        this.meetingInfo = confSummary;
        this.shareType = shareTypeEnum;
    }

    @Override
    public int getIconRes() {
        return R.drawable.app_meeting_share_contact;
    }

    @Override
    public int getViewId() {
        return R.id.share_to_contact;
    }

    @Override
    public int getTextRes() {
        return R.string.share_to_contact;
    }
}
