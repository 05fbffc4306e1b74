/*
 * Dialog that holds a slider captcha view. The cancelable constructors inflate a layout, set it as
 * the content and look up the slider view in initView. Every other method passes one setting to
 * that view, so sliderCaptcha must have been set before any of them is called.
 */
package captcha.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hwmcommonui.ui.view.verifycode.SliderCaptcha;
import com.huawei.hwmsdk.R;

import app.dialog3.SafeDialog;

public class SliderCaptchaDialog extends SafeDialog {
    public View contentView;
    public SliderCaptcha sliderCaptcha;

    public SliderCaptchaDialog(@NonNull Context context) {
        // Defaults to cancelable with no cancel listener, and goes through the constructor that
        // builds the view.
        this(context, true, null);
    }

    public SliderCaptchaDialog(@NonNull Context context, int themeResId) {
        // Passes only a theme to the base class and never calls initView, so contentView and
        // sliderCaptcha stay null on this path.
        super(context, themeResId);
    }

    public SliderCaptchaDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        // Sets both values again on this dialog after they were handed to the base constructor.
        this.setCancelable(cancelable);
        this.setOnCancelListener(cancelListener);
        // getWindow can return null, hence the guard; a transparent background lets the inflated
        // layout's own shape show.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        initView();
    }


    /**
     * Because it is final, a subclass cannot override this method, which matters since a
     * constructor calls it.
     */
    public final void initView() {
        contentView = getLayoutInflater().inflate(R.layout.velsaren_commonui_dialog_slider,
                null);
        setContentView(contentView);
        // findViewById only finds the view once setContentView has run, which is why the lookup
        // comes after it.
        sliderCaptcha = findViewById(R.id.dialog_slider_view);
    }

    public SliderCaptcha getSliderCaptcha() {
        return sliderCaptcha;
    }

    public void setSliderBackground() {
        // Resets the slider with a fixed drawable resource; what the true flag means is up to
        // SliderCaptcha.
        sliderCaptcha.resetSlider(R.drawable.velsaren_commonui_slider, true);
    }

    public void setPointY(int y) {
        sliderCaptcha.setPointY(y);
    }

    public void setSeekbarThumbVisibility(int visibility) {
        sliderCaptcha.setSeekbarThumbVisibility(visibility);
    }

    public void setShadowImage(Bitmap mShadowImage) {
        sliderCaptcha.setShadowImage(mShadowImage);
    }

    public void setSliderImage(Bitmap mSliderImage, float seekBarStartX) {
        sliderCaptcha.setSliderImage(mSliderImage, seekBarStartX);
    }

    public void setSliderSeekbarResultVisibility(int visibility) {
        sliderCaptcha.setSliderSeekbarResultVisibility(visibility);
    }

    public void setSliderVerifyResultImage(Drawable resultImage) {
        sliderCaptcha.setSliderVerifyResultImage(resultImage);
    }

    public void setSliderVerifyResultText(String result) {
        sliderCaptcha.setSliderVerifyResultText(result);
    }

    public void setSliderVerifyResultTextColor(int resId) {
        sliderCaptcha.setSliderVerifyResultTextColor(resId);
    }
}
