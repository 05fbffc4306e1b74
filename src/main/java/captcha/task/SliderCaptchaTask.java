package captcha.task;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.huawei.hwmcommonui.ui.view.verifycode.SliderCaptcha;

public class SliderCaptchaTask extends AroundClosure {
    @Override
    public Object run(Object[] obj) {
        // this.state must hold a SliderCaptcha, a View and a JoinPoint, in that order. Always returns null.
        SliderCaptcha.handleRefreshClick((SliderCaptcha) this.state[0],(View)this.state[1],(org.aspectj.lang.JoinPoint)this.state[2]);
        return null;
    }

    public SliderCaptchaTask(Object[] objArr) {
        super(objArr);
    }
}
