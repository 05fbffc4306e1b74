/*
 * Shows two prompts about logging in again for Outlook calendar sync through XPopup: a modal
 * confirm popup whose buttons open other pages, and a tip popup anchored under the given view.
 */
package app.ui.helper;

import android.content.Context;
import android.view.View;

import com.privira.ruiyun.mvi.attendance.view.OutlookChangeTipDialog;
import com.privira.ruiyun.ui.popupview.custom.CustomConfirmPopup;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.enums.PopupPosition;

public final class OutlookChangeDialogs {

public static final void showOutlookChangeConfirmDialog(View view) {
      XPopup.Builder builder = new XPopup.Builder(view.getContext());
      XPopup.Builder partialBuilder = builder.dismissOnTouchOutside(false);
      // Outside taps and the back key are both disabled, so neither closes the popup.
      XPopup.Builder popupBuilder = partialBuilder.dismissOnBackPressed(false);
      Context context = view.getContext();
      // Cancel opens the meeting booking page, confirm opens the Outlook schedule page.
      CustomConfirmPopup popup = new CustomConfirmPopup(context, "", "因密码变更或其他原因，需重新登录outlook日历同步", "稍后", "登录", () -> {
            // The route is built when the button is clicked, using the view's context at that
            // moment.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/meeting_booking").navigation(view.getContext());
      }, () -> {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/schedule_outlook").navigation(view.getContext());
      });
      popupBuilder.asCustom(popup).show();
}

public static final void showOutlookChangeTipDialog(View view) {
      XPopup.Builder builder = new XPopup.Builder(view.getContext());
      XPopup.Builder partialBuilder = builder.hasShadowBg(false);
      // Shows the tip below the view without a dimmed background and destroys it on dismiss, so
      // each call creates a new dialog.
      XPopup.Builder popupBuilder = partialBuilder.isDarkTheme(false).isDestroyOnDismiss(true).atView(view).hasStatusBarShadow(false).popupPosition(PopupPosition.Bottom).hasShadowBg(false);
      Context context = view.getContext();
      OutlookChangeTipDialog popup = new OutlookChangeTipDialog(context);
      popupBuilder.asCustom(popup).show();
}
}
