/*
 * Converts waiting-room manager records into AttendeeInfo objects and pulls the text out of
 * escaped message markup. Fields that toAttendeeInfo does not copy keep whatever a new
 * AttendeeInfo holds by default.
 */
package conf.ui;

import android.text.TextUtils;

import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.WaitingRoomManagerInfo;

/**
 * 功能描述：等候室工具类
 */

public class WaitingRoomUtils {

    /**
     * 等候室参会人信息对象
     *
     * @param manager 等候室参会人信息
     * @return AttendeeInfo 参会人信息
     */
    public static AttendeeInfo toAttendeeInfo(WaitingRoomManagerInfo manager) {
        // A null manager maps to null, so callers must handle a null result.
        if (manager == null) {
            return null;
        }

        AttendeeInfo attendee = new AttendeeInfo();
        attendee.setName(manager.getName());
        attendee.setAliasCN(manager.getAliasCN());
        attendee.setAliasEN(manager.getAliasEN());
        attendee.setRealNameAccount(manager.getRealNameAccount());
        attendee.setExtendedField(manager.getExtendedField());
        attendee.setRole(manager.getRole());
        attendee.setClientDeviceType(manager.getClientDeviceType());
        // The waiting-room chat and CIM capability flags are copied, so permission checks on the
        // result see the manager's values.
        attendee.setHasWaitingRoomChatCapability(manager.getHasWaitingRoomChatCapability());
        attendee.setAccountId(manager.getAccountId());
        attendee.setThirdAccount(manager.getThirdAccount());
        attendee.setUserUuid(manager.getUserUuid());
        attendee.setOrgId(manager.getOrgID());
        attendee.setUserAgent(manager.getUserAgent());
        attendee.setHasCIMCapability(manager.getHasCIMCapability());
        return attendee;
    }

    /**
     * 提取消息内容
     *
     * @param message message 数据
     * @return content
     */
    public static String extractContent(String message) {
        // Null or empty input gives an empty string rather than null.
        if (TextUtils.isEmpty(message)) {
            return "";
        }
        // &amp; is decoded last, so "&amp;gt;" stays "&gt;" and "&amp;lt;"
        // stays "&lt;".
        String content = message
                .replace("&quot;", "\"")
                .replace("&lt;", "<")
                .replace("&apos;", "'")
                .replace("&gt;", ">")
                .replace("&amp;", "&");
        final String contentStart = "<content>";
        final String contentEnd = "</content>";
        // Entities are decoded before the tags are searched, so escaped tags such as
        // &lt;content&gt; count as real tags. The first opening tag and the last closing tag bound
        // the text.
        int start = content.indexOf(contentStart);
        int end = content.lastIndexOf(contentEnd);
        // If either tag is missing, the whole decoded message is returned; e.g. 'a&gt;b' becomes
        // 'a>b'.
        if (start >= 0 && end >= 0) {
            content = content.substring(start + contentStart.length(), end);

            final String cdataStart = "<![CDATA[";
            final String cdataEnd = "]]>";
            start = content.indexOf(cdataStart);
            // The same first-open, last-close rule applies to the CDATA markers, searched within
            // the already extracted content.
            end = content.lastIndexOf(cdataEnd);
            // CDATA is unwrapped only inside content, e.g.
            // "&lt;content&gt;&lt;![CDATA[hi]]&gt;&lt;/content&gt;" gives "hi".
            if (start >= 0 && end >= 0) {
                content = content.substring(start + cdataStart.length(), end);
            }
        }
        return content;
    }

}
