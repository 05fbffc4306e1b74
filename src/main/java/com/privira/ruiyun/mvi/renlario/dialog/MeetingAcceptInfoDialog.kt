/*
 * Shows a bottom popup in which the user answers a meeting invitation: whether they attend,
 * whether they join the dinner, and whether they ride the shuttle, with departure and return
 * stops. onCreate binds the layout and branches on the meeting's expired flag. An expired meeting
 * gets a read-only summary of the stored answers with the action buttons hidden. An open meeting
 * gets clickable choices that the private select helpers record into acceptCollect and
 * participateBus. The confirm button checks those choices against the collectDinner and
 * collectRiding flags of meetingAcceptResult before passing acceptCollect to onSure, while close
 * and cancel both call onClose and dismiss.
 */
package com.privira.ruiyun.mvi.renlario.dialog

import androidx.constraintlayout.widget.ConstraintSet
import app.dialog.SingleSelectDialogs
import app.toast.AppToastUtils
import com.privira.ruiyun.databinding.DialogMeetingAcceptBinding
import com.privira.ruiyun.mvi.attendance.model.MeetingDTO
import com.privira.ruiyun.mvi.messagecenter.model.DeparturePlace
import com.privira.ruiyun.mvi.messagecenter.model.MeetingAcceptCollect
import com.privira.ruiyun.mvi.messagecenter.model.MeetingAcceptResult
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.wuhanyixing.ruiyun.R
import visibility.ViewVisibility
import android.content.Context

/**
 * meetingAcceptResult supplies the stored answers and the flags for which sections apply, and
 * meetingItem supplies the expired flag and the deadline. When modify is false, attendance
 * defaults to yes. onSure is not followed by a dismiss inside this class.
 */
class MeetingAcceptInfoDialog(
    context: Context,
    val meetingAcceptResult: MeetingAcceptResult?,
    val meetingItem: MeetingDTO?,
    var modify: Boolean = false,
    var onSure: (acceptInfo: MeetingAcceptCollect) -> Unit,
    var onClose: () -> Unit
) : BottomPopupView(context) {
    /**
     * Assigned in onCreate; every listener and select helper reads it, so none of them may run
     * before onCreate has bound the layout.
     */
    lateinit var binding: DialogMeetingAcceptBinding

    /**
     * One instance is shared by all confirm taps, so onSure receives the same object each time and
     * later edits in the dialog change what was already handed over.
     */
    val acceptCollect by lazy { MeetingAcceptCollect() }

    /**
     * At confirm, a non-negative selectedIndex on either adapter replaces the matching place in
     * acceptCollect; when an adapter is null the elvis yields -1 and the place chosen through the
     * selection dialog stands.
     */
    var departureAdapter: MeetingAcceptAdapter? = null
    var returnAdapter: MeetingAcceptAdapter? = null
    /**
     * -1 means not yet chosen, 1 means riding and 2 means not riding; only selectBus and
     * selectNoBus change it, and confirm rejects any value below 0 when riding is collected.
     */
    var participateBus: Int? = -1

    /**
     * BottomPopupView inflates this layout into bottomPopupContainer, whose first child is bound
     * below.
     */
    override fun getImplLayoutId(): Int = R.layout.dialog_meeting_accept

    override fun onCreate() {
        super.onCreate()
        // Only an expired value of exactly 1 counts; null or any other number treats the meeting
        // as still open.
        val expired = if (meetingItem?.expired != null && meetingItem.expired == 1) {
            true
        } else {
            false
        }
        // Binds the already inflated child, so this must come before every binding access in the
        // rest of onCreate.
        binding = DialogMeetingAcceptBinding.bind(bottomPopupContainer.getChildAt(0))

        // Hiding both actions leaves only the close button, so an expired answer can be viewed but
        // not submitted.
        if (expired) {
            binding.cancel.visibility = ViewVisibility.hidden()
            binding.sure.visibility = ViewVisibility.hidden()
        }

        binding.close.setOnClickListener { view ->
            onClose()
            dismiss()
        }
        binding.cancel.setOnClickListener { view ->
            onClose()
            dismiss()
        }
        // Confirm copies the id, validates the dinner and bus answers for an attending user, and
        // only then calls onSure; each failed check shows a toast and returns without calling it.
        binding.sure.setOnClickListener { view ->
            acceptCollect.id = meetingAcceptResult?.id
            // Validation runs only when attendance is 1, so a decline (2) skips to onSure even if
            // dinner or riding is collected, e.g. participateMeeting 2 with collectDinner 1 passes
            // without a dinner answer.
            if (acceptCollect.participateMeeting != null && acceptCollect.participateMeeting == 1) {
                val needDinner =
                    meetingAcceptResult?.collectDinner != null && meetingAcceptResult.collectDinner == 1
                if (needDinner) {
                    // Null and negative dinner values are both rejected; 0 (no) and 1 (yes) pass.
                    if (acceptCollect.participateDinner == null) {
                        AppToastUtils.show("需选择是否参加晚宴")
                        return@setOnClickListener
                    } else if (acceptCollect.participateDinner!! < 0) {
                        AppToastUtils.show("需选择是否参加晚宴")
                        return@setOnClickListener
                    }
                }
                val needBus =
                    meetingAcceptResult?.collectRiding != null && meetingAcceptResult.collectRiding == 1
                if (needBus) {
                    // The elvis binds tighter than <, so a null participateBus becomes -1 and
                    // fails; the initial -1 fails too, while 2 passes with no places needed.
                    if (participateBus ?: -1 < 0) {
                        AppToastUtils.show("需选择是否乘车")
                        return@setOnClickListener
                    }
                    if (participateBus != null && participateBus == 1) {
                        // After the adapter overrides, the check below needs only one of the two
                        // places, e.g. a departure stop with a null return place passes.
                        if (departureAdapter?.selectedIndex ?: -1 >= 0) {
                            acceptCollect.departurePlace =
                                departureAdapter?.getItem(departureAdapter!!.selectedIndex)
                        }
                        if (returnAdapter?.selectedIndex ?: -1 >= 0) {
                            acceptCollect.returnPlace =
                                returnAdapter?.getItem(returnAdapter!!.selectedIndex)
                        }
                        if (acceptCollect.departurePlace == null && acceptCollect.returnPlace == null) {
                            AppToastUtils.show("需选择【出发地】和【返回地】")
                            return@setOnClickListener
                        }
                    }
                }
            }

            // The dialog stays open after onSure; dismissing it is up to the caller.
            onSure(acceptCollect)
        }
        // The deadline row shows only for a non-empty date string, and its text is set inside the
        // else branch before that branch yields visible.
        binding.deadline.visibility = if (meetingItem?.feedbackExpirationDate.isNullOrEmpty()) {
            ViewVisibility.hidden()
        } else {
            binding.deadline.text =
                "截止时间：${meetingItem?.feedbackExpirationDate}，可在截止时间前修改反馈结果"
            ViewVisibility.visible()
        }
        // Setting the id here as well means acceptCollect carries it from the start, not only
        // after a confirm tap.
        acceptCollect.id = meetingAcceptResult?.id
        // clone copies the current constraints of rootView2, and applyTo writes the edited set
        // back; without applyTo the height cap would have no effect.
        val cs = ConstraintSet()
        cs.clone(binding.rootView2)
        // The scroll area is capped at half of the app height; for a value of 1920 the cap is 960.
        cs.constrainMaxHeight(
            binding.scrollContainer.id, (XPopupUtils.getAppHeight(context) * 0.5).toInt()
        )
        cs.applyTo(binding.rootView2)
        // No click listeners are attached in this branch, so the stored answers cannot be changed;
        // each section hides the option the user did not pick.
        if (expired) {
            // 参会内容
            binding.meetingTitle.visibility = ViewVisibility.visible()
            binding.meetingWrap.visibility = ViewVisibility.visible()

            // 1 hides meetingCheck and the decline group, 2 hides meetingUncheck and the attend
            // group, and any other value leaves both options visible.
            if (meetingAcceptResult?.participateMeeting != null && meetingAcceptResult.participateMeeting == 1) {
                binding.meetingCheck.visibility = ViewVisibility.hidden()

                binding.unmeetingGroup.visibility = ViewVisibility.hidden()
            } else if (meetingAcceptResult?.participateMeeting != null && meetingAcceptResult.participateMeeting == 2) {
                binding.meetingUncheck.visibility = ViewVisibility.hidden()
                binding.meetingGroup.visibility = ViewVisibility.hidden()
            }
            // 晚宴内容
            val needDinner =
                meetingAcceptResult?.collectDinner != null && meetingAcceptResult.collectDinner == 1
            if (needDinner) {
                binding.dinnerTitle.visibility = ViewVisibility.visible()

                // A null dinner answer is shown the same as declining.
                if (meetingAcceptResult?.participateDinner == null || meetingAcceptResult.participateDinner != 1) {
                    binding.dinnerGroup.visibility = ViewVisibility.hidden()
                    binding.undinnerGroup.visibility = ViewVisibility.visible()
                    binding.dinnerUncheck.visibility = ViewVisibility.hidden()
                } else {
                    binding.dinnerGroup.visibility = ViewVisibility.visible()
                    binding.dinnerCheck.visibility = ViewVisibility.hidden()

                    binding.undinnerGroup.visibility = ViewVisibility.hidden()
                }
            } else {
                binding.dinnerTitle.visibility = ViewVisibility.hidden()
                binding.dinnerWrap.visibility = ViewVisibility.hidden()
            }
            // 车辆信息
            val needBus =
                meetingAcceptResult?.collectRiding != null && meetingAcceptResult.collectRiding == 1
            if (needBus) {
                // The chosen stops are copied into acceptCollect only to display them; a missing
                // stop hides its row and title instead of showing blank text.
                if (meetingAcceptResult?.riding != null && meetingAcceptResult.riding == 1) {
                    // 搭乘班车
                    acceptCollect.departurePlace = meetingAcceptResult.chooseRidingInfo?.departurePlace
                    acceptCollect.returnPlace = meetingAcceptResult.chooseRidingInfo?.returnPlace
                    binding.busTitle.visibility = ViewVisibility.visible()
                    binding.busTitleWrap.visibility = ViewVisibility.visible()

                    binding.busGroup.visibility = ViewVisibility.visible()
                    binding.busCheck.visibility = ViewVisibility.hidden()

                    binding.unbusGroup.visibility = ViewVisibility.hidden()
                    binding.busWrap.visibility = ViewVisibility.visible()

                    if (acceptCollect.departurePlace != null) {
                        binding.busStartArrow.visibility = ViewVisibility.hidden()
                        binding.busStartText.text = acceptCollect.departurePlace?.showText
                    } else {
                        binding.busStart.visibility = ViewVisibility.hidden()
                        binding.busStartTitle.visibility = ViewVisibility.hidden()
                    }
                    if (acceptCollect.returnPlace != null) {
                        binding.busEndArrow.visibility = ViewVisibility.hidden()
                        binding.busEndText.text = acceptCollect.returnPlace?.showText
                    } else {
                        binding.busEnd.visibility = ViewVisibility.hidden()
                        binding.busReturnTitle.visibility = ViewVisibility.hidden()
                    }
                } else {
                    // 未搭乘班车
                    binding.busTitle.visibility = ViewVisibility.visible()
                    binding.busTitleWrap.visibility = ViewVisibility.visible()
                    binding.busGroup.visibility = ViewVisibility.hidden()
                    binding.unbusGroup.visibility = ViewVisibility.visible()
                    binding.busUncheck.visibility = ViewVisibility.hidden()
                    binding.busWrap.visibility = ViewVisibility.hidden()
                }
            } else {
                binding.busTitle.visibility = ViewVisibility.hidden()
                binding.busTitleWrap.visibility = ViewVisibility.hidden()
                binding.busWrap.visibility = ViewVisibility.hidden()
            }
        } else {
            // 非过期状态
            val visible = ViewVisibility.visible()
            // A fresh answer defaults to attending and also writes 1 into meetingAcceptResult, so
            // the check below picks selectMeeting; with modify true the stored answer decides.
            if (!modify) {
                acceptCollect.participateMeeting = 1
                meetingAcceptResult?.participateMeeting = 1
            }
            binding.meetingTitle.visibility = visible
            binding.meetingWrap.visibility = visible

            // A participateMeeting value other than 1 or 2 leaves neither option marked.
            if (meetingAcceptResult?.participateMeeting != null && meetingAcceptResult.participateMeeting == 1) {
                selectMeeting(this)
            } else if (meetingAcceptResult?.participateMeeting != null && meetingAcceptResult.participateMeeting == 2) {
                selectNoMeeting(this)
            }
            // These listeners let the user switch the answer at any time before confirming.
            binding.meetingGroup.setOnClickListener { view ->
                selectMeeting(this)
            }
            binding.unmeetingGroup.setOnClickListener { view ->
                selectNoMeeting(this)
            }
            // 晚宴内容
            val needDinner =
                meetingAcceptResult?.collectDinner != null && meetingAcceptResult.collectDinner == 1
            if (needDinner) {
                binding.dinnerTitle.visibility = ViewVisibility.visible()

                binding.dinnerGroup.visibility = ViewVisibility.visible()
                binding.undinnerGroup.visibility = ViewVisibility.visible()
                // 1 marks yes and 0 marks no; any other stored value leaves neither option marked
                // until the user taps one.
                if (meetingAcceptResult?.participateDinner != null && meetingAcceptResult.participateDinner == 1) {
                    selectDinner(this)
                } else if (meetingAcceptResult?.participateDinner != null && meetingAcceptResult.participateDinner == 0) {
                    selectNoDinner(this)
                }
                binding.dinnerGroup.setOnClickListener { view ->
                    selectDinner(this)
                }
                binding.undinnerGroup.setOnClickListener { view ->
                    selectNoDinner(this)
                }
            } else {
                binding.dinnerTitle.visibility = ViewVisibility.hidden()
                binding.dinnerWrap.visibility = ViewVisibility.hidden()
            }
            // 车辆信息
            val needBus =
                meetingAcceptResult?.collectRiding != null && meetingAcceptResult.collectRiding == 1
            if (needBus) {
                binding.busTitle.visibility = ViewVisibility.visible()
                binding.busTitleWrap.visibility = ViewVisibility.visible()

                // The stored stops are copied after selectBus, and the row texts set further down
                // read acceptCollect, so a previous answer shows its stops; riding values other
                // than 0 or 1 leave participateBus at -1.
                if (meetingAcceptResult?.riding != null && meetingAcceptResult.riding == 1) {
                    selectBus(this)
                    acceptCollect.departurePlace =
                        meetingAcceptResult.chooseRidingInfo?.departurePlace
                    acceptCollect.returnPlace = meetingAcceptResult.chooseRidingInfo?.returnPlace
                } else if (meetingAcceptResult?.riding != null && meetingAcceptResult.riding == 0) {
                    selectNoBus(this)
                }
                binding.busGroup.setOnClickListener { view ->
                    selectBus(this)
                }
                binding.unbusGroup.setOnClickListener { view ->
                    selectNoBus(this)
                }
                // The departure row appears only when there are stops to choose from; the option
                // list is cast to ArrayList for the selection dialog, and the current place is
                // passed as the preselected item.
                if (meetingAcceptResult?.ridingInfo?.departurePlace.isNullOrEmpty()) {
                    binding.busStart.visibility = ViewVisibility.hidden()
                    binding.busStartTitle.visibility = ViewVisibility.hidden()
                } else {
                    binding.busStartTitle.visibility = ViewVisibility.visible()
                    binding.busStart.visibility = ViewVisibility.visible()
                    binding.busStartText.text = acceptCollect.departurePlace?.showText
                    binding.busStart.setOnClickListener { v ->
                        SingleSelectDialogs.showSingleSelect(
                            v.context,
                            "出发乘车点",
                            acceptCollect.departurePlace,
                            meetingAcceptResult?.ridingInfo?.departurePlace as ArrayList<DeparturePlace>
                        ) {
                            // A null result keeps the previous choice and text unchanged.
                            if (it != null) {
                                acceptCollect.departurePlace = it
                                binding.busStartText.text = it.showText
                            }
                        }
                    }
                }
                // Mirrors the departure row above, using the return stop list and
                // acceptCollect.returnPlace.
                if (meetingAcceptResult?.ridingInfo?.returnPlace.isNullOrEmpty()) {
                    binding.busEnd.visibility = ViewVisibility.hidden()
                    binding.busReturnTitle.visibility = ViewVisibility.hidden()
                } else {
                    binding.busReturnTitle.visibility = ViewVisibility.visible()
                    binding.busEnd.visibility = ViewVisibility.visible()
                    binding.busEndText.text = acceptCollect.returnPlace?.showText
                    binding.busEnd.setOnClickListener { v ->
                        SingleSelectDialogs.showSingleSelect(
                            v.context,
                            "返回乘车点",
                            acceptCollect.returnPlace,
                            meetingAcceptResult?.ridingInfo?.returnPlace as ArrayList<DeparturePlace>
                        ) {
                            if (it != null) {
                                acceptCollect.returnPlace = it
                                binding.busEndText.text = it.showText
                            }
                        }
                    }
                }
            } else {
                binding.busTitle.visibility = ViewVisibility.hidden()
                binding.busTitleWrap.visibility = ViewVisibility.hidden()
                binding.busWrap.visibility = ViewVisibility.hidden()
            }
        }
    }

    /**
     * Every call passes this dialog; marks attend, shows collectWrap and records
     * participateMeeting 1.
     */
    private fun selectMeeting(dialog: MeetingAcceptInfoDialog) {
        dialog.binding.meetingCheck.setBackgroundResource(R.drawable.app_icon_meeting_check)
        dialog.binding.meetingUncheck.setBackgroundResource(R.drawable.app_icon_meeting_uncheck)
        dialog.binding.collectWrap.visibility = ViewVisibility.visible()
        dialog.acceptCollect.participateMeeting = 1
    }

    /**
     * Records 2 and hides collectWrap; dinner and stop values set earlier stay in acceptCollect,
     * but confirm skips their checks for a decline.
     */
    private fun selectNoMeeting(dialog: MeetingAcceptInfoDialog) {
        dialog.binding.meetingUncheck.setBackgroundResource(R.drawable.app_icon_meeting_check)
        dialog.binding.meetingCheck.setBackgroundResource(R.drawable.app_icon_meeting_uncheck)
        dialog.binding.collectWrap.visibility = ViewVisibility.hidden()
        dialog.acceptCollect.participateMeeting = 2
    }

    /**
     * Does not restore stops cleared by selectNoBus, so after switching from no back to yes the
     * user must pick the stops again unless an adapter supplies a selection.
     */
    private fun selectBus(dialog: MeetingAcceptInfoDialog) {
        dialog.binding.busCheck.setBackgroundResource(R.drawable.app_icon_meeting_check)
        dialog.binding.busUncheck.setBackgroundResource(R.drawable.app_icon_meeting_uncheck)
        dialog.binding.busWrap.visibility = ViewVisibility.visible()
        dialog.participateBus = 1
    }

    /**
     * Clears both stops and their row texts, so a later yes starts with no stops chosen, and
     * records participateBus 2.
     */
    private fun selectNoBus(dialog: MeetingAcceptInfoDialog) {
        dialog.binding.busUncheck.setBackgroundResource(R.drawable.app_icon_meeting_check)
        dialog.binding.busCheck.setBackgroundResource(R.drawable.app_icon_meeting_uncheck)
        dialog.binding.busWrap.visibility = ViewVisibility.hidden()
        dialog.acceptCollect.departurePlace = null
        dialog.acceptCollect.returnPlace = null
        dialog.binding.busStartText.text = dialog.acceptCollect.departurePlace as CharSequence?
        dialog.binding.busEndText.text = dialog.acceptCollect.returnPlace as CharSequence?
        dialog.participateBus = 2
    }

    /**
     * The dinner helpers only swap the check icons and record 1 or 0; unlike the meeting and bus
     * helpers they change no visibility.
     */
    private fun selectDinner(dialog: MeetingAcceptInfoDialog) {
        dialog.binding.dinnerCheck.setBackgroundResource(R.drawable.app_icon_meeting_check)
        dialog.binding.dinnerUncheck.setBackgroundResource(R.drawable.app_icon_meeting_uncheck)
        dialog.acceptCollect.participateDinner = 1
    }

    private fun selectNoDinner(dialog: MeetingAcceptInfoDialog) {
        dialog.binding.dinnerUncheck.setBackgroundResource(R.drawable.app_icon_meeting_check)
        dialog.binding.dinnerCheck.setBackgroundResource(R.drawable.app_icon_meeting_uncheck)
        dialog.acceptCollect.participateDinner = 0
    }

    companion object {

    }

}
