/*
 * Shows one contact's profile. initView fills the header either from a routed ContactItem or from
 * separate intent extras, and initData subscribes to the view model state and asks it to load that
 * user by id. Each Success state reaches applyContactInfo. It redraws the header from server data,
 * toggles the phone, mail, duty and resigned views, shows the first organization and caches the
 * user in the IM database. The name, id, sex and avatar fields start from the intent, are
 * overwritten by the server result, and are read by the chat, call and big-image handlers.
 */
package com.privira.ruiyun.mvi.personalinformation.activity

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter4.QuickAdapterHelper
import com.privira.base.ui.recycleView.MyItemDecoration
import com.privira.base.ui.titileBar.TitleBar
import com.privira.base.utils.PermissionUtils
import com.privira.base.widget.CommonSingleItemWithCancelDialog
import com.privira.ruiyun.databinding.ActivityPersonalInformationBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.personalinformation.adapter.OrgListAdapter
import com.privira.ruiyun.mvi.personalinformation.model.GetContactPersonInfoResultParams
import com.privira.ruiyun.mvi.personalinformation.viewmodel.PersonalInformationViewModel
import com.privira.ruiyun.mvi.startgroupchat.model.ContactItem
import com.hyphenate.easecallkit.EaseCallKit
import com.hyphenate.easecallkit.base.EaseCallType
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.ext.IMHelper
import com.hyphenate.easeui.ext.common.db.entity.EmUserEntity
import com.hyphenate.easeui.ext.section.av.VideoCallActivity
import com.hyphenate.easeui.ext.section.chat.activity.ChatActivity
import com.lxj.xpopup.XPopup
import com.wuhanyixing.ruiyun.R
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.AppResKt.getDrawableRes
import app.theme.TitleBarListener
import app.image3.ImageLoader
import app.user.UserAction
import uistate.ContactState
import visibility.ViewVisibility

/**
 * Routed at /im/personal_information. Callers pass either a ContactItem under "contact_id" or the
 * separate personal_info_* extras read in initView.
 */
@OptIn(InternalCoroutinesApi::class)
@Route(path = "/im/personal_information")
class PersonalInformationActivity :
    BaseVMActivity<ActivityPersonalInformationBinding, PersonalInformationViewModel>() {
    /**
     * Assigned by the injector during ARouter.inject in initView. When it is null, initView reads
     * the separate extras instead.
     */
    @Autowired(name = "contact_id")
    @JvmField
    var contactItem: ContactItem?=null

    private val personalInfoViewModel by viewModel<PersonalInformationViewModel>()
    private lateinit var mAdapter: OrgListAdapter
    private lateinit var helper: QuickAdapterHelper
    /**
     * Holds the last server result so showOrgList can later show the full organization list; it
     * stays null until the first Success state.
     */
    private var contactInfo: GetContactPersonInfoResultParams? = null
    /**
     * These fields start from the intent and are overwritten in applyContactInfo, so handlers
     * clicked after loading use server values.
     */
    private var fullName: String? = ""
    private var jobTitleName: String? = ""
    private var userId: String? = ""
    /**
     * A value of 2 selects the female placeholder and icon, and any other value the male ones; 1
     * is used when nothing is supplied.
     */
    private var sex: Int = 1
    private var headUrl: String? = ""

    override fun initData() {
        // flowWithLifecycle limits collection to while the lifecycle is at least STARTED, so
        // applyContactInfo only touches the views of an active screen.
        lifecycleScope.launchWhenResumed {
            personalInfoViewModel.state
                .flowWithLifecycle(lifecycle)
                .collect(ContactInfoCollector(this@PersonalInformationActivity))
        }
        // userId is set in initView, so the request is sent only if initView already found an id;
        // with a null or empty id the header keeps the intent data.
        if (!TextUtils.isEmpty(userId)) {
            personalInfoViewModel.dispatch(UserAction.UserIdAction(userId!!))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This must run before contactItem is read below, because injection is what assigns it
        // from the "contact_id" extra.
        ARouter.getInstance().inject(this@PersonalInformationActivity)
        mBinding.titleBar.setListener(object : TitleBarListener {
            override fun onLeftClick(bar: TitleBar) {
                finish()
            }
        })

        // Without a ContactItem, each string extra replaces its field only when present, so a
        // missing extra leaves the empty-string default; sex falls back to 1.
        if (null == contactItem)
        {
            if (null != intent.getStringExtra("personal_info_user_name")) {
                fullName = intent.getStringExtra("personal_info_user_name")
            }
            if (null != intent.getStringExtra("personal_info_jobTitleName")) {
                jobTitleName = intent.getStringExtra("personal_info_jobTitleName")
            }
            if (null != intent.getStringExtra("personal_info_userId")) {
                userId = intent.getStringExtra("personal_info_userId")
            }
            sex = intent.getIntExtra("personal_info_sex", 1)
            if (null != intent.getStringExtra("personal_info_headUrl")) {
                headUrl = intent.getStringExtra("personal_info_headUrl")
            }
        }
        else{
            fullName = contactItem?.fullName
            jobTitleName = contactItem?.jobTitleName
            userId = contactItem?.userId
            // The ContactItem must carry a non-null sex, or the !! throws.
            sex = contactItem?.sex!!
            headUrl = contactItem?.headUrl
        }
        mBinding.personNameTv.text = fullName

        // For example, sex 2 gives the female placeholder and icon, while sex 0 or 1 takes the
        // else branch with the male ones; the avatar loads from headUrl as set above.
        if (2==sex) {
            Glide.with(this@PersonalInformationActivity).load(headUrl)
                .placeholder(R.drawable.app_icon_user_icon_female_square_default)
                .into(mBinding.personIconTv)
            mBinding.personSexIv.background =
                getDrawableRes(R.drawable.app_icon_personal_info_famale)
        } else {
            Glide.with(this@PersonalInformationActivity).load(headUrl)
                .placeholder(R.drawable.app_icon_user_icon_square_default)
                .into(mBinding.personIconTv)
            mBinding.personSexIv.background = getDrawableRes(R.drawable.app_icon_personal_info_male)
        }
        mBinding.personIconTv.setOnClickListener { openBigImage(it) }
        // The list shows only the first organization until showOrgList submits the full list.
        mAdapter = OrgListAdapter()
        helper = QuickAdapterHelper.Builder(mAdapter).build()
        mBinding.orgRv.adapter = helper.adapter
        val myItemDecoration = MyItemDecoration(
            this@PersonalInformationActivity,
            RecyclerView.VERTICAL
        )
        // The !! throws if getDrawableRes returns null for the divider drawable.
        myItemDecoration.setDrawable(getDrawableRes(com.hyphenate.easeui.R.drawable.bar_line_drawable)!!)
        mBinding.orgRv.addItemDecoration(myItemDecoration)
        mBinding.sendBtn.setOnClickListener { startChat(it) }
        mBinding.callButton.setOnClickListener { showCallTypeDialog(it) }
        mBinding.lookMoreRl.setOnClickListener { showOrgList(it) }

    }

    /**
     * Hides the expand row and replaces the one-item list with every organization from the last
     * result; if no result has arrived yet, the submitted list is null.
     */
    private fun showOrgList(it: View) {
        mBinding.personalInformationDivideLine3.visibility = View.GONE
        mBinding.lookMoreRl.visibility = View.GONE
        mAdapter.submitList(contactInfo?.orgList)
    }

    /**
     * The callback compares the chosen label string, so these labels must equal the ones tested
     * below; icons are added in the same order as the labels, voice then video.
     */
    private fun showCallTypeDialog(it: View) {
        val typeList = arrayListOf<String>()
        typeList.add("语音通话")
        typeList.add("视频通话")
        val dialog = CommonSingleItemWithCancelDialog(
            this@PersonalInformationActivity, null, typeList
        ) {
            // The voice label maps to CONFERENCE_VOICE_CALL and the video label to
            // CONFERENCE_CALL, both passed on to callWithType.
            if ("语音通话" == it) {
                callWithType(EaseCallType.CONFERENCE_VOICE_CALL)
            } else if ("视频通话" == it) {
                callWithType(EaseCallType.CONFERENCE_CALL)
            }
        }
        val dataIcons = arrayListOf<Int>()
        dataIcons.add(com.hyphenate.easeui.R.drawable.icon_person_call_voice)
        dataIcons.add(com.hyphenate.easeui.R.drawable.icon_person_call_video)
        dialog.setDataIcon(dataIcons)
        XPopup.Builder(this@PersonalInformationActivity)
            .asCustom(dialog).show()
    }

    /**
     * Does nothing without a userId. For resigned contacts the button label changes, but this same
     * chat screen opens either way.
     */
    private fun startChat(it: View) {
        if (!TextUtils.isEmpty(userId)) {
            ChatActivity.actionStart(
                this@PersonalInformationActivity,
                userId,
                1,
                fullName,
                false,
                null,
                true
            )
        }

    }


    // Requests the permission groups one after another, then starts the call
    private fun callWithType(type: EaseCallType) {
        // Both branches request codes 2 then 1 and differ only in the last code: 4 on Android 13
        // and later, 3 before. Each request starts only after the previous one is granted, and a
        // denial at any step ends the chain without starting a call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionUtils.requestPermission(2, object : PermissionUtils.PermissionCallback {
                override fun onGranted() {
                    PermissionUtils.requestPermission(1, object : PermissionUtils.PermissionCallback {
                        override fun onGranted() {
                            PermissionUtils.requestPermission(4, object : PermissionUtils.PermissionCallback {
                                override fun onGranted() {
                                    // Both recognized types start a single call to userId on
                                    // VideoCallActivity; any other type is ignored.
                                    if (EaseCallType.CONFERENCE_CALL == type) {
                                        EaseCallKit.getInstance().startSingleCall(
                                            type, userId, null,
                                            VideoCallActivity::class.java
                                        )
                                    } else if (EaseCallType.CONFERENCE_VOICE_CALL == type) {
                                        EaseCallKit.getInstance().startSingleCall(
                                            type, userId, null,
                                            VideoCallActivity::class.java
                                        )
                                    }
                                }

                                override fun onDenied() {}
                            })
                        }

                        override fun onDenied() {}
                    })
                }

                override fun onDenied() {}
            })
        } else {
            PermissionUtils.requestPermission(2, object : PermissionUtils.PermissionCallback {
                override fun onGranted() {
                    PermissionUtils.requestPermission(1, object : PermissionUtils.PermissionCallback {
                        override fun onGranted() {
                            PermissionUtils.requestPermission(3, object : PermissionUtils.PermissionCallback {
                                override fun onGranted() {
                                    if (EaseCallType.CONFERENCE_CALL == type) {
                                        EaseCallKit.getInstance().startSingleCall(
                                            type, userId, null,
                                            VideoCallActivity::class.java
                                        )
                                    } else if (EaseCallType.CONFERENCE_VOICE_CALL == type) {
                                        EaseCallKit.getInstance().startSingleCall(
                                            type, userId, null,
                                            VideoCallActivity::class.java
                                        )
                                    }
                                }

                                override fun onDenied() {}
                            })
                        }
                        override fun onDenied() {}
                    })
                }
                override fun onDenied() {}
            })
        }
    }

    /**
     * Uses the current headUrl, which is the intent value until a Success state replaces it with
     * the server avatar.
     */
    private fun openBigImage(it: View) {
        ARouter.getInstance().build("/App/big_image")
            .withString("image_http_url", headUrl).navigation()
    }

    override val viewModel get() = personalInfoViewModel

    override fun getLayoutId() = R.layout.activity_personal_information
    /**
     * Runs for every Success state, so a later state redraws the whole screen. The !! on
     * isShowTelephone and isShowMail means the server must send both flags.
     */
    private fun applyContactInfo(info: GetContactPersonInfoResultParams) {
        contactInfo = info
        if (info.isShowTelephone!!) {
            mBinding.phoneContentRl.visibility = View.VISIBLE
            mBinding.personalInformationDivideLine1.visibility = View.VISIBLE
        } else {
            mBinding.phoneContentRl.visibility = View.GONE
            mBinding.personalInformationDivideLine1.visibility = View.GONE
        }
        mBinding.phoneContentTv.text = info.telephone
        // An empty duty hides the view with INVISIBLE rather than GONE, so its layout space is
        // kept.
        if (TextUtils.isEmpty(info.duty)) {
            mBinding.positionNameTv.visibility = View.INVISIBLE
        } else {
            mBinding.positionNameTv.visibility = View.VISIBLE
            mBinding.positionNameTv.text = info.duty
        }
        // Only isDimission equal to 1 marks the contact as resigned: the tag shows, the button
        // offers past messages and calling is hidden. A null or any other value gives the normal
        // send-message state.
        if (null == info.isDimission || info.isDimission != 1) {
            mBinding.resignTag.visibility = ViewVisibility.gone()
            mBinding.sendBtn.text = "发消息"
            mBinding.callButton.visibility = ViewVisibility.visible()
        } else {
            mBinding.resignTag.visibility = ViewVisibility.visible()
            mBinding.sendBtn.text = "查看历史消息"
            mBinding.callButton.visibility = ViewVisibility.gone()

        }
        if (info.isShowMail!!) {
            mBinding.emailContentRl.visibility = View.VISIBLE
            mBinding.personalInformationDivideLine2.visibility = View.VISIBLE
        } else {
            mBinding.emailContentRl.visibility = View.GONE
            mBinding.personalInformationDivideLine2.visibility = View.GONE
        }
        mBinding.emailContentTv.text = info.mail
        mBinding.personNameTv.text = info.fullName
        val isFemale = info.sex?.value == 2
        // Reloads the avatar from the server URL with corners rounded by 6, replacing the
        // unrounded image loaded in initView.
        val requestOptions = RequestOptions().transform(ImageLoader.RoundedCornersTransformation(this, 6))
        if (isFemale) {
            Glide.with(this@PersonalInformationActivity).load(info.headImgUrl)
                .apply(requestOptions)
                .placeholder(R.drawable.app_icon_user_icon_female_square_default)
                .into(mBinding.personIconTv)
            mBinding.personSexIv.background =
                getDrawableRes(R.drawable.app_icon_personal_info_famale)
        } else {
            Glide.with(this@PersonalInformationActivity).load(info.headImgUrl)
                .apply(requestOptions)
                .placeholder(R.drawable.app_icon_user_icon_square_default)
                .into(mBinding.personIconTv)
            mBinding.personSexIv.background = getDrawableRes(R.drawable.app_icon_personal_info_male)
        }
        val orgList = info.orgList
        // Only the first organization is shown. With three organizations, the first appears along
        // with the look-more row; with one, the row is hidden. An empty or null list leaves the
        // adapter untouched and hides the row.
        if (!orgList.isNullOrEmpty()) {
            if (info.orgList.size > 1) {
                mBinding.personalInformationDivideLine3.visibility = View.VISIBLE
                mBinding.lookMoreRl.visibility = View.VISIBLE
            } else {
                mBinding.personalInformationDivideLine3.visibility = View.GONE
                mBinding.lookMoreRl.visibility = View.GONE
            }
            mAdapter.submitList(mutableListOf(info.orgList[0]))
        } else {
            mBinding.personalInformationDivideLine3.visibility = View.GONE
            mBinding.lookMoreRl.visibility = View.GONE
        }

        //缓存用户信息到DB
        fullName = info.fullName
        // These updates make later chat, call and big-image actions use server values; a missing
        // sex becomes 1.
        jobTitleName = info.jobTitleName
        sex = info.sex?.value ?: 1
        headUrl = info.headImgUrl
        // The IM user record is written only when an id is known, with the id as username plus
        // name, avatar and sex.
        if (!userId.isNullOrEmpty()) {
            val easeUser = EaseUser().apply {
                username = userId!!
                nickname = fullName
                avatar = headUrl
                contact = 3
                gender = sex
            }
            val EaseUser = EmUserEntity.parseParent(easeUser)
            IMHelper.getInstance().model.insert(EaseUser)
        }

        // The user rate is only stored as the view's tag; no text is set from it.
        mBinding.personRateLl.tag =info.userRate

    }

    /**
     * Holds the activity and forwards each emitted state; only Success updates the screen, and
     * every other state is dropped.
     */
    private class ContactInfoCollector(private val activity: PersonalInformationActivity) :
        FlowCollector<ContactState> {
        override suspend fun emit(value: ContactState) {
            handleState(value)
        }

        private fun handleState(state: ContactState?) {
            when (state) {
                is ContactState.Success -> activity.applyContactInfo(info = state.data)
                else -> {}
            }
        }
    }
}
