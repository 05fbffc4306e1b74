/*
 * Slider puzzle widget that lets the user move the puzzle piece either by dragging the seek bar
 * under the picture or by dragging the piece on PictureVerifyView itself. Both paths move the
 * piece and hide the hint row. On release they call notifyResult, which stops the slide timer and
 * passes the piece's unscaled x and the slide duration to SliderListener.onVerify. The touching
 * flag marks the start of a gesture so the seek bar listener can decide whether the slide is
 * genuine, moved records that decision, and touchActive tracks a drag begun on the piece. The
 * remaining setters let the caller show a result and reset for a new round.
 */
package com.huawei.hwmcommonui.ui.view.verifycode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hwmsdk.R;

import app.ui.DensityUtil;
import app.ui.presenter.ActivityPresenter;
import app.conference.util.AppUtils;

public class SliderCaptcha extends FrameLayout implements View.OnClickListener, View.OnTouchListener {
    public SeekBar seekBar;

    public ImageView resultImage;

    public LinearLayout seekbarContent;

    public TextView resultText;

    public PictureVerifyView verifyView;

    public SliderListener listener;

    public TextView refreshView;

    /**
     * Raw screen x where a drag on the piece began; move events are measured from it.
     */
    public int touchStartX;

    public boolean touching;

    public boolean moved;

    /**
     * True only between a down event that hit the piece and the following up event.
     */
    public boolean touchActive = false;


    public ActivityPresenter componentHelper;

    public interface SliderListener {
        void onRefresh();

        void onVerify(int x, int slideTime);
    }

    public SliderCaptcha(@NonNull Context context) {
        super(context);
        this.componentHelper = new PhoneVerifyHelper(this);
        initViews(context);
    }

    public SliderCaptcha(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.componentHelper = new PhoneVerifyHelper(this);
        initViews(context);
    }

    public SliderCaptcha(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.componentHelper = new PhoneVerifyHelper(this);
        initViews(context);
    }

    public SliderCaptcha(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.componentHelper = new PhoneVerifyHelper(this);
        initViews(context);
    }

    public final void initViews(Context context) {
        // Inflated with attachToRoot false and then added explicitly, so the layout root becomes a
        // child of this frame.
        View sliderView = LayoutInflater.from(context)
                .inflate(R.layout.velsaren_commonui_verify_slider_layout, this, false);
        addView(sliderView);

        verifyView = findViewById(R.id.conf_verifyView);
        verifyView.setOnTouchListener(this);
        seekbarContent = findViewById(R.id.conf_slider_seekbar_content);

        seekBar = findViewById(R.id.conf_seekbar);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // First progress report after a gesture starts: a value above 10 means the track
                // was tapped further along instead of the thumb being dragged from the start, so
                // the slide is refused; otherwise the piece is reset to x = 0 and the slide timer
                // starts.
                if (touching) {
                    touching = false;
                    if (progress > 10) {
                        moved = false;
                    } else {
                        moved = true;
                        verifyView.beginSlide(0);
                    }
                }
                // While a slide is accepted the piece follows the bar; a refused slide keeps
                // snapping the bar back to 0.
                if (moved) {
                    verifyView.setProgress(progress);
                    seekbarContent.setVisibility(GONE);
                } else {
                    seekBar.setProgress(0);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                touching = true;
                // Reset to 0 so each gesture starts from the left end of the track.
                seekBar.setProgress(0);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A refused slide ends without a verification call.
                if (moved) {
                    notifyResult();
                }
            }
        });

        refreshView = findViewById(R.id.conf_refresh_image);
        if (refreshView != null) {
            refreshView.setOnClickListener(this);
        }
        resultImage = findViewById(R.id.conf_slider_verify_result_image);

        resultText = findViewById(R.id.conf_slider_verify_result_text);
        if (resultText != null) {
            resultText.setText(R.string.velsaren_drag_the_slider);
        }
    }

    public final void notifyResult() {
        verifyView.endSlide();
        if (listener != null) {
            listener.onVerify(verifyView.getPointX(), verifyView.getSlideTime());
        }
    }

    public final boolean onTouchDown(MotionEvent event) {
        // The hit-test uses the view-local touch position; returning false leaves the touch
        // unhandled when it misses the piece.
        boolean isPointOnSlider = verifyView.isPointOnSlider((int) event.getX(), (int) event.getY());
        if (isPointOnSlider) {
            // Raw coordinates keep the offset independent of where the view sits on screen.
            touchStartX = (int) event.getRawX();
            // Set so that the progress update sent from onTouchMove passes through the start check
            // in the seek bar listener.
            touching = true;
            verifyView.beginSlide(0);
            touchActive = true;
        }
        return isPointOnSlider;
    }

    public final boolean onTouchMove(MotionEvent event) {
        if (touchActive) {
            seekbarContent.setVisibility(GONE);
            moved = true;
            // The piece started at x = 0, so the finger's horizontal travel is its new x; e.g.
            // down at raw x 300 and a move to 420 puts the piece at 120, unless that is outside
            // the track, in which case setPointX leaves it unchanged.
            int deltaX = (int) event.getRawX() - touchStartX;
            verifyView.setPointX(deltaX);
            if (seekBar != null) {
                // Keeps the bar in step with the position the piece actually took.
                seekBar.setProgress(verifyView.getProgress());
            }
        }
        return touchActive;
    }

    public final boolean onTouchUp() {
        if (touchActive) {
            // The result is reported first; once touchActive is cleared, later moves are ignored
            // until a new down lands on the piece.
            notifyResult();
            touchActive = false;
            return true;
        }
        return false;
    }

    public void resetSlider(int ver_slide_thumb, boolean enabled) {
        // Does nothing unless the bar, result image and result text were all found in the layout.
        if (seekBar == null || resultImage == null || resultText == null) {
            return;
        }
        seekBar.setVisibility(VISIBLE);
        // ver_slide_thumb is a drawable resource id.
        seekBar.setThumb(getResources().getDrawable(ver_slide_thumb));
        seekBar.setEnabled(enabled);
        seekBar.setProgress(0);
        seekBar.setThumbOffset(DensityUtil.dpToPx(16.0F));
        // Puts the piece back at the left edge; this reads the piece size, so the slider image
        // must already be set.
        verifyView.setPointX(0);
        resultImage.setVisibility(GONE);
        resultText.setText(R.string.velsaren_drag_the_slider);
        seekbarContent.setVisibility(VISIBLE);
    }

    public void setSliderVerifyResultText(String text) {
        if (resultText != null) {
            resultText.setVisibility(VISIBLE);
            resultText.setText(text);
        }
    }

    public void setSliderVerifyResultTextColor(int color) {
        if (resultText != null) {
            resultText.setTextColor(color);
        }
    }

    public void setSliderVerifyResultImage(Drawable drawable) {
        if (resultImage != null) {
            resultImage.setVisibility(VISIBLE);
            resultImage.setImageDrawable(drawable);
        }
    }

    public void setSeekbarThumbEnable(boolean enabled) {
        if (seekBar != null) {
            seekBar.setEnabled(enabled);
        }
    }

    public void setSeekbarThumb(Drawable drawable) {
        if (seekBar != null) {
            seekBar.setThumb(drawable);
        }
    }

    public void setSliderSeekbarResultVisibility(int visibility) {
        if (seekbarContent != null) {
            seekbarContent.setVisibility(visibility);
        }
    }

    public void setSeekbarThumbVisibility(int visibility) {
        if (seekBar != null) {
            seekBar.setVisibility(visibility);
        }
    }

    public void setSliderVerifyResultImageVisibility(int visibility) {
        if (resultImage != null) {
            resultImage.setVisibility(visibility);
        }
    }

    public void setSliderWidth(int width) {
        if (seekBar != null) {
            // LayoutParams here resolves to FrameLayout's nested class, with a fixed height of 48
            // dp.
            seekBar.setLayoutParams(new LayoutParams(width, DensityUtil.dpToPx(48.0F)));
        }
    }

    /**
     * 设置位图
     *
     * @param sliderImage 拼图图片
     * @param scale 缩放比例
     */
    public void setSliderImage(Bitmap sliderImage, float scale) {
        if (verifyView != null) {
            verifyView.setSliderBitmap(sliderImage, scale);
        }
    }

    /**
     * 设置拼图绘制的y坐标
     *
     * @param pointY y坐标
     */
    public void setPointY(int pointY) {
        if (verifyView != null) {
            verifyView.setPointY(pointY);
        }
    }

    /**
     * 设置shadow图片
     *
     * @param image Bitmap图片
     */
    public void setShadowImage(Bitmap image) {
        if (verifyView != null) {
            // The shadow picture becomes the view's own image, drawn beneath the piece in onDraw.
            verifyView.setImageBitmap(image);
        }
    }

    /**
     * Presenter bound to this view whose title is the phone verification string.
     */
    public class PhoneVerifyHelper extends ActivityPresenter {
        public PhoneVerifyHelper(@NonNull View host) {
            super(host);
        }

        @Override
        public String getTitle() {
            return AppUtils.getContext().getString(R.string.velsaren_phone_vertify);
        }
    }

    public ActivityPresenter getComponentHelper() {
        return componentHelper;
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped while no listener is set, and only the refresh view is reported.
        if (listener == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.conf_refresh_image) {
            listener.onRefresh();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only touches on the puzzle picture are handled; actions other than down, move and up
        // return false.
        if (v != verifyView) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                return onTouchDown(event);
            }
            case MotionEvent.ACTION_MOVE: {
                return onTouchMove(event);
            }
            case MotionEvent.ACTION_UP: {
                return onTouchUp();
            }
        }
        return false;
    }

    public void setListener(SliderListener listener) {
        this.listener = listener;
    }
}
