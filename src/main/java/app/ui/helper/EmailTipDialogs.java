package app.ui.helper;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.privira.ruiyun.mvi.attendance.view.OutlookEmailTipDialog;

import ds.a_2;

import gs.c;

public final class EmailTipDialogs {

/**
 * Both callbacks are empty, so neither button runs any action of its own.
 */
public static final void showEmailConfirmDialog(View view) {
      SpannableString confirmText = new SpannableString("确定");
      // The color span covers the whole confirm label, from 0 to its length.
      confirmText.setSpan(new ForegroundColorSpan(Color.parseColor("#1B92FF")), 0, confirmText.length(), 33);
      (new a_2.a_3(view.getContext())).d("", "请联系属地IT分配企业邮箱后同步\n ", "", confirmText, () -> {
      }, () -> {
      }, true).show();
}

public static final void showEmailTipDialog(View view) {
      a_2.a_3 builder = new a_2.a_3(view.getContext());
      a_2.a_3 partialBuilder = builder.p(false);
      a_2.a_3 popupBuilder = partialBuilder.t(false).r(true).j(view).q(false).y(c.Bottom).p(false);
      Context context = view.getContext();
      OutlookEmailTipDialog popup = new OutlookEmailTipDialog(context);
      popupBuilder.f(popup).show();
}
}
