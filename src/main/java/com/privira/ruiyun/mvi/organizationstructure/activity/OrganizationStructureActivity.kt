/*
 * Shows one level of an organization tree as a single list of member rows and sub-org rows. It is
 * opened by route with an org id, a preset contact list or a close-button flag. initView injects
 * the route extras and builds the adapter, then initData calls loadData. loadData collects
 * view-model state into LoadDataCollector, watches the parent org to set the title, and dispatches
 * a load action. Loaded state comes back through submitContacts. With showClose, back navigation
 * relaunches this route for the parent org, so a running instance reloads in onNewIntent.
 */
package com.privira.ruiyun.mvi.organizationstructure.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityOrganizationStructureBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.main.adapter.BookRcAdapter
import com.privira.ruiyun.mvi.organizationstructure.viewmodel.OrganizationStructureViewModel
import com.privira.ruiyun.mvi.startgroupchat.model.ContactItem
import com.wuhanyixing.ruiyun.R
import app.org.dao.DisplayNames
import app.storage.entity.OrgEntity
import app.storage.entity.OrgSummary
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import com.chad.library.adapter4.QuickAdapterHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.garvovan.OrganizationalStructureManager
import app.theme.TitleBarListener
import action.OrganizationStructureAction

@Route(path = "/im/organization_structure")
class OrganizationStructureActivity : BaseVMActivity<ActivityOrganizationStructureBinding, OrganizationStructureViewModel>() {

    private lateinit var mAdapter: BookRcAdapter
    private lateinit var helper: QuickAdapterHelper
    /**
     * Handle to the running state collection, kept so loadData can cancel it before it starts
     * another.
     */
    private var stateJob: Job? = null
    /**
     * Parent org from the latest updateTitle call. onBackPressed reads its parentId, which is null
     * until the first update arrives.
     */
    var currentOrg: OrgEntity? = null
    /**
     * Set only in onNewIntent. When true, loadData dispatches LoadOfficialDocument, and back with
     * showClose finishes.
     */
    var isTopLevel = false
    /**
     * Ids of the first-level orgs, filled in initView and checked in onNewIntent against the org
     * being left.
     */
    var orgPath: List<String> = emptyList()

    override val viewModel: OrganizationStructureViewModel by viewModel()


    @Autowired(name = "org_id")
    @JvmField
    var orgId: String? = null

    @Autowired(name = "default_list")
    @JvmField
    var defaultList: ArrayList<ContactItem>? = null

    @Autowired(name = "show_close")
    @JvmField
    var showClose = false

    override fun getLayoutId(): Int {
        return R.layout.activity_organization_structure
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must come before the adapter is built, because BookRcAdapter takes showClose and
        // injection is what sets it.
        ARouter.getInstance().inject(this)
        mAdapter = BookRcAdapter(showClose)
        helper = QuickAdapterHelper.Builder(mAdapter).build()
        orgPath = OrganizationalStructureManager.getAppCanSeeFirstOrgIds()
        // The RecyclerView gets the helper's adapter, which wraps mAdapter.
        mBinding.bookRecyclerView.adapter = helper.adapter
        mBinding.searchView.root.setOnClickListener {
            onSearchClicked(it)
        }

        // A right-title click finishes the activity in every case; the title only gets its text
        // when showClose is set.
        if (showClose) {
            mBinding.titleBar.setRightTitle("关闭")
        }
        mBinding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                // The back arrow goes through onBackPressed, so the showClose parent navigation
                // applies to it as well.
                onBackPressed()
            }

            override fun onRightClick(titleBar: TitleBar) {
                finish()
            }

            override fun onTitleChanged(titleBar: TitleBar) {
                super.onTitleChanged(titleBar)
            }
        })
    }

    /**
     * Each call replaces the state collector and starts another parent-org observer, one per call
     * from initData and onNewIntent.
     */
    fun loadData() {
        stateJob?.cancel()
        stateJob = lifecycleScope.launch {
            viewModel.getState().collect(LoadDataCollector(this@OrganizationStructureActivity))
        }
        viewModel.getParentOrg(orgId.orEmpty()).observe(this) {
            updateTitle(it)
        }
        // Branch order matters: top level wins over orgId. The preset defaultList is shown as it
        // is only when orgId is null or empty, for example null orgId with three preset items
        // shows those three.
        if (isTopLevel) {
            viewModel.dispatch(OrganizationStructureAction.LoadOfficialDocument)
        } else if (!TextUtils.isEmpty(orgId)) {
            // The empty check above guarantees orgId is non-null here.
            viewModel.dispatch(OrganizationStructureAction.LoadContact(orgId!!))
        } else if (!defaultList.isNullOrEmpty()) {
            mAdapter.submitList(defaultList)
        }
    }

    private fun onSearchClicked(view: View) {
        ARouter.getInstance().build("/im/search_contact").navigation(this)
    }

    override fun onBackPressed() {
        if (showClose) {
            if (isTopLevel) {
                finish()
            } else {
                // CLEAR_TOP with SINGLE_TOP hands the intent to the existing instance through
                // onNewIntent instead of stacking a new screen. If currentOrg is still null,
                // org_id is sent as null.
                ARouter.getInstance().build("/im/organization_structure")
                    .withBoolean("show_close", showClose)
                    .withString("org_id", currentOrg?.parentId)
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation(this)
            }
        } else {
            finish()
        }
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Holds the org being left, read before the new intent overwrites orgId.
        val parentId = orgId
        // Only org_id is re-read; defaultList and showClose keep their earlier values.
        orgId = intent?.getStringExtra("org_id")
        // Coming back from a first-level org means the top-level list is shown again
        isTopLevel = orgPath.contains(parentId)
        if (isTopLevel) mBinding.titleBar.getLeftView().visibility = View.GONE
        loadData()
    }

    override fun initData() {
        loadData()
    }

    private fun parseLevel(level: String): Int {
        // An empty level gives 1 and "3" gives 3. A non-numeric string throws
        // NumberFormatException.
        return if (!TextUtils.isEmpty(level)) {
            level.toInt()
        } else 1
    }

    fun submitContacts(orgs: List<OrgEntity>?, summaries: List<OrgSummary>?) {
        val contactItems = ArrayList<ContactItem>()
        // Each summary becomes a type 0 member row. These rows come before the org rows.
        summaries?.forEach {
            val orgId = it.parentId
            val userId = it.id
            val userName = it.name
            // encryptedName is parsed as a level and stored in the item's sex field. A null
            // encryptedName throws here.
            val level = parseLevel(it.encryptedName!!)
            val orgName = it.parentName
            val userDisplayName = DisplayNames.userDisplayName(it)
            contactItems.add(
                ContactItem(
                    type = 0,
                    orgId = orgId,
                    userId = userId,
                    userName = userName,
                    orgParentNames = orgName,
                    sex = level,
                    fullName = userDisplayName
                )
            )
        }
        // Org rows of type 1 are appended after the members, so 2 summaries and 3 orgs give 5
        // rows.
        orgs?.forEach {
            val id = it.orgId
            val name = DisplayNames.orgDisplayName(it)
            contactItems.add(ContactItem(type = 1, orgId = id, orgName = name, orgType = it.type))
        }
        // Replaces the whole list. If both inputs are null, the list becomes empty.
        mAdapter.submitList(contactItems)
    }

    private fun updateTitle(org: OrgEntity?) {
        currentOrg = org
        // Falls back to the fixed default title when org is null or its encryptedName is null or
        // empty.
        mBinding.titleBar.setTitle(if (org?.encryptedName.isNullOrEmpty()) "通讯录" else DisplayNames.orgDisplayName(org))
    }
}
