/*
 * Contract for the in-conference toolbar. It sets the name, subtitle, color, hint, icon, text,
 * size, margin and visibility, and applies state and role updates tied to an attendee. It also
 * takes a state listener, clears and refreshes the toolbar, and exposes its container, image,
 * bottom container and Activity.
 */
package app.conf.view;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.huawei.hwmsdk.model.result.AttendeeInfo;

import event.ToolbarStateEvent;

/**
 * 会中工具栏接口
 */
public interface ConfToolbarView {

    void setVideoName(String name);

    void setToolbarSubtitle(String subTitle);

    void setToolbarColor(int color);

    void setToolbarHint(String content);

    void setToolbarIcon(int resId);

    void setToolbarVisibility(int visibility);

    void updateToolbarState(boolean isEnable, AttendeeInfo attendeeInfo);

    void updateToolbarRole(boolean isEnable, AttendeeInfo attendeeInfo);

    void setToolbarMargin(int margin);

    void setToolbarWidth(int width);

    void setToolbarHeight(int height);

    void setToolbarListener(ToolbarStateEvent listener);

    void clearToolbar();

    void refreshToolbar();

    void clearLargeView();

    void hideToolbar();

    boolean isToolbarShowing();

    FrameLayout getToolbarContainer();

    ImageView getToolbarImage();

    void setToolbarText(String content);

    FrameLayout getBottomContainer();

    Activity getActivity();
}
