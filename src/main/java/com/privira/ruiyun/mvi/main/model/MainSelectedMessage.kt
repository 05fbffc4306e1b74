/*
 * Carries a selected resource id, which defaults to R.id.navigation_home when none is given.
 */
package com.privira.ruiyun.mvi.main.model

import com.wuhanyixing.ruiyun.R

data class MainSelectedMessage(val selectId:Int = R.id.navigation_home)
