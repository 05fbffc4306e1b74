/*
 * Holds a contact's profile data. The telephone, mail and job title flags default to true and
 * orgList defaults to empty. Sex has no default, so every caller must pass it.
 */
package com.privira.ruiyun.mvi.personalinformation.model

data class GetContactPersonInfoResultParams(
    val isShowTelephone: Boolean? = true,
    val isShowMail: Boolean? = true,
    val isShowJobTile: Boolean? = true,
    val headImgUrl: String? = "",
    var telephone: String? = "",
    var mail: String? = "",
    val sex: Sex?,
    val jobTitleId: String? = "",
    val jobTitleName: String? = "",
    val orgList: List<Org> = ArrayList(),
    var duty: String? = "",
    var fullName: String? = "",
    val userRate: String? = "",
    val isDimission: Int? = 0,
)
