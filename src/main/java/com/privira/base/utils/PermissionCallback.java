package com.privira.base.utils;

/**
 * The answer to a runtime permission request. The requesters call onGrant / onDeny; some
 * listeners name their handlers onGranted / onDenied, which those two hand on to.
 */
public interface PermissionCallback {
    default void onGrant() {
        onGranted();
    }

    default void onDeny() {
        onDenied();
    }

    default void onGranted() {
    }

    default void onDenied() {
    }
}
