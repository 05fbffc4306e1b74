/*
 * Builds a conference summary from a create-conference result. It returns null when the result or
 * its conference id is missing.
 */
package app.avatar;

import android.text.TextUtils;

import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.model.result.CreateConfResult;

import app.confinfo.ConfSummary;

public class ConfInfoConverter {
    public static ConfSummary fromCreateConfResult(CreateConfResult enterpriseResult) {
        if (enterpriseResult == null) {
            return null;
        }
        String confId = enterpriseResult.getConfId();
        if (TextUtils.isEmpty(confId)) {
            return null;
        }

        ConfSummary conf = new ConfSummary();
        conf.setConfId(confId);

        // Each string is copied only when non-empty, so an empty field leaves the summary's own
        // value untouched instead of overwriting it.
        if (!TextUtils.isEmpty(enterpriseResult.getGuestPwd())) {
            conf.setGuestPwd(enterpriseResult.getGuestPwd());
        }

        if (!TextUtils.isEmpty(enterpriseResult.getHostPwd())) {
            conf.setHostPwd(enterpriseResult.getHostPwd());
        }

        if (!TextUtils.isEmpty(enterpriseResult.getConfSubject())) {
            conf.setSubject(enterpriseResult.getConfSubject());
        }

        if (!TextUtils.isEmpty(enterpriseResult.getAccessNumber())) {
            conf.setAccessNumber(enterpriseResult.getAccessNumber());
        }

        if (!TextUtils.isEmpty(enterpriseResult.getGuestJoinUri())) {
            conf.setGuestJoinUri(enterpriseResult.getGuestJoinUri());
        }

        if (!TextUtils.isEmpty(enterpriseResult.getStartTime())) {
            conf.setStartTimeText(enterpriseResult.getStartTime());
        }

        if (!TextUtils.isEmpty(enterpriseResult.getEndTime())) {
            conf.setEndTimeText(enterpriseResult.getEndTime());
        }

        if (!TextUtils.isEmpty(enterpriseResult.getSchedUserName())) {
            conf.setScheduserName(enterpriseResult.getSchedUserName());
        }
        // This is set even when the result's media type is null, in which case toConfMediaCode
        // falls back to 17.
        conf.setMediaType(toConfMediaCode(enterpriseResult.getConfMediaType()));

        if (!TextUtils.isEmpty(enterpriseResult.getVmrConfId())) {
            conf.setVmrConfId(enterpriseResult.getVmrConfId());
        }

        // Timestamps are copied as they are, with no empty check.
        conf.setStartTimeStamp(enterpriseResult.getStartTimeStamp());
        conf.setEndTimeStamp(enterpriseResult.getEndTimeStamp());

        return conf;
    }

    /**
     * Video maps to 21; every other value, including null, maps to 17.
     */
    public static int toConfMediaCode(ConfMediaType mediaType) {
        return mediaType == ConfMediaType.CONF_MEDIA_VIDEO
                ? 21 : 17;
    }
}
