/*
 * Shows each Org's full name as a list row. On tap, it looks up the org's id in the local
 * organization database on the IO dispatcher. It then switches to Main to open the organization
 * structure route with close shown, or to show a toast if nothing is found.
 */
package com.privira.ruiyun.mvi.personalinformation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.BaseQuickAdapter
import com.privira.contact.db.OrganizationalStructureDatabase
import com.privira.ruiyun.databinding.ItemOrgBinding
import com.privira.ruiyun.mvi.personalinformation.model.Org
import app.toast.AppToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OrgListAdapter : BaseQuickAdapter<Org, OrgListAdapter.VH>() {
    /**
     * The binding is inflated from the parent's context without attaching it, so RecyclerView can
     * attach the root itself.
     */
    class VH(parent: ViewGroup, val binding: ItemOrgBinding = ItemOrgBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: Org?) {
        holder.binding.departmentText.setText(item?.fullOrgName)
        holder.binding.root.setOnClickListener { view ->
            holder.binding.root.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                withContext(Dispatchers.IO) {
                    // Look up the org locally; only open its structure page if it is found
                    val org = OrganizationalStructureDatabase.companion.getDatabase(context)?.organizationDao?.findOrgById(item?.id ?: "")
                    withContext(Dispatchers.Main) {
                        if (org != null) {
                            ARouter.getInstance().build("/im/organization_structure").withString("org_id", item?.id).withBoolean("show_close", true).navigation(view.context)
                        } else {
                            AppToastUtils.showToast("部门不可见")
                        }
                    }
                }
            }
        }
    }
}
