/*
 * Declares a query for whether a view id is available, plus a nested listener told when a view is
 * shown or hidden.
 */
package com.huawei.velsaren.presentation.view.component;

import android.view.View;

public interface ToolbarCallback {

    interface ViewStateListener {

        void onViewShown(View view);

        void onViewHidden(View view);

    }

    boolean isAvailable(int viewId);
}
