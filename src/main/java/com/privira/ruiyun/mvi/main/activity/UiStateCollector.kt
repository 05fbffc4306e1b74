/*
 * Applies each view-model result to QuickAppConfigActivity, which collects its state flow with
 * this collector while resumed. Every handled branch dismisses the loading indicator, and any
 * other result is ignored.
 */
package com.privira.ruiyun.mvi.main.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.privira.ruiyun.mvi.attendance.model.TableApp
import kotlinx.coroutines.flow.FlowCollector
import app.mvi.result.WorkTableResult
import app.toast.AppToastUtils

class UiStateCollector(private val activity: QuickAppConfigActivity) : FlowCollector<WorkTableResult> {
    override suspend fun emit(value: WorkTableResult) {
        when (value) {
            is WorkTableResult.GetAppSuccess -> {
                // 选中的应用初始化
                activity.selectedApps?.apply {
                    // Seeds the shared selection from the saved apps. If tableApps is null or the
                    // cast fails, apps becomes null and add clicks do nothing.
                    this.apps = value.tableApps?.map { it.clientId } as? MutableList<String?>
                }

                // 已选择的
                activity.adapter.submitList(value.tableApps)

                // 所有的
                activity.allAppAdapter.notifyDataSetChanged()
                activity.dismissLoadding()
            }
            is WorkTableResult.GetAppFail -> {
                AppToastUtils.show(value.msg)
                activity.dismissLoadding()
            }

            is WorkTableResult.EmptyWorkTable -> {
                AppToastUtils.show("保存成功")

                activity.dismissLoadding()

                // Cleared before finish so the finish override closes the screen instead of
                // reopening the unsaved dialog; the top grid's list goes back to the caller under
                // quick_app.
                activity.isEdited = false

                val intent = Intent()
                val bundle = Bundle()
                bundle.putParcelableArrayList("quick_app", activity.adapter.items as? ArrayList<TableApp>)
                intent.putExtras(bundle)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            is WorkTableResult.SaveAppFail -> {
                AppToastUtils.show(value.msg)
                activity.dismissLoadding()
            }
            is WorkTableResult.GetControlSuccess ->{
                activity.dismissLoadding()
                // Fills the category list, whose rows read the selection set by GetAppSuccess.
                activity.allAppAdapter.submitList(value.workTables)
            }
            else -> {}
        }
    }
}
