/*
 * Lists privacy statement and agreement kinds with numeric values that are not contiguous (0, 2,
 * 3, 5, 9), so code must look values up rather than use ordinals.
 */
package app.login3;

/**
 * 隐私声明类型
 *
 */
public enum PrivacyStatementType {

    MOBILE_PRIVACY_STATEMENT(0, "移动端隐私声明"),
    TV_PRIVACY_STATEMENT(2, "智慧屏隐私声明"),
    TV_USER_AGREEMENT(3, "智慧屏用户协议"),
    MOBILE_USER_IMPROVEMENT_PLAN(5, "用户体验改进计划"),
    CUSTOM(9, "定制隐私声明");

    public int value;

    public String desc;

    PrivacyStatementType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public int getValue() {
        return value;
    }

}
