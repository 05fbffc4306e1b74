package com.privira.ruiyun.ui

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.dialog.DialogButtonListener
import app.dialog.IntegralDialogType
import app.toast.AppToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.wuhanyixing.ruiyun.R

/**
 * The bottom sheet in which the auditor of a points complaint writes a rejection reason
 * (TypeRejectReason), or an opinion with the adjusted score (TypeSuggestion) or without one
 * (TypeSuggestionNoScore). Confirm hands the score (null without one) and the text to the listener
 * and closes; an empty text is refused with a hint.
 */
class IntegralBottomDialog(context: Context) : BottomPopupView(context) {
    private var dialogType = IntegralDialogType.TypeSuggestion
    private var listener: DialogButtonListener? = null
    private var score: String? = null
    private var content: String? = null

    fun setDialogType(type: IntegralDialogType) {
        dialogType = type
    }

    fun setBtnClickListener(listener: DialogButtonListener) {
        this.listener = listener
    }

    /** Prefills the score and the opinion, as the auditor last gave them. */
    fun setScoreAndContent(score: String?, content: String?) {
        this.score = score
        this.content = content
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_integral_bottom

    private fun <T : View> view(id: Int): T = findViewById<T>(id)!!

    override fun onCreate() {
        super.onCreate()
        val reject = dialogType == IntegralDialogType.TypeRejectReason
        val withScore = dialogType == IntegralDialogType.TypeSuggestion
        view<TextView>(R.id.title_text).text = if (reject) "驳回理由" else "审批意见"
        view<TextView>(R.id.confirm_text).text = "确定"
        view<View>(R.id.reason_binding).visibility = if (reject) View.VISIBLE else View.GONE
        view<View>(R.id.suggestion_binding).visibility = if (reject) View.GONE else View.VISIBLE
        val scoreTitle = view<TextView>(R.id.first_text_view)
        val scoreEdit = view<EditText>(R.id.first_edit_text)
        scoreTitle.text = "调整分值"
        scoreTitle.visibility = if (withScore) View.VISIBLE else View.GONE
        scoreEdit.visibility = if (withScore) View.VISIBLE else View.GONE
        scoreEdit.setText(score)
        view<TextView>(R.id.second_text_view).text = "审批意见"
        val opinionEdit = view<EditText>(R.id.second_edit_text)
        opinionEdit.setText(content)
        val reasonEdit = view<EditText>(R.id.edit_text)
        view<View>(R.id.confirm_text).setOnClickListener {
            val text = (if (reject) reasonEdit else opinionEdit).text.toString()
            if (text.isEmpty()) {
                AppToastUtils.show(if (reject) "请输入驳回理由" else "请输入审批意见")
                return@setOnClickListener
            }
            listener?.onButtonClick(if (withScore) scoreEdit.text.toString() else null, text)
            dismiss()
        }
    }
}
