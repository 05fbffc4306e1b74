package com.privira.ruiyun.mvi.main.fragment

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.action3.LoadingState
import app.mvi.result.LoginUserInfoResult
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.ruiyun.databinding.FragmentMyBinding
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.privira.ruiyun.mvi.main.model.UpdateAppVersionMessage
import com.privira.ruiyun.mvi.main.viewmodel.MyViewModel
import com.wuhanyixing.ruiyun.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 我的：个人名片，以及待办、积分、反馈、帮助、安全、关于、设置等入口
 */
class MyFragment : BaseVMFragment<FragmentMyBinding, MyViewModel>() {

    private val myViewModel: MyViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.fragment_my

    override fun initView(view: View) {
        EventBus.getDefault().register(this)
        val routes = mapOf(
            R.id.my_card_cl to "/App/personal_info_setting",
            R.id.my_app_my_todo_rl to "/App/my_todo",
            R.id.my_app_my_credit_rl to "/App/my_credit",
            R.id.my_setting_feedback_rl to "/App/quick_feedback",
            R.id.setting_help_center_rl to "/App/HELPER_CENTER",
            R.id.setting_safe_center_rl to "/App/safe_center",
            R.id.about_ruiyun_rl to "/App/about_app",
            R.id.setting_set_rl to "/App/system_setting"
        )
        for ((id, path) in routes) {
            view.findViewById<View>(id)?.setOnClickListener {
                ARouter.getInstance().build(path).navigation(requireActivity())
            }
        }
    }

    override fun initData() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            myViewModel.getViewStates().collect {
                if (it is LoginUserInfoResult.LoadLoginUserInfoSuccess) {
                    mBinding.root.findViewById<TextView>(R.id.my_card_name_tv)?.text = it.userInfo.fullName
                    mBinding.root.findViewById<TextView>(R.id.my_card_department_tv)?.text = it.userInfo.orgName
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        myViewModel.dispatch(LoadingState.Finished.instance)
    }

    /**
     * 关于页查到新版本时，在“关于”一栏显示红点
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateAppVersionMessage(event: UpdateAppVersionMessage) {
        mBinding.root.findViewById<View>(R.id.about_ruiyun_red_point)?.visibility =
            if (event.isNeedUpdate == true) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
}
