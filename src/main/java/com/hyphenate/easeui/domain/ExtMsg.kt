/*
 * Groups a type and title with a list of contents whose elements may be of any type.
 */
package com.hyphenate.easeui.domain

data class ExtMsg(
    var type:String,
    var title:String,
    var contents:List<Any>
)
