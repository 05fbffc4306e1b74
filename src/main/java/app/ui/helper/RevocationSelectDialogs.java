package app.ui.helper;

import android.view.View;

import com.privira.ruiyun.mvi.attendance.model.CancelDetailData;
import com.privira.ruiyun.mvi.attendance.view.RevocationSelectDialog;

import ds.a_2;

import iu.t_2;

import java.util.List;

public final class RevocationSelectDialogs {

/**
 * The dialog receives the date range, keyword and earlier selection. The chosen items come back
 * through onSelectItems.
 */
public static final void showRevocationSelectDialog(View view, String beginDate, String endDate, String keyword, List<CancelDetailData> alreadySelectItems, tu.l_2<? super List<CancelDetailData>, t_2> onSelectItems) {
      (new a_2.a_3(view.getContext())).m(false).n(true).o(false).f(new RevocationSelectDialog(view.getContext(), beginDate, endDate, keyword, alreadySelectItems, onSelectItems)).show();
}
}
