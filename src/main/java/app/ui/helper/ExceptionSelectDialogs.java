/*
 * Opens the exception multi-select popup from a fragment, passing the options, the current
 * selection and a listener for the result.
 */
package app.ui.helper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.privira.ruiyun.mvi.attendance.view.ExceptionMultiSelectDialog;

import com.lxj.xpopup.XPopup;

import java.util.List;

public final class ExceptionSelectDialogs {

public static final void showExceptionMultiSelectDialog(Fragment fragment, List<String> dataOne, String currentSelectName, List<String> currentSelectList, ExceptionMultiSelectDialog.SelectionListener listener) {
      FragmentActivity activity = fragment.getActivity();
      // A fragment not attached to an activity returns null here, and then no popup is shown.
      if (activity != null) {
            FragmentActivity hostActivity = activity;
            ExceptionMultiSelectDialog dialog = new ExceptionMultiSelectDialog(hostActivity, dataOne, currentSelectName, currentSelectList);
            dialog.setOnSelectedListener(listener);
            new XPopup.Builder(hostActivity).asCustom(dialog).show();
      }
}
}
