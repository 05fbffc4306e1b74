package cache;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * 不参与聊天记录搜索的单聊会话：各类通知会话（会话列表点击时打开各自页面，而不是聊天页）
 */
public final class IgnoredConversations {

    public static final Set<String> ids = new HashSet<>(Arrays.asList(
            "app_approve", "app_official_document", "app_portal_center", "app_ruiyun_official",
            "app_check_attendance", "app_work_conference", "app_marketing", "app_marketing_preformance",
            "app_letter", "app_report", "app_bi_data", "app_schedule", "app_quick_feedback",
            "app_home_of_privira", "app_hr_platform"));

    private IgnoredConversations() {
    }
}
