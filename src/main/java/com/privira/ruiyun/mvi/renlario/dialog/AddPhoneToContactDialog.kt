/*
 * Bottom popup that offers three actions on a phone number: open the dialer with it, copy it to
 * the clipboard, or open an insert-or-edit contact screen prefilled with the name and number.
 * Every action, and cancel, dismisses the popup. Views are looked up by id in onCreate from the
 * layout given by getImplLayoutId, and a missing id throws through !!.
 */
package com.privira.ruiyun.mvi.renlario.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.wuhanyixing.ruiyun.R
import app.toast.AppToastUtils

class AddPhoneToContactDialog(
    context: Context,
    val name: String?,
    val phone: String?
) :
    BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_phone)!!.text = phone
        findViewById<TextView>(R.id.tv_call)!!.setOnClickListener {
            // 调用拨号界面
            val intent = Intent()
            intent.action = Intent.ACTION_DIAL
            intent.data = Uri.parse("tel:$phone")
            // ACTION_DIAL only fills in the dialer; the user still has to press call, and no call
            // permission is needed.
            context.startActivity(intent)
            dismiss()
        }

        findViewById<TextView>(R.id.tv_copy)!!.setOnClickListener {
            // 实现剪贴板管理类
            val clipboardManager =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 实现存放剪贴内容
            val clipData = ClipData.newPlainText(null, phone)
            // 添加到剪贴板
            clipboardManager.setPrimaryClip(clipData)
            AppToastUtils.showMessage("已复制")
            dismiss()
        }

        findViewById<TextView>(R.id.tv_add_to_contact)!!.setOnClickListener {
            // addToContacts catches its own failures, so dismiss runs even when no contacts app
            // opens.
            addToContacts(phone, name)
            dismiss()
        }

        // The cancel view's id comes from the easeui library's R class, not the app's.
        findViewById<TextView>(com.hyphenate.easeui.R.id.tv_cancel)!!.setOnClickListener { dismiss() }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_add_phone_to_contact
    }

    fun addToContacts(phone: String?, name: String?) {
        // 新建一个联系人
        try {
            val intent = Intent(Intent.ACTION_INSERT_OR_EDIT)
            // 只有最后一次设置的类型生效
            intent.type = "vnd.android.cursor.item/person"
            intent.type = ContactsContract.Contacts.CONTENT_ITEM_TYPE
            intent.type = ContactsContract.RawContacts.CONTENT_ITEM_TYPE
            intent.putExtra(ContactsContract.Intents.Insert.NAME, name)
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone)
            intent.putExtra(
                ContactsContract.Intents.Insert.PHONE_TYPE,
                3
            )
            // start activity with intent
            context.startActivity(intent)
        } catch (e: Exception) {
            // A failure to start the activity, such as no app handling the intent, is only
            // printed, and the user sees no message.
            e.printStackTrace()
        }
    }
}
