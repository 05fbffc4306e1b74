/*
 * Provides a shared no-op Function0: invoke does nothing through invoke_2 and returns
 * Unit.INSTANCE. CustomRestPassword uses it as the default outer-reset callback.
 */
package com.privira.ruiyun.ui.popupview.custom;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultOuterAction extends Lambda implements Function0 {
    /**
     * Every default use refers to this single instance.
     */
    public static final DefaultOuterAction INSTANCE = new DefaultOuterAction();

    public DefaultOuterAction() {
        super(0);
    }

    public final void invoke_2() {
    }

    @Override
    public Object invoke() {
        this.invoke_2();
        return Unit.INSTANCE;
    }
}
