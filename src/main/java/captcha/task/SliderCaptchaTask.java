package captcha.task;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.hwmcommonui.ui.view.verifycode.SliderCaptcha;

public class SliderCaptchaTask extends AroundClosure {
    @Override
    public Object run(Object[] obj) {
        // this.state must hold a SliderCaptcha, a View and a JoinPoint, in that order. Always returns null.
        ((SliderCaptcha) this.state[0]).onClick((View)this.state[1]);
        return null;
    }

    public SliderCaptchaTask(Object[] objArr) {
        super(objArr);
    }
}
