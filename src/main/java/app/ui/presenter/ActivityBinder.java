/*
 * Binds a presenter to an activity. When the view is visible, the presenter fills the activity's
 * title, navigation style and menu; otherwise they are cleared.
 */
package app.ui.presenter;

import android.view.View;

import com.huawei.hwmcommonui.ui.view.activity.BaseActivity;

import java.util.Collections;

public class ActivityBinder {
    public static void bind(BaseActivity activity, ActivityPresenter presenter, int visibility) {
        if (activity == null || presenter == null) {
            return;
        }

        // Attaching comes first because the apply methods do nothing while the presenter has no
        // activity.
        presenter.attachActivity(activity);
        presenter.setViewVisibility(visibility);
        if (visibility == View.VISIBLE) {
            presenter.applyTitle();
            presenter.applyNavigationMode();
            presenter.applyMenuItems();
        } else {
            activity.setNavigationBarStyle(0);
            activity.setTitle("");
            activity.setNavigationMenu(Collections.emptyList());
        }
    }
}
