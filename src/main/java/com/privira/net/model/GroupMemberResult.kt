/*
 * Describes a group member with an identifier, a name, an affiliations count and an affiliations
 * array. Equality and hashing compare the array element by element. The count is compared as a
 * separate field and is not checked against the array's size.
 */
package com.privira.net.model

import androidx.annotation.Keep

@Keep
data class GroupMemberResult(
    val id: String,
    val name: String,
    val affiliationsCount: Int,
    val affiliations: Array<String>
) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GroupMemberResult

        if (id != other.id) return false
        if (name != other.name) return false
        if (affiliationsCount != other.affiliationsCount) return false
        if (!affiliations.contentEquals(other.affiliations)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        // The Int count is added as its own value, with no hash call.
        result = 31 * result + affiliationsCount
        result = 31 * result + affiliations.contentHashCode()
        return result
    }
}
