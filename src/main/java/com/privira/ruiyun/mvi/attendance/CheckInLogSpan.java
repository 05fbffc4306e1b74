/*
 * Makes a clickable span that keeps the inherited text paint but removes the underline, and on
 * click navigates through ARouter to the /App/check_in_log route.
 */
package com.privira.ruiyun.mvi.attendance;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class CheckInLogSpan extends ClickableSpan {
    public void updateDrawState( TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
    }

    public void onClick( View view) {
        ARouter.getInstance().build("/App/check_in_log").navigation();
    }
}
