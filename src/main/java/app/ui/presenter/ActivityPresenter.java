/*
 * Base presenter for a view inside an activity: it shows or hides the view and pushes a title,
 * navigation mode and menu items to the attached activity. The defaults are an empty title, mode 0
 * and no items, and subclasses can override them.
 */
package app.ui.presenter;

import android.view.View;

import androidx.annotation.NonNull;

import app.navigation2.NavigationMenuItem;

import com.huawei.hwmcommonui.ui.view.activity.BaseActivity;

import java.util.Collections;
import java.util.List;

public class ActivityPresenter {
    public BaseActivity activity;
    public View view;

    /**
     * view must be non-null because setViewVisibility calls it without a check.
     */
    public ActivityPresenter(@NonNull View view) {
        this.view = view;
    }

    public String getTitle() {
        return "";
    }

    public List<NavigationMenuItem> getMenuItems() {
        return Collections.emptyList();
    }

    public int getNavigationMode() {
        return 0;
    }

    public void attachActivity(BaseActivity activity) {
        this.activity = activity;
    }

    public void setViewVisibility(int visibility) {
        view.setVisibility(visibility);
    }

    /**
     * Each apply method does nothing until attachActivity has set a non-null activity.
     */
    public void applyTitle() {
        if (activity != null) {
            activity.setTitle(getTitle());
        }
    }

    public void applyNavigationMode() {
        if (activity != null) {
            //noinspection WrongConstant
            activity.setNavigationBarStyle(getNavigationMode());
        }
    }

    public void applyMenuItems() {
        if (activity != null) {
            activity.setNavigationMenu(getMenuItems());
        }
    }
}
