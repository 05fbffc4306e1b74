/*
 * Enumerates feedback kinds, each carrying a numeric type code and a keyword string, both public
 * and exposed by getters.
 */
package feedback2;

public enum FeedbackType {
    /**
     * 用户手动提交反馈
     */
    SUBMIT_FEEDBACK(0, "submit_feedback"),

    /**
     * 快捷反馈：预约会议
     */
    QUICK_FEEDBACK_BOOK_CONF_FAIL(1, "quick_feedback_book_conf_fail"),

    /**
     * 快捷反馈：创建会议
     */
    QUICK_FEEDBACK_CREATE_CONF_FAIL(2, "quick_feedback_create_conf_fail"),

    /**
     * 快捷反馈：加入会议
     */
    QUICK_FEEDBACK_JOIN_CONF_FAIL(3, "quick_feedback_join_conf_fail"),

    /**
     * 快捷反馈：加入数据会议
     */
    QUICK_FEEDBACK_JOIN_DATA_CONF_FAIL(3, "quick_feedback_join_data_conf_fail"),

    /**
     * 应用崩溃反馈
     */
    CRASH_FEEDBACK(4, "crash_feedback"),

    /**
     * 快捷反馈：登录失败
     */
    QUICK_FEEDBACK_LOGIN_FAIL(5, "quick_feedback_login_fail"),

    /**
     * 会议关键日志反馈
     */
    FEEDBACK_CONF_KEY_LOG(6, "feedback_conf_key_log");

    /**
     * Not unique across constants: both join-conference constants use 3, so a lookup by type alone
     * cannot tell them apart, while their keywords differ.
     */
    public int type;
    /**
     * Equals the constant's name in lowercase for every constant, for example crash_feedback for
     * CRASH_FEEDBACK.
     */
    public String keyword;

    FeedbackType(int type, String keyword) {
        this.type = type;
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getType() {
        return type;
    }
}
