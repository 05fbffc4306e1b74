package app.conf.view;

import com.huawei.hwmcommonui.ui.view.verifycode.VerifyCodeView;

import app.dialog3.ButtonConfig;

/**
 * 验证码View
 *
 */
public interface VerifyCodePageView extends SliderCaptchaView {
    /**
     * 设置验证码已发送到......提示信息
     * @param phoneNumber 手机号
     */
    void setCodeSentTo(String phoneNumber);

    /**
     * 获取验证码输入框内容
     * @return 验证码
     */
    String getVerifyCode();

    /**
     * 展示验证码提示信息
     * @param phoneNumber 手机号
     * @param country 国家
     */
    void showCodeHint(String phoneNumber, String country);

    /**
     * 展示验证码输入框
     */
    void showCodeInput();

    /**
     * 重新获取验证码
     * @param location 国家代码
     * @param  tel  手机号
     * @param i 验证码重置类型
     * @param buttonClickCallback 按钮点击回调
     */
    void requestCode(String location, String tel, int i, ButtonConfig.ButtonClickCallback buttonClickCallback);

    /**
     * 验证码倒计时提示
     * @param finalValue 倒计时过程中
     */
    void setCountdown(final int finalValue);

    /**
     * 验证码输入结束后回调
     * @param listener 输入结束回调
     */
    void setCodeListener(VerifyCodeView.InputCompleteListener listener);

    /**
     * 设置重新发送验证码按钮是否启用
     * @param enabled true启用，false禁用
     */
    void setResendEnabled(boolean enabled);

    /**
     * 验证码过期回调
     */
    void onCodeExpired();
}
