/*
 * Opens the revocation selection popup for a date range and keyword, handing it the items already
 * picked and a callback for the new pick; outside taps close it, the back key does not, and
 * automatic dismissal is off.
 */
package app.ui.helper;

import android.view.View;

import com.privira.ruiyun.mvi.attendance.model.CancelDetailData;
import com.privira.ruiyun.mvi.attendance.view.RevocationSelectDialog;

import com.lxj.xpopup.XPopup;

import kotlin.Unit;

import java.util.List;

public final class RevocationSelectDialogs {

public static final void showRevocationSelectDialog(View view, String beginDate, String endDate, String keyword, List<CancelDetailData> alreadySelectItems, kotlin.jvm.functions.Function1<? super List<CancelDetailData>, Unit> onSelectItems) {
      (new XPopup.Builder(view.getContext())).dismissOnBackPressed(false).dismissOnTouchOutside(true).autoDismiss(false).asCustom(new RevocationSelectDialog(view.getContext(), beginDate, endDate, keyword, alreadySelectItems, onSelectItems)).show();
}
}
