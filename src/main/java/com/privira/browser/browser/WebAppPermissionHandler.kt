/*
 * Records the chosen WebAppPermission and sets the pending-callback flag on JavaInterfaceImpl
 * before calling onMenuChange, so that call already sees both values.
 */
package com.privira.browser.browser

import com.privira.base.model.WebAppPermission

class WebAppPermissionHandler(private val javaInterfaceImpl: JavaInterfaceImpl) :
    (WebAppPermission) -> Unit {
    override fun invoke(permission: WebAppPermission) {
        javaInterfaceImpl.selectPermission = permission
        javaInterfaceImpl.needCallBack = true
        javaInterfaceImpl.onMenuChange(permission)
    }
}
