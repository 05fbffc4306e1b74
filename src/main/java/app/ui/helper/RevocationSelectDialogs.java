package app.ui.helper;

import android.view.View;

import com.privira.ruiyun.mvi.attendance.model.CancelDetailData;
import com.privira.ruiyun.mvi.attendance.view.RevocationSelectDialog;

import ds.a_2;

import kotlin.Unit;

import java.util.List;

public final class RevocationSelectDialogs {

/**
 * The dialog receives the date range, keyword and earlier selection. The chosen items come back
 * through onSelectItems.
 */
public static final void showRevocationSelectDialog(View view, String beginDate, String endDate, String keyword, List<CancelDetailData> alreadySelectItems, kotlin.jvm.functions.Function1<? super List<CancelDetailData>, Unit> onSelectItems) {
      (new a_2.a_3(view.getContext())).m(false).n(true).o(false).f(new RevocationSelectDialog(view.getContext(), beginDate, endDate, keyword, alreadySelectItems, onSelectItems)).show();
}
}
