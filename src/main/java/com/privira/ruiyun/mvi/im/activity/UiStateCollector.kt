/*
 * Routes each GroupCodeResult from the view model into the activity's views. A group-info result
 * fills the name and image. A code result renders its url as a 210dp square QR bitmap and shows
 * the deadline tip. It also dispatches a lookup by the url's uid, whose answer can come back as
 * another info result. Any other result is ignored.
 */
package com.privira.ruiyun.mvi.im.activity

import app.datacleaner.ImageUtil
import app.group.GroupCodeResult
import app.group.GroupCodeResult.GetGroupCodeSuccess
import app.group.GroupCodeResult.GetGroupInfoSuccess
import app.util.ScreenUtils
import group.GroupCodeAction
import kotlinx.coroutines.flow.FlowCollector

class UiStateCollector(private val activity: GroupCodeActivity) :
    FlowCollector<GroupCodeResult> {
    override suspend fun emit(state: GroupCodeResult) {
        handleState(state)
    }

    private suspend fun handleState(state: GroupCodeResult) {
        when (state) {
            is GetGroupInfoSuccess -> {
                activity.mBinding.groupTv.text = state.groupInfo?.groupName
                // Uses the group id, not an image url, as the argument to groupIv's load.
                activity.mBinding.groupIv.load(state.groupInfo?.groupId)
            }

            is GetGroupCodeSuccess -> {
                val url = state.urlInfo?.url
                if (!url.isNullOrEmpty()) {
                    val uid = activity.extractUidFrom(url)
                    // The lookup is skipped when no uid can be extracted, but the QR code and tip
                    // are still shown.
                    if (!uid.isNullOrEmpty()) {
                        activity.viewModel.dispatch(GroupCodeAction.GetGroupInfoByUid(uid))
                    }
                    // Both sides are the same dp value converted to pixels, so the bitmap is
                    // square on every screen density.
                    val bitmap = ImageUtil.createQrBitmap(
                        url,
                        ScreenUtils.dpToPx(activity, 210f),
                        ScreenUtils.dpToPx(activity, 210f)
                    )
                    activity.mBinding.codeIv.setImageBitmap(bitmap)
                    activity.mBinding.timeTipTv.text =
                        "该二维码7天内（${state.urlInfo?.deadline}前）有效\n重新进入将更新"
                }
            }

            else -> {

            }
        }
    }
}
