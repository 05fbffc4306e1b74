/*
 * Shows two Outlook calendar binding prompts through XPopup, each built on the context of the
 * given view: a modal confirm popup whose buttons open other pages, and a tip popup anchored under
 * the view.
 */
package app.ui.helper;

import android.content.Context;
import android.view.View;

import com.privira.ruiyun.mvi.attendance.view.OutlookBindTipDialog;
import com.privira.ruiyun.ui.popupview.custom.CustomConfirmPopup;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.enums.PopupPosition;

public final class BindTipDialogs {

public static final void showOutlookBindTipConfirmDialog(View view) {
      XPopup.Builder builder = new XPopup.Builder(view.getContext());
      XPopup.Builder partialBuilder = builder.dismissOnTouchOutside(false);
      // With touch-outside and back-press dismissal both off, outside taps and the back key do not
      // close the popup.
      XPopup.Builder popupBuilder = partialBuilder.dismissOnBackPressed(false);
      Context context = view.getContext();
      // Cancel opens the meeting booking page, confirm opens the Outlook schedule page.
      CustomConfirmPopup popup = new CustomConfirmPopup(context, "", "3秒即可开启晴川日历与outlook日历的双向同步，无需担心错过日程", "稍后", "开启", () -> {
            // The route is built when the button is clicked, using the view's context at that
            // moment.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/meeting_booking").navigation(view.getContext());
      }, () -> {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/schedule_outlook").navigation(view.getContext());
      });
      popupBuilder.asCustom(popup).show();
}

public static final void showOutlookBindTipDialog(View view) {
      XPopup.Builder builder = new XPopup.Builder(view.getContext());
      XPopup.Builder partialBuilder = builder.hasShadowBg(false);
      // Shows the tip below the view without a dimmed background, and destroys it on dismiss so
      // each call builds a fresh dialog.
      XPopup.Builder popupBuilder = partialBuilder.isDarkTheme(false).isDestroyOnDismiss(true).atView(view).hasStatusBarShadow(false).popupPosition(PopupPosition.Bottom).hasShadowBg(false);
      Context context = view.getContext();
      OutlookBindTipDialog popup = new OutlookBindTipDialog(context);
      popupBuilder.asCustom(popup).show();
}
}
