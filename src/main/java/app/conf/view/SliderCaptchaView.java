package app.conf.view;

import com.huawei.hwmcommonui.ui.view.verifycode.SliderCaptcha;
import com.huawei.hwmsdk.model.result.GetSliderResultInfo;

/**
 * 滑动验证码View
 *
 */
public interface SliderCaptchaView extends ConfDialogHost {
    /**
     * 展示滑动验证码结果
     * @param sliderResultInfo 滑动验证码结果
     * @param listener 滑块监听
     */
    void showSliderResult(GetSliderResultInfo sliderResultInfo, SliderCaptcha.SliderListener listener);

    /**
     * 恢复初始验证码状态
     */
    void resetSlider();

    /**
     * 设置验证码是否启用
     * @param enabled true：启用 false：禁用
     */
    void setSliderEnabled(boolean enabled);

    /**
     * 判断验证是否通过
     */
    boolean isSliderPassed();
    /**
     * 展示验证码View
     */
    void showSlider();

    /**
     * dismissHostDialog and refreshHostDialog come from ConfDialogHost and are redeclared here.
     * Every slider view must still provide both.
     */
    @Override
    void dismissHostDialog();

    @Override
    void refreshHostDialog();

    void setSliderToken(String result);
}
