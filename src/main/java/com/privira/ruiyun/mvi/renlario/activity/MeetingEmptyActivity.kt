/*
 * A screen reached through the "/App/meeting_empty" route that shows only a title bar whose text
 * comes from the route's "title" extra. The left button closes the screen. initData collects the
 * view model's state flow while the screen is resumed.
 */
package com.privira.ruiyun.mvi.renlario.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityMeetingEmptyBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.renlario.viewmodel.MeetingEmptyViewModel
import com.wuhanyixing.ruiyun.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.theme.TitleBarListener

@Route(path = "/App/meeting_empty")
class MeetingEmptyActivity : BaseVMActivity<ActivityMeetingEmptyBinding, MeetingEmptyViewModel>() {
    @JvmField
    @Autowired(name = "title")
    var pageTitle: String? = null

    override fun getLayoutId(): Int = R.layout.activity_meeting_empty

    override val viewModel: MeetingEmptyViewModel by viewModel()


    override fun initView(savedInstanceState: Bundle?) {
        // Injection has to come before setTitle below, or pageTitle would still be null when the
        // title is shown.
        ARouter.getInstance().inject(this)
        mBinding.titleBar.setTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }

        })
        mBinding.titleBar.setTitle(pageTitle)
    }

    override fun initData() {
        // launchWhenResumed suspends collection whenever the screen is not resumed and cancels it
        // with the lifecycle.
        lifecycleScope.launchWhenResumed {
            viewModel.stateFlow.collect {

            }
        }
    }

}
