/*
 * Lists the states an audited item moves through, each with a numeric code and a readable
 * description. enumOf maps a stored code back to its constant. persistenceState folds in-flight
 * and error states into the settled state that is saved locally in their place.
 */
package app.audit;

/**
 * 审核状态
 */
public enum AuditState {
    // 就绪
    READY(0, "READY:就绪"),
    // 正在上传
    UPLOADING(1, "UPLOADING:正在上传"),
    // 已上传
    UPLOADED(2, "UPLOADED:已上传"),
    // 上传失败
    UPLOAD_ERR(3, "UPLOAD_ERR:上传失败"),
    // 跳过审核
    RES_SKIPPED(4, "RES_SKIPPED:跳过审核"),
    // 跳过审核
    SKIPPED(5, "SKIPPED:跳过审核"),
    // 正在上报
    REPORTING(6, "REPORTING:正在上报"),
    // 已上报
    REPORTED(7, "REPORTED:已上报"),
    // 上报失败
    REPORT_ERR(8, "REPORT_ERR:上报失败"),
    // 等待结果
    WAITING_RES(9, "WAITING_RES:等待结果"),
    // 可用
    AVAILABLE(10, "AVAILABLE:可用"),
    // 非法
    RE_ILLEGAL(11, "RE_ILLEGAL:非法"),
    // 非法，但不操作
    ILLEGAL(12, "ILLEGAL: 非法，但不操作"),
    // 禁用
    DISABLED(13, "DISABLED:禁用"),
    // 审核返回错误
    AUDIT_ERR(14, "AUDIT_ERR:服务器返回错误"),
    // Hash验证失败
    HASH_ERR(15, "HASH_ERR:HASH验证失败"),
    // 回扫重新上传
    RE_UPLOADING(16, "RE_UPLOADING:回扫重新审核上传中"),
    // 回扫正在上报
    RE_REPORTING(17, "RE_REPORTING:回扫正在上报"),
    // 回扫重新等待结果
    RE_WAITING_RES(18, "RE_WAITING_RES:回扫等待结果");

    public int value;
    public String description;

    AuditState(int value, String desc) {
        this.value = value;
        this.description = desc;
    }

    /**
     * Scans every constant in order and returns null for a code that no constant has, so callers
     * must check the result.
     */
    public static AuditState enumOf(int value) {
        for (AuditState s : values()) {
            if (s.value == value) {
                return s;
            }
        }
        return null;
    }

    /**
     * 转换为本地持久化信息时的状态
     *
     * @param state 当前状态
     * @return 持久化时使用的状态
     */
    public static AuditState persistenceState(AuditState state) {
        // Each in-flight or failed step is saved as the state before that step, so REPORTING or
        // REPORT_ERR is saved as UPLOADED and the three rescan states are saved as AVAILABLE; a
        // null argument throws NullPointerException at the switch.
        switch (state) {
            case UPLOADING:
            case UPLOAD_ERR:
                return READY;
            case RES_SKIPPED:
                return SKIPPED;
            case REPORTING:
            case REPORT_ERR:
                return UPLOADED;
            case WAITING_RES:
                return REPORTED;
            case RE_ILLEGAL:
                return ILLEGAL;
            case RE_UPLOADING:
            case RE_REPORTING:
            case RE_WAITING_RES:
                return AVAILABLE;
            default:
                break;
        }
        return state;
    }


    public int getValue() {
        return value;
    }

    /**
     * Compares by numeric code, so a raw int can be matched without converting it through enumOf
     * first.
     */
    public boolean isEqual(int enumValue) {
        return enumValue == this.getValue();
    }

    @Override
    public String toString() {
        return "AuditState{" +
            "value=" + value +
            ", description='" + description + '\'' +
            '}';
    }
}
