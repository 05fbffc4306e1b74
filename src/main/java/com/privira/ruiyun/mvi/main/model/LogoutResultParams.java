/*
 * Holds one shared, field-less instance; the private constructor stops any other from being made.
 */
package com.privira.ruiyun.mvi.main.model;

public final class LogoutResultParams {
    public static final LogoutResultParams INSTANCE = new LogoutResultParams();

    private LogoutResultParams() {
    }
}
