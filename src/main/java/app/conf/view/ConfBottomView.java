package app.conf.view;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.huawei.hwmsdk.model.result.AttendeeInfo;

import event.ToolbarStateEvent;

/**
 * The data (shared screen or whiteboard) page as its presenter drives it; DataFragment implements
 * it: the annotation button and toolbar, the small view (remote video or avatar) over the share,
 * the share name and tips, and the loading overlay.
 */
public interface ConfBottomView {

    void setAnnoButtonVisibility(int state);

    void setAnnoToolBarVisibility(int state);

    void setAnnoButtonForbidden(boolean isNotAllowedAnno);

    void exitAnnoIfNotAllowed(boolean isNotAllowedAnnotation);

    void postRefreshAnnoFloatButton();

    void selectPen(boolean selected);

    void dismissAnnoPopups();

    void hideAnnoToolBarDelayed();

    void updateSmallAvatar(boolean videoOpening, AttendeeInfo attendee);

    void updateShareTitle(String sharerName);

    void setShareTipText(String text);

    void setRemoteTipText(String text);

    void setSmallViewName(String userName);

    void setSmallViewImgVisibility(int visibility);

    void setSmallViewLayoutVisibility(int visibility);

    void setShareRemindVisibility(int shareRemindVisibility);

    void updateProcessCircle(boolean isProcess);

    void hideLoadingOverlayAsync();

    void showLoadingOverlayAsync();

    void rearrangeViews();

    void updateLayoutPosition();

    void removeDataLayoutView();

    boolean isLocalViewReady();

    void hideVideoQuality();

    void onToolbarStateChanged(ToolbarStateEvent event);

    ViewGroup getBottomContainer();

    FrameLayout getBottomFrame();

    Fragment getBottomFragment();
}
