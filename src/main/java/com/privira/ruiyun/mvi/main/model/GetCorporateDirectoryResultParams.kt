/*
 * Pairs Org and User lists; each omitted list becomes a new empty list, never null.
 */
package com.privira.ruiyun.mvi.main.model

data class GetCorporateDirectoryResultParams(
    val orgList : List<Org> = arrayListOf() ,
    val userList : List<User> = arrayListOf()
)
