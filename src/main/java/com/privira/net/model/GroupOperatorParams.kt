/*
 * Pairs a group id with an integer operator type; neither field has a default.
 */
package com.privira.net.model

data class GroupOperatorParams(
        val groupId: String,
        val operatorType: Int
)
