/*
 * Stateless singleton; the private constructor leaves INSTANCE as its only instance.
 */
package com.privira.ruiyun.mvi.base.model;

public final class EmptyModel {
    public static final EmptyModel INSTANCE = new EmptyModel();

    private EmptyModel() {
    }
}
