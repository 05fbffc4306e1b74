/*
 * Shows a bottom popup with three linked list columns for picking a path through a tree of
 * ApprovalOption entries: top-level options on the left, their children in the center, and the
 * chosen child's children on the right. restoreSelection stores previously chosen ids, and show
 * inflates the layout and calls bindPopupViews, which runs buildItems to turn the tree plus those
 * ids into three lists of SelectableItem rows. A click in a column marks one row and rebuilds the
 * columns to its right. The confirm button gathers the marked row of each visible column and hands
 * them to the listener. Because buildItems reads the stored ids, restoreSelection must run before
 * show to have any effect.
 */
package attendance.approval.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.toast.AppToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.privira.ruiyun.mvi.attendance.model.ApprovalOption
import com.privira.ruiyun.ui.datepicker.date.CenterAdapter
import com.privira.ruiyun.ui.datepicker.date.LeftAdapter
import com.privira.ruiyun.ui.datepicker.date.RightAdapter
import com.wuhanyixing.ruiyun.R
import visibility.ViewVisibility

class ApprovalPickerPopup(private val list: ArrayList<ApprovalOption>) {
    /**
     * Created anew on each show call, and assigned before either button listener can fire, since
     * those listeners are only attached from show.
     */
    lateinit var popupWindow: PopupWindow
    private var context: Context? = null
    /**
     * When null, the confirm button does nothing and the popup stays open.
     */
    private var listener: OnDateChooseListener? = null
    private var centerRecycler: RecyclerView? = null
    private var rightRecycler: RecyclerView? = null
    private var leftAdapter = LeftAdapter<SelectableItem>()
    private var centerAdapter = CenterAdapter<SelectableItem>()
    private var rightAdapter = RightAdapter<SelectableItem>()
    /**
     * Row models for the three columns; buildItems fills all of them, and the left and center
     * click handlers clear and refill the columns to their right.
     */
    private var leftItems = ArrayList<SelectableItem>()
    private var centerItems = ArrayList<SelectableItem>()
    private var rightItems = ArrayList<SelectableItem>()

    /**
     * Set by restoreSelection and read by buildItems; an empty value means no saved choice at that
     * level, and for the left column that makes the first option the default.
     */
    private var selectedLeftId = ""
    private var selectedCenterId = ""
    private var selectedRightId = ""

    /**
     * Position of the current row in each column, or -1 when there is none; buildItems resets all
     * three, and the left and center click handlers update theirs so the next column can be looked
     * up in list.
     */
    @Volatile
    private var selectedLeftIndex = -1

    @Volatile
    private var selectedCenterIndex = -1

    @Volatile
    private var selectedRightIndex = -1

    fun setOnDateChooseListener(onDateChooseListener: OnDateChooseListener) {
        listener = onDateChooseListener
    }

    /**
     * The context is taken from the fragment before inflation because both the inflater and the
     * layout managers read it.
     */
    fun show(fragment: Fragment, viewLocation: View) {
        context = fragment.context
        popupWindow = PopupWindow()
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.item_third_link_bottom_pupup, null)
        bindPopupViews(list, inflate)
        popupWindow.contentView = inflate
        // A transparent background together with focusable and outside-touchable lets a tap
        // outside the popup close it.
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Dims the whole activity window to 70% opacity while the popup is up; the dismiss
        // listener calls restoreWindowAlpha to set it back to 1.
        val layoutParams = fragment.requireActivity().window
            .attributes
        layoutParams.alpha = 0.7f
        fragment.requireActivity().window
            .attributes = layoutParams
        popupWindow.setOnDismissListener {
            restoreWindowAlpha(fragment)
        }
        popupWindow.showAtLocation(viewLocation, Gravity.BOTTOM, 0, 0)
    }

    private fun restoreWindowAlpha(fragment: Fragment) {
        val layoutParams = fragment.requireActivity().window
            .attributes
        layoutParams.alpha = 1f
        fragment.requireActivity().window
            .attributes = layoutParams
    }

    /**
     * Returns without wiring anything if the inflated view is null. The three lists are built and
     * submitted before the adapters are attached, so each column shows its first rows, including
     * any restored selection, on first layout.
     */
    private fun bindPopupViews(list: ArrayList<ApprovalOption>, inflate: View?) {
        if (inflate == null) return
        inflate.findViewById<View>(R.id.close_icon)!!.setOnClickListener {
            onCloseClick(it)
        }
        inflate.findViewById<View>(R.id.sure_btn)!!.setOnClickListener {
            onSureClick(it)
        }
        val leftRecycler = inflate.findViewById<RecyclerView>(R.id.left_recy)!!
        centerRecycler = inflate.findViewById<RecyclerView>(R.id.center_recy)
        rightRecycler = inflate.findViewById<RecyclerView>(R.id.right_recy)
        leftRecycler.layoutManager =
            LinearLayoutManager(context)
        centerRecycler!!.layoutManager =
            LinearLayoutManager(context)
        rightRecycler!!.layoutManager =
            LinearLayoutManager(context)
        buildItems(list)
        rightAdapter.submitList(rightItems)
        centerAdapter.submitList(centerItems)
        leftAdapter.submitList(leftItems)
        leftRecycler.adapter = leftAdapter
        centerRecycler!!.adapter = centerAdapter
        rightRecycler!!.adapter = rightAdapter
        leftAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            onLeftItemClick(list, baseQuickAdapter, view, position)
        }
        centerAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            onCenterItemClick(
                list,
                baseQuickAdapter,
                view,
                position
            )
        }
        rightAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            onRightItemClick(baseQuickAdapter, view, position)
        }
    }

    /**
     * Rebuilds all three columns from the tree and the saved ids. A top option is selected when
     * its id equals selectedLeftId or, if no left id was saved, when it is the first one. Only the
     * selected option's children go into the center column, and only the selected center child's
     * children go into the right column; center and right rows get no default mark. For example,
     * with ids saved for option B at index 1 and its child at index 2, selectedLeftIndex becomes
     * 1, the center lists B's children with row 2 marked, and the right lists that child's
     * children.
     */
    private fun buildItems(list: ArrayList<ApprovalOption>) {
        leftItems.clear()
        centerItems.clear()
        rightItems.clear()
        selectedLeftIndex = -1
        selectedCenterIndex = -1
        selectedRightIndex = -1
        list.forEachIndexed { index, optionsItem ->
            val left = if (selectedLeftId.isNotEmpty() && selectedLeftId == optionsItem.id) {
                selectedLeftIndex = index
                true
            } else if (selectedLeftId.isEmpty() && index == 0) {
                selectedLeftIndex = 0
                true
            } else {
                false
            }
            leftItems.add(
                SelectableItem(
                    optionsItem.name ?: "", optionsItem.id ?: "", left
                )
            )
            // Checked right after the current option may have set selectedLeftIndex, so it holds
            // only for the selected option.
            if (selectedLeftIndex == index) {
                optionsItem.children?.indices?.forEach {
                    val center =
                        if (selectedCenterId.isNotEmpty() && selectedCenterId == optionsItem.children?.get(
                                it
                            )?.id
                        ) {
                            selectedCenterIndex = it
                            true
                        } else {
                            false
                        }

                    centerItems.add(
                        SelectableItem(
                            optionsItem.children?.get(it)?.name ?: "",
                            optionsItem.children?.get(it)?.id ?: "", center
                        )
                    )
                    // Holds only for the center child whose id just matched, so the right column
                    // is filled from that one child.
                    if (selectedCenterIndex == it) {
                        optionsItem.children?.get(selectedCenterIndex)?.children?.indices?.forEach { pp ->
                            val right =
                                if (selectedRightId.isNotEmpty() && selectedRightId == optionsItem.children?.get(
                                        selectedCenterIndex
                                    )?.children?.get(pp)?.id
                                ) {
                                    selectedRightIndex = pp
                                    true
                                } else {
                                    false
                                }

                            rightItems.add(
                                SelectableItem(
                                    optionsItem.children?.get(selectedCenterIndex)?.children?.get(pp)?.name
                                        ?: "",
                                    optionsItem.children?.get(selectedCenterIndex)?.children?.get(pp)?.id
                                        ?: "", right
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks the clicked top option, shows the center column, hides the right one, refills the
     * center with that option's children with none marked, and empties the right column. After a
     * left click, confirming returns only the left row until a center row is picked.
     */
    private fun onLeftItemClick(
        list: ArrayList<ApprovalOption>,
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        selectedLeftIndex = position
        refreshSelection(leftAdapter, selectedLeftIndex)

        centerRecycler?.visibility = ViewVisibility.visible()
        rightRecycler?.visibility = ViewVisibility.hidden()
        leftItems[selectedLeftIndex].isSelected = true

        centerItems.clear()
        // An option with null or no children leaves the center column empty.
        if (!list[selectedLeftIndex].children.isNullOrEmpty()) {
            list[selectedLeftIndex].children?.indices?.forEach {
                centerItems.add(
                    SelectableItem(
                        list[selectedLeftIndex].children?.get(it)?.name ?: "",
                        list[selectedLeftIndex].children?.get(it)?.id ?: "", false
                    )
                )
            }
        }
        centerAdapter.notifyDataSetChanged()

        rightItems.clear()
        rightAdapter.notifyDataSetChanged()

    }

    /**
     * Looks up children through selectedLeftIndex, which comes from the last left click or from
     * buildItems, and fills the right column with the clicked child's children, none marked. Both
     * columns are made visible so onSureClick will count their marked rows.
     */
    private fun onCenterItemClick(
        list: ArrayList<ApprovalOption>,
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        selectedCenterIndex = position
        refreshSelection(centerAdapter, selectedCenterIndex)

        centerRecycler?.visibility = ViewVisibility.visible()
        rightRecycler?.visibility = ViewVisibility.visible()

        rightItems.clear()
        if (!list[selectedLeftIndex].children?.get(selectedCenterIndex)?.children.isNullOrEmpty()) {
            list[selectedLeftIndex].children?.get(selectedCenterIndex)?.children?.indices?.forEach {
                rightItems.add(
                    SelectableItem(
                        list[selectedLeftIndex].children?.get(selectedCenterIndex)?.children?.get(it)?.name
                            ?: "",
                        list[selectedLeftIndex].children?.get(selectedCenterIndex)?.children?.get(it)?.id
                            ?: "", false
                    )
                )
            }
        }
        rightAdapter.notifyDataSetChanged()
    }

    /**
     * Right-column rows have no children, so a click here only moves the mark.
     */
    private fun onRightItemClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        refreshSelection(rightAdapter, position)
    }

    // Marks the item at the given position as selected and reloads the adapter's items
    private fun refreshSelection(adapter: BaseQuickAdapter<SelectableItem, *>, position: Int) {
        // Marks rows in place through markSelected, then copies them out, empties the adapter's
        // list and adds them back, notifying after each step so the column is fully redrawn.
        val list = ArrayList<SelectableItem>()
        list.addAll(markSelected(adapter.items as ArrayList<SelectableItem>, position))
        (adapter.items as ArrayList<SelectableItem>).clear()
        adapter.notifyDataSetChanged()
        list.toArray().forEach {
            (adapter.items as ArrayList<SelectableItem>).add(it as SelectableItem)
        }
        adapter.notifyDataSetChanged()
        list.clear()
    }

    /**
     * Sets isSelected to true only at position and to false on every other row, changing the items
     * in place and returning the same list; a position outside the range, such as -1, clears every
     * mark.
     */
    private fun markSelected(
        list: ArrayList<SelectableItem>,
        position: Int
    ): List<SelectableItem> {
        list.indices.forEach {
            val selectableItem = list[it]
            selectableItem.isSelected = (it == position)
            list[it] = selectableItem
        }
        return list
    }

    /**
     * Takes the first marked row from each column in the order left, center, right, counting
     * center and right only while their recyclers are visible, so the result holds one to three
     * items ordered by depth. An empty result shows a toast and keeps the popup open; otherwise
     * the listener receives the list and the popup closes.
     */
    private fun onSureClick(v: View) {
        val list: ArrayList<SelectableItem> = ArrayList()
        for (index in (leftAdapter.items as ArrayList<SelectableItem>).indices) {
            if ((leftAdapter.items as ArrayList<SelectableItem>)[index].isSelected) {
                list.add((leftAdapter.items as ArrayList<SelectableItem>)[index])
                break
            }
        }
        for (index in (centerAdapter.items as ArrayList<SelectableItem>).indices) {
            if ((centerAdapter.items as ArrayList<SelectableItem>)[index].isSelected && centerRecycler?.visibility == ViewVisibility.visible()) {
                list.add((centerAdapter.items as ArrayList<SelectableItem>)[index])
                break
            }
        }
        for (index in (rightAdapter.items as ArrayList<SelectableItem>).indices) {
            if ((rightAdapter.items as ArrayList<SelectableItem>)[index].isSelected && rightRecycler?.visibility == ViewVisibility.visible()) {
                list.add((rightAdapter.items as ArrayList<SelectableItem>)[index])
                break
            }
        }
        listener?.let {
            if (list.isEmpty()) {
                AppToastUtils.show("您还未选中")
                return
            }
            it.onDateChosen(list)
            popupWindow.dismiss()
        }
    }

    /**
     * Stores ids from an earlier result, in the same order onSureClick produces them. A level is
     * taken only if every level before it has a non-empty id; levels not taken keep whatever id
     * they held before, and a null or empty argument changes nothing.
     */
    fun restoreSelection(selectedIds: ArrayList<SelectableItem>?) {
        if (selectedIds.isNullOrEmpty()) return
        // 左侧选中
        if (selectedIds.size > 0 && selectedIds[0].id.isNotEmpty()) {
            selectedLeftId = selectedIds[0].id
            // 中间选中
            if (selectedIds.size > 1 && selectedIds[1].id.isNotEmpty()) {
                selectedCenterId = selectedIds[1].id
                // 右侧选中
                if (selectedIds.size > 2 && selectedIds[2].id.isNotEmpty()) {
                    selectedRightId = selectedIds[2].id
                }
            }
        }
    }

    private fun onCloseClick(v: View) {
        popupWindow.dismiss()
    }

    /**
     * Receives the chosen rows from onSureClick, ordered left, center, right.
     */
    interface OnDateChooseListener {
        fun onDateChosen(list: ArrayList<SelectableItem>)
    }

}
