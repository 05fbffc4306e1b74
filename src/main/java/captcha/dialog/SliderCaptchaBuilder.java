/*
 * Wraps a SliderCaptchaDialog that is built in the constructor. Each setter hands its value
 * straight to the dialog's slider view and returns the builder, so calls can be chained. create()
 * shows the dialog and returns it.
 */
package captcha.dialog;

import android.content.Context;
import android.graphics.Bitmap;

import com.huawei.hwmcommonui.ui.view.verifycode.SliderCaptcha;

public class SliderCaptchaBuilder {
    public SliderCaptchaDialog dialog;

    public SliderCaptchaBuilder(Context context) {
        dialog = new SliderCaptchaDialog(context);
    }

    /**
     * Showing the dialog is a side effect of create(); the null check matters only if the public
     * dialog field has been cleared.
     */
    public SliderCaptchaDialog create() {
        if (dialog != null) {
            dialog.show();
        }
        return dialog;
    }

    public SliderCaptchaBuilder setShadowImage(Bitmap shadowImage) {
        dialog.getSliderCaptcha().setShadowImage(shadowImage);
        return this;
    }

    public SliderCaptchaBuilder setListener(SliderCaptcha.SliderListener listener) {
        dialog.getSliderCaptcha().setListener(listener);
        return this;
    }
}
