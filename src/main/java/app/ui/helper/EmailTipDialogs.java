/*
 * Shows two email notices through XPopup: a confirm popup with a blue confirm label and callbacks
 * that do nothing, and a tip popup anchored under the given view.
 */
package app.ui.helper;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.privira.ruiyun.mvi.attendance.view.OutlookEmailTipDialog;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.enums.PopupPosition;

public final class EmailTipDialogs {

public static final void showEmailConfirmDialog(View view) {
      SpannableString confirmText = new SpannableString("确定");
      // The span runs from 0 to the label's length, so the whole confirm label is coloured.
      confirmText.setSpan(new ForegroundColorSpan(Color.parseColor("#1B92FF")), 0, confirmText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      (new XPopup.Builder(view.getContext())).asConfirm("", "请联系属地IT分配企业邮箱后同步\n ", "", confirmText, () -> {
      }, () -> {
      }, true).show();
}

public static final void showEmailTipDialog(View view) {
      XPopup.Builder builder = new XPopup.Builder(view.getContext());
      XPopup.Builder partialBuilder = builder.hasShadowBg(false);
      // Places the tip below the view without a dimmed background and destroys it when dismissed,
      // so each call creates a new dialog.
      XPopup.Builder popupBuilder = partialBuilder.isDarkTheme(false).isDestroyOnDismiss(true).atView(view).hasStatusBarShadow(false).popupPosition(PopupPosition.Bottom).hasShadowBg(false);
      Context context = view.getContext();
      OutlookEmailTipDialog popup = new OutlookEmailTipDialog(context);
      popupBuilder.asCustom(popup).show();
}
}
