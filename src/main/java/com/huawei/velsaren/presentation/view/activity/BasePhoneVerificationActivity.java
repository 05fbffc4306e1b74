/*
 * Hosts the slider-captcha step of phone verification and the hooks a presenter calls through
 * SliderCaptchaView. The first slider result builds one SliderCaptchaDialog from two image files
 * and keeps it in sliderDialog. Later results redraw that same dialog until resetSlider discards
 * it. Both images are scaled with one factor that fits the shadow image to 312 dp. Dialog and
 * activity changes are posted with runOnUiThread, except in setSliderEnabled and isSliderPassed. A
 * received slider token finishes this screen and opens the anonymous-join route with the token as
 * conference id.
 */
package com.huawei.velsaren.presentation.view.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import net.calnovan.FileUtil;

import com.huawei.hwmcommonui.ui.view.verifycode.SliderCaptcha;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.model.result.GetSliderResultInfo;

import captcha.dialog.SliderCaptchaBuilder;
import captcha.dialog.SliderCaptchaDialog;

import app.conf.view.SliderCaptchaView;

import app.util3.BitmapUtil;

import app.conference.util.AppUtils;

import app.router.Router;

import app.ui.DensityUtil;

import app.log3.CrashReporter;

import app.loading.GlobalLoadingBuilder;

public class BasePhoneVerificationActivity extends ConfBaseActivity implements SliderCaptchaView {

    public static final String TAG = "BasePhoneVerificationActivity";

    /**
     * This class never assigns this builder, so both loading-dialog methods check it for null
     * before use.
     */
    public GlobalLoadingBuilder mHostCallThirdpartyLoading;
    /**
     * The one captcha dialog, reused across slider results; null means the next result builds a
     * new one.
     */
    public SliderCaptchaDialog sliderDialog = null;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void handleIntentExtras(Bundle bundle) {
        // doNothing
    }

    @Override
    public void initView() {
        // doNothing
    }

    @Override
    public void initNavigationBar() {
        // doNothing
    }

    @Override
    public void initData() {
        // doNothing
    }

    @Override
    public void setUpPresenter() {

    }

    @Override
    public void dismissHostDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mHostCallThirdpartyLoading != null) {
                    mHostCallThirdpartyLoading.dismissCurrent();
                }
            }
        });
    }

    @Override
    public void refreshHostDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mHostCallThirdpartyLoading != null) {
                    mHostCallThirdpartyLoading.dismissCurrent();
                }
            }
        });
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * The screen is finished first, so the joined-conference route opens in place of this
     * activity.
     */
    private void routeToAnonymousJoin(String token) {
        finish();
        Router.openUrl("cloudlink://hwmeeting/conf?action=anonymousjoinconf&confId=" + token);
    }

    @Override
    public void showSliderResult(GetSliderResultInfo getSliderResultInfo, SliderCaptcha.SliderListener listener) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Results that arrive after the activity starts closing are logged and dropped, so
                // no dialog is attached to a dead window.
                if (isFinishing() || isDestroyed()) {
                    CrashReporter.reportInfo(TAG, "cur activity is finish:");
                    return;
                }
                // Only the first result gives the listener to the dialog; later results go to
                // resetSliderDialog, which keeps the original listener.
                if (sliderDialog == null) {
                    sliderDialog = createSliderDialog(BasePhoneVerificationActivity.this, getSliderResultInfo, listener);
                } else {
                    resetSliderDialog(getSliderResultInfo);
                }
            }
        });
    }

    @Override
    public void resetSlider() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Setting the field to null makes the next showSliderResult build a fresh dialog
                // rather than reuse a dismissed one.
                if (sliderDialog != null) {
                    sliderDialog.dismiss();
                    sliderDialog = null;
                }
            }
        });
    }

    @Override
    public void showSlider() {
        runOnUiThread(() -> finishActivity());
    }

    private void finishActivity() {
        finish();
    }

    @Override
    public boolean isSliderPassed() {
        // True only while the activity is alive and the captcha dialog exists and is on screen.
        return !isFinishing() && !isDestroyed() && sliderDialog != null && sliderDialog.isShowing();
    }

    @Override
    public void setSliderEnabled(boolean success) {
        // Runs on the caller's thread and does nothing without a dialog. It hides the thumb and
        // shows the result area. Success picks the success image, text and 0xcccccc gray; failure
        // picks the failed image, the drag-again text and 0x333333 gray.
        if (sliderDialog != null) {
            sliderDialog.setSeekbarThumbVisibility(View.GONE);
            sliderDialog.setSliderSeekbarResultVisibility(View.VISIBLE);
            sliderDialog.setSliderVerifyResultImage(success ? AppUtils.getApplication().
                    getDrawable(R.drawable.velsaren_slider_vertification_success) :
                    AppUtils.getApplication().getDrawable(R.drawable.velsaren_slider_vertification_failed));
            sliderDialog.setSliderVerifyResultText(success ? AppUtils.getContext().
                    getString(R.string.velsaren_successful_verification) : AppUtils.getContext().
                    getString(R.string.velsaren_drag_again));
            sliderDialog.setSliderVerifyResultTextColor(success ? AppUtils.getApplication().getResources().
                    getColor(R.color.velsaren_color_gray_cccccc) : AppUtils.getApplication().getResources().
                    getColor(R.color.velsaren_color_gray_333333));
            if (!sliderDialog.isShowing()) {
                sliderDialog.show();
            }
        }
    }

    @Override
    public void setSliderToken(String token) {
        // Only the route change is posted to the UI thread; the log line runs on the caller's
        // thread.
        CrashReporter.reportInfo(TAG, " goRouteAnonymousJoinConfActivity ");
        runOnUiThread(() -> routeToAnonymousJoin(token));
    }

    public final void resetSliderDialog(GetSliderResultInfo getSliderResultInfo) {
        // A null result is logged and leaves the current dialog unchanged.
        if (getSliderResultInfo == null) {
            CrashReporter.reportWarning(TAG, " resetSliderDialog getSliderResultInfo is null ");
            return;
        }
        // Each image name is a file path. The file text is decoded to a Bitmap, and the slider
        // piece gets the same scale as the shadow image so the two stay aligned.
        Bitmap sliderBitmap = BitmapUtil.stringToBitmap(FileUtil.readFileByPath(getSliderResultInfo.getSliderImageName()));
        Bitmap shadowImage = BitmapUtil.stringToBitmap(FileUtil.readFileByPath(getSliderResultInfo.getShadowImageName()));
        float scale = calculateScale(shadowImage);
        CrashReporter.reportInfo(TAG, "resetSliderDialog: scale:" + scale);
        shadowImage = BitmapUtil.scaleBitmap(shadowImage, scale);
        if (sliderDialog != null) {
            // Only this reuse path calls setSliderBackground; a new dialog from createSliderDialog
            // does not.
            sliderDialog.setSliderBackground();
            sliderDialog.setShadowImage(shadowImage);
            sliderDialog.setCancelable(true);
            sliderDialog.setPointY(getSliderResultInfo.getPointY());
            sliderDialog.setSliderImage(sliderBitmap, scale);
            sliderDialog.show();
        }
    }

    public final SliderCaptchaDialog createSliderDialog(Activity activity,
                                                   GetSliderResultInfo getSliderResultInfo, SliderCaptcha.SliderListener listener) {
        // The result must be non-null here, because it is read at once without the check that
        // resetSliderDialog makes.
        Bitmap sliderBitmap = BitmapUtil.stringToBitmap(FileUtil.readFileByPath(getSliderResultInfo.getSliderImageName()));
        Bitmap shadowImage = BitmapUtil.stringToBitmap(FileUtil.readFileByPath(getSliderResultInfo.getShadowImageName()));
        float scale = calculateScale(shadowImage);
        CrashReporter.reportInfo(TAG, "createSliderDialog: scale:" + scale);
        shadowImage = BitmapUtil.scaleBitmap(shadowImage, scale);
        // The builder takes only the scaled shadow image and the listener; cancelability, the Y
        // position and the slider image are set on the built dialog.
        SliderCaptchaDialog dialog = new SliderCaptchaBuilder(activity)
                .setShadowImage(shadowImage)
                .setListener(listener)
                .create();
        dialog.setCancelable(true);
        dialog.setPointY(getSliderResultInfo.getPointY());
        dialog.setSliderImage(sliderBitmap, scale);
        return dialog;
    }

    public final float calculateScale(Bitmap shadowImage) {
        // A null bitmap gives a scale of 0, and that 0 is passed on to scaleBitmap and
        // setSliderImage.
        if (shadowImage == null) {
            CrashReporter.reportWarning(TAG, " getScale shadowBitmap is null");
            return 0;
        }
        // Example: if dpToPx(312) returns 936 and the shadow image is 468 px wide, the scale is
        // 936 / 468 = 2.0.
        return DensityUtil.dpToPx(312.0f) * 1.0f / shadowImage.getWidth();
    }
}
