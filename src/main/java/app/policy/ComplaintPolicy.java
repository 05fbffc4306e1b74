/*
 * Decides whether the complaint feature is available. The UI must be enabled, the shared SDK API
 * must report a China site, and the cached switch config's complaint-disable value must be zero.
 */
package app.policy;

import config.cache.USGConfigCache;

import com.huawei.hwmsdk.model.result.AttendeeInfo;

import app.callback2.SdkFacade;

import app.conference.util.AppUtils;

import app.dialog2.ConfUI;

public class ComplaintPolicy {
    public static boolean isComplaintEnabled() {
        return ConfUI.isEnabled()
            && SdkFacade.getShareApi().isChinaSite()
            && USGConfigCache.getInstance(AppUtils.getApplication())
                .getSwitchConfig()
                .getComplaintDisable()
                == 0;
    }

    public static boolean canReportAttendee(AttendeeInfo attendeeInfo) {
        // Relies on short-circuit evaluation: attendeeInfo is dereferenced only when complaints
        // are enabled, and anonymous attendees are never reportable.
        return isComplaintEnabled() && !attendeeInfo.getIsAnonymous();
    }
}
