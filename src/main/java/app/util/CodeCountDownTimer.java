/*
 * Runs a countdown on a verification-code button: while it ticks, the button cannot be clicked and
 * shows the seconds left; on finish, its text, click state, background and text colour are
 * restored.
 */
package app.util;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.Button;

/**
 * 获取验证码按钮的倒计时
 */
public class CodeCountDownTimer extends CountDownTimer {
    public Button button;
    public int normalBackgroundRes;
    public int disabledBackgroundRes;

    public CodeCountDownTimer(Button button, long millisInFuture, long countDownInterval, int normalBackgroundRes, int disabledBackgroundRes) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        this.normalBackgroundRes = normalBackgroundRes;
        this.disabledBackgroundRes = disabledBackgroundRes;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The disabled state is reapplied on every tick, not only on the first.
        button.setClickable(false);
        // Integer division truncates, so 59999 ms left shows 59.
        button.setText(millisUntilFinished / 1000 + "秒后重发");
        button.setBackgroundResource(disabledBackgroundRes);
        button.setTextColor(Color.parseColor("#989EB4"));
    }

    @Override
    public void onFinish() {
        button.setText("获取验证码");
        button.setClickable(true);
        button.setBackgroundResource(normalBackgroundRes);
        button.setTextColor(Color.parseColor("#FFFFFF"));
    }
}
