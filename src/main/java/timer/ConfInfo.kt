package timer

import android.graphics.Color
import android.os.CountDownTimer
import android.widget.TextView

/**
 * The sixty-second wait before the SMS code can be asked for again, shown on its text button.
 */
class ConfInfo(private val button: TextView) : CountDownTimer(60_000L, 1_000L) {

    override fun onTick(millisUntilFinished: Long) {
        button.isClickable = false
        button.text = "${millisUntilFinished / 1000}秒后重新获取"
        button.setTextColor(Color.parseColor("#989EB4"))
    }

    override fun onFinish() {
        button.text = "重新获取验证码"
        button.isClickable = true
        button.setTextColor(Color.parseColor("#1B92FF"))
    }
}
