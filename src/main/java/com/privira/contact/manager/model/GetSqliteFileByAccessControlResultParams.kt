package com.privira.contact.manager.model

/**
 * @desc 获取SQLite文件路径返回参数
 */
data class GetSqliteFileByAccessControlResultParams(
    val sqliteFilePath: String? = "",
    val appCanSeeFirstOrgIds: MutableList<String>? = mutableListOf(),
    val appCanSeeFirstUserIds: MutableList<String>? = mutableListOf()
)
