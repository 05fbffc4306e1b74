package app.ui.helper;

import android.content.Context;
import android.view.View;

import com.privira.ruiyun.mvi.attendance.view.OutlookBindTipDialog;
import com.privira.ruiyun.ui.popupview.custom.CustomConfirmPopup;

import ds.a_2;

import gs.c;

public final class BindTipDialogs {

/**
 * Invites the user to turn on two-way calendar sync with Outlook. The popup has an empty title, 稍后
 * as the cancel label and 开启 as the confirm label.
 */
public static final void showOutlookBindTipConfirmDialog(View view) {
      a_2.a_3 builder = new a_2.a_3(view.getContext());
      a_2.a_3 partialBuilder = builder.m(false);
      a_2.a_3 popupBuilder = partialBuilder.n(false);
      Context context = view.getContext();
      // Cancel opens the meeting booking page, confirm opens the Outlook schedule page.
      CustomConfirmPopup popup = new CustomConfirmPopup(context, "", "3秒即可开启晴川日历与outlook日历的双向同步，无需担心错过日程", "稍后", "开启", () -> {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/meeting_booking").navigation(view.getContext());
      }, () -> {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/schedule_outlook").navigation(view.getContext());
      });
      popupBuilder.f(popup).show();
}

/**
 * This uses the same builder chain as the change and email tip dialogs, so keep them in step.
 */
public static final void showOutlookBindTipDialog(View view) {
      a_2.a_3 builder = new a_2.a_3(view.getContext());
      a_2.a_3 partialBuilder = builder.p(false);
      a_2.a_3 popupBuilder = partialBuilder.t(false).r(true).j(view).q(false).y(c.Bottom).p(false);
      Context context = view.getContext();
      OutlookBindTipDialog popup = new OutlookBindTipDialog(context);
      popupBuilder.f(popup).show();
}
}
