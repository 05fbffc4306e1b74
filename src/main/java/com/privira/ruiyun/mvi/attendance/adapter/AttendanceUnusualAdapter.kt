/*
 * Binds one card per staff member for leader attendance confirmation, each holding a nested list
 * of attendance exceptions drawn by AttendanceUnusualDetailAdapter. A row's checkStatus is
 * three-way: 0 unchecked, 1 partly checked, 2 fully checked. It changes from two directions: the
 * nested adapter's CheckListener2 reports the state back, and the row checkbox pushes a check-all
 * or clear-all down into the nested adapter. After each change notifyCheckChanged recounts across
 * all rows and reports to the CheckStateListener. checkAll and uncheckAll edit the items in place
 * and then rebind every row.
 */
package com.privira.ruiyun.mvi.attendance.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.privira.ruiyun.databinding.ItemAttendanceUnusualBinding
import com.privira.ruiyun.mvi.attendance.model.LeaderConfirmDataList
import com.wuhanyixing.ruiyun.R
import app.image3.ImageLoader
import visibility.ViewVisibility.dpToPxF

class AttendanceUnusualAdapter(
	private val confirmStatus: Int?,
	var listener: CheckStateListener
) : BaseQuickAdapter<LeaderConfirmDataList, AttendanceUnusualAdapter.VH1>() {

	override fun onBindViewHolder(
		holder: VH1,
		position: Int,
		item: LeaderConfirmDataList?
	) {
		item?.let {
			// Elvis binds tighter than the comparison, so a null name counts as length 0. An
			// 8-character name shows its first 5 characters plus "...", while a 6-character name
			// shows whole.
			val nickName = if (it.staffName?.length ?: 0 > 6) {
				it.staffName?.substring(0, 5) + "..."
			} else {
				it.staffName
			}
			holder.binding.tvNickName.text = nickName
			holder.binding.tvContent.text = it.summary

			// confirmStatus belongs to the adapter, so every row gets the same confirmed or
			// unconfirmed label.
			val confirm =
				if (confirmStatus == 1) "已确认" else "未确认"
			var detailAdapter: AttendanceUnusualDetailAdapter? = null
			var sameRow = false
			holder.binding.tvTitle.text =
				"${it.month}月考勤${confirm}异常共${it.attendanceExceptionList?.size}条"
			// The first bind of a holder creates its nested adapter. A recycled holder reuses the
			// one it already has and only swaps its data and listener.
			if (holder.binding.recyclerViewDetail.adapter == null) {
				holder.binding.recyclerViewDetail.layoutManager = LinearLayoutManager(context)
				detailAdapter = AttendanceUnusualDetailAdapter().apply {
					submitList(it.attendanceExceptionList)
					checkListener = object :
						AttendanceUnusualDetailAdapter.CheckListener2 {
						override fun onCheckedChanged(state: Int) {
							when (state) {
								0 -> {
									it.checkStatus = 0
									holder.binding.itemCheckBox.setBackgroundResource(R.drawable.app_icon_unchecked)
								}

								1 -> {
									it.checkStatus = 1
									holder.binding.itemCheckBox.setBackgroundResource(R.drawable.app_icon_check_not_empty)
								}

								2 -> {
									it.checkStatus = 2
									holder.binding.itemCheckBox.setBackgroundResource(com.hyphenate.easeui.R.drawable.check_box_selected)
								}

								else -> {}
							}
							notifyCheckChanged()
						}
					}
					holder.binding.recyclerViewDetail.adapter = this
				}
			} else {
				detailAdapter =
					holder.binding.recyclerViewDetail.adapter as AttendanceUnusualDetailAdapter
				// An identical list instance means the holder is being rebound to the same row,
				// for example after checkAll, rather than recycled from another row.
				sameRow = detailAdapter.items === it.attendanceExceptionList
				detailAdapter.submitList(it.attendanceExceptionList)
				// The listener is replaced on every bind so its callbacks update the item now
				// shown, not the one this holder showed before.
				detailAdapter.checkListener = object :
					AttendanceUnusualDetailAdapter.CheckListener2 {
					override fun onCheckedChanged(state: Int) {
						when (state) {
							0 -> {
								it.checkStatus = 0
								holder.binding.itemCheckBox.setBackgroundResource(R.drawable.app_icon_unchecked)
							}

							1 -> {
								it.checkStatus = 1
								holder.binding.itemCheckBox.setBackgroundResource(R.drawable.app_icon_check_not_empty)
							}

							2 -> {
								it.checkStatus = 2
								holder.binding.itemCheckBox.setBackgroundResource(com.hyphenate.easeui.R.drawable.check_box_selected)
							}

							else -> {}
						}
						notifyCheckChanged()
					}
				}
				// Forces the nested rows to rebind so isChecked values changed in place by
				// checkAll or uncheckAll are redrawn.
				detailAdapter.notifyDataSetChanged()
			}

			// On an unselectable row a tap only shows the disabled icon. A state of 0 or 1 checks
			// every nested item, and any other state clears them.
			holder.binding.itemCheckBox.setOnClickListener { view ->
				if (it.canSelect != 1) {
					holder.binding.itemCheckBox.setBackgroundResource(R.drawable.app_icon_check_box_disable)
				} else {
					when (it.checkStatus) {
						0 -> {
							detailAdapter?.setAllChecked(true)
							it.checkStatus = 2
							holder.binding.itemCheckBox.setBackgroundResource(com.hyphenate.easeui.R.drawable.check_box_selected)
							notifyCheckChanged()
						}

						1 -> {
							detailAdapter?.setAllChecked(true)
							it.checkStatus = 2
							holder.binding.itemCheckBox.setBackgroundResource(com.hyphenate.easeui.R.drawable.check_box_selected)
							notifyCheckChanged()
						}

						else -> {
							detailAdapter?.setAllChecked(false)
							it.checkStatus = 0
							holder.binding.itemCheckBox.setBackgroundResource(R.drawable.app_icon_unchecked)
							notifyCheckChanged()
						}
					}
				}
			}
			if (it.attendanceExceptionList.isNullOrEmpty()) {
				holder.binding.llClickMore.visibility = View.GONE
			} else {
				// The expand control appears only above three exceptions: 4 shows it, 3 hides it.
				if (it.attendanceExceptionList!!.size > 3) {
					holder.binding.llClickMore.visibility = View.VISIBLE
				} else {
					holder.binding.llClickMore.visibility = View.GONE
				}
			}

			// A holder recycled from another row starts collapsed; a rebind of the same row (select
			// all) keeps what the user expanded.
			if (!sameRow) {
				detailAdapter?.resetVisibleCount()
				holder.binding.tvClickMore.text = "点击查看更多"
				holder.binding.ivClickMore.rotation = 0f
			}

			// The label text doubles as the expanded flag. When it shows the collapse text, a tap
			// resets the visible count. Otherwise showMore is tried, and the label and arrow flip
			// only if it returns true.
			holder.binding.llClickMore.setOnClickListener {
				if (holder.binding.tvClickMore.text == "收起") {
					detailAdapter?.resetVisibleCount()
					holder.binding.tvClickMore.text = "点击查看更多"
					holder.binding.ivClickMore.rotation = 0f
				} else {
					if (detailAdapter?.showMore() == true) {
						holder.binding.tvClickMore.text = "收起"
						holder.binding.ivClickMore.rotation = 180f
					}
				}
			}
			// Re-applies the icon from the stored state on every bind, since a recycled holder may
			// still show another row's icon.
			if (it.canSelect != 1) {
				holder.binding.itemCheckBox.setBackgroundResource(R.drawable.app_icon_check_box_disable)
			} else {
				// 按选中状态设置勾选框图标
				when (it.checkStatus) {
					0 -> {
						holder.binding.itemCheckBox.setBackgroundResource(R.drawable.app_icon_unchecked)
					}

					1 -> {

						holder.binding.itemCheckBox.setBackgroundResource(R.drawable.app_icon_check_not_empty)

					}

					2 -> {

						holder.binding.itemCheckBox.setBackgroundResource(com.hyphenate.easeui.R.drawable.check_box_selected)
					}
				}

			}

			// Avatar placeholder depends on sex: 1 uses the default square icon, and any other
			// value, null included, uses the female one; corners are rounded by 4dp.
			ImageLoader.loadImageWithRadius(
				holder.binding.ivAvatar, it.headImgUrl, if (it.sex == 1) {
					R.drawable.app_icon_user_icon_square_default
				} else {
					R.drawable.app_icon_user_icon_female_square_default
				}, dpToPxF(4f)
			)
		}
	}
	class VH1(
		parent: ViewGroup,
		val binding: ItemAttendanceUnusualBinding = ItemAttendanceUnusualBinding.inflate(
			LayoutInflater.from(parent.context), parent, false
		)
	) : RecyclerView.ViewHolder(binding.root)
	interface CheckStateListener {
		/**
		 * count is the number of checked exceptions in selectable rows. isAllChecked is true when
		 * every selectable row has all its selectable exceptions checked.
		 */
		fun onCheckStateChanged(count: Int, isAllChecked: Boolean)
	}
	override fun onCreateViewHolder(
		context: Context,
		parent: ViewGroup,
		viewType: Int
	): VH1 {
		return VH1(parent)
	}

	/**
	 * Only selectable rows and their selectable exceptions are counted, and allChecked is compared
	 * with the selectable rows. For example, 2 fully checked selectable rows plus 1 unselectable row
	 * gives 2 = 2, so the result is true. A selectable row with an empty list counts as all checked.
	 */
	fun notifyCheckChanged() {
		var checkedCount = 0
		var allChecked = 0
		items.forEach {
			if (it.canSelect == 1) {
				if (it.attendanceExceptionList != null) {
					var checkCount = 0
					it.attendanceExceptionList?.forEach { it2 ->
						if (it2.isChecked) {
							checkedCount += 1
							checkCount++
						}
					}
					// Checked items are counted whatever their canSelect, but compared with the
					// number of selectable ones. With 3 exceptions, 2 selectable and both checked,
					// 2 == 2 marks the row all checked.
					if (checkCount == it.attendanceExceptionList?.count { it2 -> it2.canSelect == 1 }) {
						allChecked++
					}
				}
			}
		}
		// With no selectable rows at all, 0 == 0 reports all checked.
		listener.onCheckStateChanged(checkedCount, allChecked == items.count { it.canSelect == 1 })


	}

	/**
	 * Unselectable rows, and unselectable exceptions inside selectable rows, keep their current
	 * state.
	 */
	fun checkAll() {
		items.forEach {
			if (it.canSelect == 1) {
				it.checkStatus = 2
				it.attendanceExceptionList?.forEach { exception ->
					if (exception.canSelect == 1) {
						exception.isChecked = true
					}
				}
			}
		}
		notifyDataSetChanged()
	}

	fun uncheckAll() {
		items.forEach {
			if (it.canSelect == 1) {
				it.checkStatus = 0
				it.attendanceExceptionList?.forEach { exception ->
					if (exception.canSelect == 1) {
						exception.isChecked = false
					}
				}
			}
		}
		notifyDataSetChanged()
	}

	/**
	 * Gives the same number notifyCheckChanged reports as count: checked exceptions in selectable
	 * rows, whatever each exception's own canSelect.
	 */
	fun getCheckedExceptionCount(): Int {
		var count = 0
		items.forEach {
			if (it.canSelect == 1) {
				it.attendanceExceptionList?.forEach { exception ->
					if (exception.isChecked) {
						count++
					}
				}
			}
		}
		return count
	}
}
