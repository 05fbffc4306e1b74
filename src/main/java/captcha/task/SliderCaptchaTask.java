package captcha.task;

import android.view.View;

import aw.a_2;

import com.huawei.hwmcommonui.ui.view.verifycode.SliderCaptcha;

public class SliderCaptchaTask extends a_2 {
    @Override
    public Object d(Object[] obj) {
        // a_5 must hold a SliderCaptcha, a View and a yv.a_2, in that order. Always returns null.
        SliderCaptcha.handleRefreshClick((SliderCaptcha) this.a_5[0],(View)this.a_5[1],(yv.a_2)this.a_5[2]);
        return null;
    }

    public SliderCaptchaTask(Object[] objArr) {
        super(objArr);
    }
}
