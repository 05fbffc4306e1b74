/*
 * Holds a user's profile; nullable fields default to empty text, sex excepted.
 */
package com.privira.ruiyun.mvi.main.model

data class User (
    val id:String?="",
    val userName:String?="",
    val fullName:String?="",
    val sex:Sex?= Sex(1,"男"),
    val jobTitleName:String?="", // 职位
    val  headImgUrl:String?=""

)
