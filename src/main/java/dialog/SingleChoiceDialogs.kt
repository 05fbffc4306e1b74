package dialog

import android.view.View
import androidx.fragment.app.Fragment
import com.lxj.xpopup.XPopup

/**
 * The overflow picker of a tab row: its tabs' titles in a list with the current one checked;
 * choosing one hands its index back.
 */
fun Fragment.showSingleChoiceDialog(selectedIndex: Int, titles: List<String>, anchor: View, onSelect: (Int) -> Unit) {
    XPopup.Builder(requireContext())
        .atView(anchor)
        .asCenterList(null, titles.toTypedArray(), null, selectedIndex) { position, _ -> onSelect(position) }
        .show()
}
