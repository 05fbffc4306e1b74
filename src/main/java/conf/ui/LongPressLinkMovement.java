/*
 * Link movement method that ignores a link click when the press lasted at least the system
 * long-press timeout; one shared instance comes from getInstance.
 */
package conf.ui;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

/**
 * 描    述：自定义LinkMovementMethod,来处理长按事件响应
 */
public class LongPressLinkMovement extends LinkMovementMethod {
    public int longPressTimeout = ViewConfiguration.getLongPressTimeout();
    /**
     * Every TextView using the singleton shares this field, so overlapping touches on two views
     * share one down time.
     */
    public long lastDownTime = 0; // 按下时间
    public static LinkMovementMethod instance;

    // 获取单例
    public static synchronized LinkMovementMethod getInstance() {
        if (instance == null) {
            instance = new LongPressLinkMovement();
        }
        return instance;
    }

    // 重写父类方法,实现长按事件拦截
    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastDownTime = System.currentTimeMillis();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            long timeOut = System.currentTimeMillis() - lastDownTime;
            // 如果按下操作超过设定值,则不响应链接点击事件
            if (timeOut >= longPressTimeout) {
                // Returning before super keeps the up event from link handling; e.g. with a 500 ms
                // timeout, a 600 ms hold triggers no click.
                return false;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
