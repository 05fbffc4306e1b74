package filter

import androidx.fragment.app.Fragment
import com.lxj.xpopup.XPopup
import com.privira.ruiyun.mvi.meetingselect.view.CommonDoubleItemSelectDialog

/**
 * The two-wheel picker (CommonDoubleItemSelectDialog) over a fragment, e.g. year and month.
 */
object Filter {
    fun showCommonDoubleItemSelectDialog(
        fragment: Fragment,
        itemLefts: List<String>,
        itemRights: List<String>,
        title: String?,
        left: String?,
        right: String?,
        subtitleVisible: Boolean,
        listener: CommonDoubleItemSelectDialog.OnSelectedListener
    ) {
        val dialog = CommonDoubleItemSelectDialog(fragment.requireContext(), itemLefts, itemRights, title, left, right)
        dialog.setSubtitleVisible(subtitleVisible)
        dialog.setOnSelectedListener(listener)
        XPopup.Builder(fragment.requireContext()).asCustom(dialog).show()
    }
}
