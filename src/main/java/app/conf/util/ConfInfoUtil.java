/*
 * Helpers that answer conference questions from the local session state: whether invited attendees
 * may join, whether the signed-in user scheduled a conference, and how a breakout sub-conference's
 * meeting info is swapped for its main conference's details. Attendee checks combine the corporate
 * configuration from the login API with a scan of the attendee numbers. The creator check reads
 * the cached own-contact record. Breakout filling reads the native conference-state API and
 * mutates the given MeetingInfo in place.
 */
package app.conf.util;

import com.huawei.hwmbiz.contact.cache.model.CorporateContactInfoModel;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.model.param.CorpConfigParam;
import com.huawei.hwmsdk.model.result.AttendeeBaseInfo;
import com.huawei.hwmsdk.model.result.BasicConfInfoInBreakoutConf;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;
import com.huawei.hwmsdk.model.result.MeetingInfo;

import java.util.List;
import java.util.Objects;

import app.conference.util.AppUtils;
import app.contact.cache.MyInfoCache;
import app.log3.CrashReporter;

public class ConfInfoUtil {

    public static final String TAG = "ConfInfoUtil";

    /**
     * 是否允许与会方入会
     */
    public static boolean isAttendeeAllowed(List<AttendeeBaseInfo> attendeeBaseInfoList) {
        // A missing corporate configuration counts the same as a disabled flag.
        CorpConfigParam corpConfigParam = NativeSDK.getLoginApi().getCorpConfigInfo();
        boolean enablePlst = corpConfigParam != null && corpConfigParam.getEnablePstn();
        // Joining is allowed when every attendee number matches the pattern below, or when the
        // flag is on, whatever the numbers are.
        return !hasNonPstnAttendee(attendeeBaseInfoList) || enablePlst;
    }

    public static boolean hasNonPstnAttendee(List<AttendeeBaseInfo> attendeeBaseInfoList) {
        if (attendeeBaseInfoList != null) {
            for(AttendeeBaseInfo attendeeBaseInfo : attendeeBaseInfoList){
                // Numbers such as "+991234" or "99123" match the pattern and do not count; "12345"
                // counts and ends the scan at once. Null numbers are skipped, and a null list
                // gives false.
                if (attendeeBaseInfo.getNumber() != null && !attendeeBaseInfo.getNumber().matches("^\\+?99.*$")){
                   return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否会议预约者
     */
    public static boolean isCreator(ConfBaseInfo confBaseInfo) {
        final CorporateContactInfoModel myInfo = MyInfoCache.getInstance(AppUtils.getApplication()).getCachedMyInfo();
        if (myInfo != null) {
            // Either a matching scheduler UUID or a matching scheduler name is enough;
            // Objects.equals makes two null values count as a match.
            return Objects.equals(confBaseInfo.getScheduserUuid(), myInfo.getAccount())
                    || Objects.equals(confBaseInfo.getScheduserName(), myInfo.getName());
        } else {
            CrashReporter.reportInfo(TAG, "isCreator MyInfoModel null");
            return false;
        }
    }

    /**
     * Returns the same instance it was given, possibly changed by fillBreakoutMainConfInfo, so
     * callers can chain it.
     */
    public static MeetingInfo withMainConfInfo(MeetingInfo meetingInfo) {
        if (meetingInfo == null) {
            return null;
        }

        fillBreakoutMainConfInfo(meetingInfo);

        return meetingInfo;
    }

    public static void fillBreakoutMainConfInfo(MeetingInfo meetingInfo) {
        // Only a breakout sub-conference is changed; any other meeting keeps its own IDs.
        if (meetingInfo == null || !meetingInfo.getIsBreakoutSubConf()) {
            return;
        }

        BasicConfInfoInBreakoutConf breakoutConfInfo = NativeSDK.getConfStateApi().getBreakoutConfInfo();
        if (breakoutConfInfo == null || breakoutConfInfo.getMainConfInfo() == null) {
            return;
        }

        // Conference ID, display ID, subject and both passwords are overwritten with the main
        // conference values, so the result describes the main conference.
        meetingInfo.setConfId(breakoutConfInfo.getMainConfInfo().getConfID());
        meetingInfo.setVmrConfId(breakoutConfInfo.getMainConfInfo().getDisplayID());
        meetingInfo.setConfSubject(breakoutConfInfo.getMainConfInfo().getTitle());
        meetingInfo.setHostPwd(breakoutConfInfo.getMainConfInfo().getChairPwd());
        meetingInfo.setGuestPwd(breakoutConfInfo.getMainConfInfo().getGeneralPwd());
    }
}
