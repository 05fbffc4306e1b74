/*
 * Lets a user pick meeting attendees through a group-chat selection activity and returns the picks
 * as AttendeeModel lists. selectAttendees stores the callback, then either opens a role-dependent
 * dialog for webinar meetings or launches the selection activity directly, preselecting attendees
 * who are in the meeting, being called or joining. The dialog path goes through launchGroupChat
 * and startGroupChat, which choose one of the two request codes by add type. onActivityResult
 * later turns the returned GroupMemberInfo list into AttendeeModel objects and reports to the
 * stored callback, so selectAttendees must run before the result arrives.
 */
package meeting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.privira.base.model.GroupMemberInfo;
import com.privira.base.widget.CommonSingleItemWithCancelDialog;
import com.privira.ruiyun.mvi.startgroupchat.activity.RuiYunStartGroupChatActivity;
import com.huawei.hwmsdk.enums.ConfAttendeeState;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.SDKERR;

import conf.contact.ContactSelector;

import com.lxj.xpopup.XPopup;

import app.log.AppLog;

import app.confinfo.AttendeeModel;
import app.confinfo.ConfMode;
import app.confinfo.ConfSummary;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;

public class AttendeeSelector implements ContactSelector {
    /**
     * Both request codes are public mutable statics, and ShareContactOption also uses
     * addAttendeeRequestCode. Changing either one changes which activity results get matched.
     */
    public static int selectAttendeeRequestCode = 10;
    public static int addAttendeeRequestCode = 11;
    /**
     * Each selectAttendees call overwrites this field, so only the most recent caller is notified.
     */
    public ResultCallback<List<AttendeeModel>> callback;

    @Override
    public void handleContactSelect(Intent intent) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Proceeds when the result code is 101 or the request code is the select code, and only if
        // extras and a callback exist. For example, request code 11 with result code 0 is ignored.
        if ((resultCode == 101 || requestCode == selectAttendeeRequestCode) && intent != null && intent.getExtras() != null && this.callback != null) {
            // The extra is cast without checking, on the expectation that it holds a serializable
            // ArrayList of GroupMemberInfo.
            ArrayList arrayList = (ArrayList) intent.getExtras().getSerializable("group_member_info_list");
            // A missing or empty selection is reported as a failure with the SDKERR_UNKOWN value,
            // not as an empty success.
            if (arrayList != null && arrayList.size() != 0) {
                ArrayList<AttendeeModel> arrayList2 = new ArrayList<>();
                for (GroupMemberInfo groupMemberInfo : (ArrayList<GroupMemberInfo>) arrayList) {
                    AttendeeModel attendeeModel = new AttendeeModel();
                    // Only the account, stored as thirdAccount, and the display name are copied;
                    // every other AttendeeModel field keeps its default.
                    attendeeModel.setThirdAccount(groupMemberInfo.getAccount());
                    attendeeModel.setName(groupMemberInfo.getDisplayName());
                    arrayList2.add(attendeeModel);
                }
                this.callback.onSuccess(arrayList2);
            } else {
                this.callback.onFailed(SDKERR.SDKERR_UNKOWN.getValue(), "fail to select attendee");
            }
        }
    }

    @Override
    public void selectAttendees(Activity activity, List<AttendeeModel> list, String title, boolean landscape, ResultCallback<List<AttendeeModel>> resultCallback) {
        this.callback = resultCallback;
        // Webinars skip the direct picker and go through the add-attendee dialog instead. The list
        // and title arguments are then not used.
        if (MeetingStateManager.getInstance().getMeetingInfo() != null && MeetingStateManager.getInstance().getMeetingInfo().confMode == ConfMode.WEBINAR) {
            AppLog.info("SdkHelper.getInstance().getConfInfoCache().selfConfRole:" + MeetingStateManager.getInstance().getMeetingInfo().selfConfRole);
            showAddAttendeeDialog(activity, MeetingStateManager.getInstance().getMeetingInfo());
            return;
        }
        Intent intent = new Intent(activity, RuiYunStartGroupChatActivity.class);
        Bundle bundle = new Bundle();
        // The mode goes into a Bundle that putExtras merges into the intent just before launch.
        bundle.putInt(RuiYunStartGroupChatActivity.Companion.getModeKey(), 6);
        ArrayList<String> arrayList = new ArrayList<>();
        if (list != null) {
            for (AttendeeModel next : list) {
                // Only these three states are preselected, so attendees in any other state start
                // unselected.
                if (next.state == ConfAttendeeState.CONF_ATTENDEE_STATE_IN_CONF || next.state == ConfAttendeeState.CONF_ATTENDEE_STATE_CALLING || next.state == ConfAttendeeState.CONF_ATTENDEE_STATE_JOINING) {
                    arrayList.add(next.thirdAccount);
                }
            }
        }
        if (MeetingStateManager.getInstance().getMeetingInfo() != null) {
            // The meeting number is added only when meeting info is present.
            intent.putExtra("meeting_number", MeetingStateManager.getInstance().getMeetingInfo().confId);
        }
        intent.putStringArrayListExtra("group_member_selected_id_list", arrayList);
        intent.putExtra("meeting_selected_result", true);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, selectAttendeeRequestCode);
    }

    public final void showAddAttendeeDialog(final Activity activity, final ConfSummary confSummary) {
        ArrayList arrayList = new ArrayList();
        ConfRole confRole = confSummary.selfConfRole;
        // Hosts and co-hosts get both the guest and the audience item; everyone else gets only the
        // audience item.
        if (confRole == ConfRole.ROLE_HOST || confRole == ConfRole.ROLE_COHOST) {
            arrayList.add("添加嘉宾");
            arrayList.add("添加观众");
        } else {
            arrayList.add("添加观众");
        }
        XPopup.Builder builder = new XPopup.Builder(activity);
        builder.asCustom(new CommonSingleItemWithCancelDialog(activity, "添加与会者", arrayList, new CommonSingleItemWithCancelDialog.ItemSelectListener() {
            @Override
            public void onItemSelect(String item) {
                // Maps the "添加观众" item to add type 1 and every other item to 0.
                AttendeeSelector.launchGroupChat(AttendeeSelector.this, activity, confSummary.confId, "添加观众".equals(item) ? 1 : 0);
            }
        })).show();
    }

    /**
     * Static bridge that only forwards to startGroupChat on the given selector.
     */
    public static void launchGroupChat(AttendeeSelector attendeeSelector, Activity activity, String confId, int addType) {
        attendeeSelector.startGroupChat(activity, confId, addType);
    }

    public final void startGroupChat(Activity activity, String confId, int addType) {
        Intent intent = new Intent(activity, RuiYunStartGroupChatActivity.class);
        intent.putExtra(RuiYunStartGroupChatActivity.Companion.getModeKey(), 6);
        intent.putExtra("meeting_number", confId);
        intent.putExtra("meeting_add_type", addType);
        boolean selectedResult = true;
        intent.putExtra("meeting_is_large", true);
        // The selected-result flag stays true only for add type 0.
        if (addType != 0) {
            selectedResult = false;
        }
        intent.putExtra("meeting_selected_result", selectedResult);
        // Add type 1 launches with addAttendeeRequestCode. onActivityResult handles that result
        // only when its result code is 101.
        if (addType == 1) {
            activity.startActivityForResult(intent, addAttendeeRequestCode);
        } else {
            activity.startActivityForResult(intent, selectAttendeeRequestCode);
        }
    }
}
