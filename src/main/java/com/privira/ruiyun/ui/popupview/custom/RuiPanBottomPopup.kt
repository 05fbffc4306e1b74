package com.privira.ruiyun.ui.popupview.custom

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import bean.DownloadFileBean
import androidx.databinding.DataBindingUtil
import callback.StatusListener
import com.lxj.xpopup.core.BottomPopupView
import com.privira.ruiyun.databinding.CustomRuiPanBottomPopupBinding
import com.wuhanyixing.ruiyun.R

/**
 * The bottom sheet of a file in my space: its name, sender and download time, then what may be
 * done with it. Sharing is always offered; encrypting and decrypting only when their codes are
 * among the permitted ones (the server's list of permitted operation codes). The listener's
 * onStart shares, onSuccess encrypts and onError decrypts; each closes the sheet first.
 */
@SuppressLint("ViewConstructor")
class RuiPanBottomPopup(
    context: Context,
    private val downloadFileBean: DownloadFileBean,
    private val permittedCodes: HashSet<Int>,
    private val listener: StatusListener
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.custom_rui_pan_bottom_popup

    override fun onCreate() {
        super.onCreate()
        val binding: CustomRuiPanBottomPopupBinding = DataBindingUtil.bind(contentView)!!
        binding.mySpaceFileTitleText.text = downloadFileBean.fileName
        binding.mySpaceFileSenderText.text = downloadFileBean.senderName
        binding.mySpaceDownloadTimeText.text = downloadFileBean.downloadTime
        binding.mySpaceFileEncryptIcon.visibility = if (downloadFileBean.isEncrypt) View.VISIBLE else View.GONE
        binding.encryptLayout.visibility = if (permittedCodes.contains(CODE_ENCRYPT)) View.VISIBLE else View.GONE
        binding.decryptLayout.visibility = if (permittedCodes.contains(CODE_DECRYPT)) View.VISIBLE else View.GONE
        for (row in listOf(
            binding.forwardLayout, binding.renameLayout, binding.moveLayout, binding.selectLayout,
            binding.collectLayout, binding.transmitOwnershipLayout, binding.deleteLayout
        )) row.visibility = View.GONE
        binding.mySpaceCloseIcon.setOnClickListener { dismiss() }
        binding.shareLayout.setOnClickListener {
            dismiss()
            listener.onStart()
        }
        binding.encryptLayout.setOnClickListener {
            dismiss()
            listener.onSuccess()
        }
        binding.decryptLayout.setOnClickListener {
            dismiss()
            listener.onError()
        }
    }

    companion object {
        const val CODE_ENCRYPT = 1
        const val CODE_DECRYPT = 2
    }
}
