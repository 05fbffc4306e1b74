package app.conf.view;

/**
 * 手机登录View， 用于提供手机登录相关的功能，如国家代码选择、手机号输入提示等。
 *
 */
public interface PhoneLoginView extends SliderCaptchaView {
    /**
     * 设置国家代码选择下拉框索引
     * @param index 设置下拉框位置
     */
    void setCountryIndex(int index);

    /**
     * 设置手机号输入提示信息
     * @param error 错误提示信息
     */
    void setPhoneError(String error);

    /**
     * 获取手机号输入框内容
     * @return 手机号
     */
    String getPhoneNumber();

    /**
     * 展示国代码选择错误提示信息
     * @param error 国家代码选择错误提示信息
     */
    void showCountryError(String error);

    /**
     * 提交登录
     *
     * @param countryCode 国家代码
     * @param phoneNumber 手机号
     * @param secret      密钥
     * @param autoLogin   是否自动登录
     * @param agree       是否同意登录协议
     */
    void submitLogin(String countryCode, String phoneNumber, String secret, boolean autoLogin, boolean agree);

    /**
     * 设置手机号输入是否可用
     * @param enable true可用，false不可用
     */
    void setPhoneEnabled(boolean enable);

    /**
     * 设置验证码长度限制
     * @param length 限制长度
     */
    void setCodeLength(int length);

    /**
     * 清空手机号输入框
     */
    void clearPhoneInput();

    /**
     * 获取国家代码
     * @return 国家代码
     */
    String getCountryCode();

    /**
     * 设置输入框展示内容类型（密码形式或普通形式）
     * @param type 输入框展示内容类型
     */
    void setInputType(int type);

    /**
     * 隐藏软键盘
     */
    void hideSoftInput();

    /**
     * 设置发送验证码按钮是否启用
     * @param isSendEnabled true启用，false不可用
     */
    void setSendCodeEnabled(boolean isSendEnabled);
}
