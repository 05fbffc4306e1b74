/*
 * Immutable holder for one tab index string; the constructor rejects a null argument through
 * Kotlin's parameter check, so getTabIndex never returns null.
 */
package com.privira.ruiyun.mvi.workstand.model;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ApprovalLaunchTabChange {

    private final String tabIndex;

    public ApprovalLaunchTabChange(String tabIndex) {
        Intrinsics.checkNotNullParameter(tabIndex, "tabIndex");
        this.tabIndex = tabIndex;
    }

    public final String getTabIndex() {
        return this.tabIndex;
    }
}
