/*
 * Shows a group's QR code card and lets the user save it as an image or forward it as an image
 * message. initView reads the routed group id, asks the view model for the group's info and wires
 * both buttons. initData feeds the view model's state into UiStateCollector, which fills the
 * views. Both buttons draw a view into an ARGB_8888 bitmap. Save draws the outer wrap after laying
 * it out again, while forward draws the inner code area at its current size and writes it as a
 * PNG. Nothing is dispatched and neither button is wired when the group id is null or empty.
 */
package com.privira.ruiyun.mvi.im.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.datacleaner.ImageUtil
import app.theme.TitleBarListener
import app.toast.AppToastUtils
import visibility.ViewVisibility
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityGroupCodeBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.im.viewmodel.GroupCodeViewModel
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.ext.section.chat.model.RepostMessageBean
import com.hyphenate.easeui.ext.section.router.EMCore
import com.wuhanyixing.ruiyun.R
import group.GroupCodeAction
import java.io.File
import java.io.IOException
import java.net.URLDecoder
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/im/group_code")
class GroupCodeActivity : BaseVMActivity<ActivityGroupCodeBinding, GroupCodeViewModel>() {

    override val viewModel: GroupCodeViewModel by viewModel()

    /**
     * Filled from the "group_id" route extra by ARouter's inject in initView. It keeps its empty
     * default if the extra is absent.
     */
    @JvmField
    @Autowired(name = "group_id")
    var groupId: String? = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_group_code
    }

    // Returns the URL-decoded value that follows "uid=" in the group code url, or null if it is missing or decoding fails.
    fun extractUidFrom(url: String): String? {
        // Example: for "a=1&uid=ab%20c&b=2", start lands after "uid=", end is the next "&", and
        // "ab%20c" decodes to "ab c". With no later "&", the rest of the url is taken.
        val uidIndex = url.indexOf("uid=")
        if (uidIndex == -1) return null
        val start = uidIndex + 4
        val end = url.indexOf("&", start)
        val uid = url.substring(start, if (end == -1) url.length else end)
        return try {
            URLDecoder.decode(uid, "UTF-8")
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This must run before groupId is checked below, or the id keeps its default and the
        // screen stays inert.
        ARouter.getInstance().inject(this)

        mBinding.titleBar.setListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        if (!groupId.isNullOrEmpty()) {
            // The non-null assertion rests on the isNullOrEmpty check above.
            viewModel.dispatch(GroupCodeAction.GetGroupInfo(groupId!!))
            mBinding.saveTv.setOnClickListener {
                // The logo is shown and an opaque background set only for the snapshot; the logo
                // is hidden and the background restored once drawn.
                mBinding.logoWrap.visibility = ViewVisibility.visible()
                val oldBackground = mBinding.groupCodeRlWrap.background
                mBinding.groupCodeRlWrap.setBackgroundColor(Color.parseColor("#F1F2F8"))
                // Bitmap.createBitmap throws if either size is 0, so the view is measured and laid
                // out again here with the logo shown; its width must already be known.
                val wrap = mBinding.groupCodeRlWrap
                // Width is held EXACTLY at the current width, while height is UNSPECIFIED so the
                // wrap takes the full height of its content, now including the logo.
                wrap.measure(
                    View.MeasureSpec.makeMeasureSpec(wrap.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                // Keeps the wrap's left and top and only resizes it to the new measured size.
                wrap.layout(wrap.left, wrap.top, wrap.left + wrap.measuredWidth, wrap.top + wrap.measuredHeight)
                val measuredWidth: Int = mBinding.groupCodeRlWrap.measuredWidth
                val measuredHeight: Int = mBinding.groupCodeRlWrap.measuredHeight
                val bitmap = Bitmap.createBitmap(
                    measuredWidth,
                    measuredHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                mBinding.groupCodeRlWrap.draw(canvas)
                mBinding.logoWrap.visibility = ViewVisibility.gone()
                mBinding.groupCodeRlWrap.background = oldBackground
                // The timestamp suffix gives each save a distinct name. A toast appears only when
                // saving reports true, and a false result shows nothing.
                val isOk = ImageUtil.saveBitmap(
                    this,
                    bitmap,
                    "瑞云群二维码-${System.currentTimeMillis()}",
                )
                if (isOk) {
                    AppToastUtils.showToast("保存成功")
                }
            }
            mBinding.transportTv.setOnClickListener {
                // Unlike save, there is no new measure or layout here, so the code area's current
                // width and height are used as they are.
                val bitmap = Bitmap.createBitmap(
                    mBinding.groupCodeRl.width,
                    mBinding.groupCodeRl.height,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                mBinding.groupCodeRl.draw(canvas)
                // The PNG goes to the app's internal files directory. If writing fails, the click
                // returns without building or forwarding a message.
                val file = File(filesDir, "${groupId}_${System.currentTimeMillis()}.png")
                try {
                    file.outputStream().use {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    return@setOnClickListener
                }
                // The image message is only built here, then handed in a Bundle to the
                // forward-select screen, flagged as a direct forward.
                val message = EMMessage.createSendMessage(EMMessage.Type.IMAGE)
                val imageMessageBody = EMImageMessageBody(file)
                message.body = imageMessageBody
                val result = Bundle()
                result.putBoolean("is_direct_forward", true)
                result.putParcelable(RepostMessageBean.REPOST_SINGLE_MESSAGE_KEY, message)
                EMCore.startActivity(
                    this@GroupCodeActivity,
                    "EaseForwardSelectActivity",
                    result
                )
            }
        }
        mBinding.groupIv.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        mBinding.groupCodeRl.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    override fun initData() {
        // Collection suspends while the activity is below the resumed state and continues when it
        // resumes. One collector instance handles every emitted state.
        lifecycleScope.launchWhenResumed {
            viewModel.stateFlow.collect(UiStateCollector(activity = this@GroupCodeActivity))
        }
    }
}
