/*
 * Describes one organization; OrgListAdapter shows fullOrgName and looks up id.
 */
package com.privira.ruiyun.mvi.personalinformation.model

data class Org(val id: String? = "", val name: String? = "", val fullOrgName: String? = "", val parentId: String? = "")
