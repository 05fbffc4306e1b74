/*
 * Wraps a mutable ArrayList of BodyBean entries, and the list starts empty by default.
 */
package com.privira.ruiyun.mvi.main.model

data class Body(val list: ArrayList<BodyBean> = ArrayList())
