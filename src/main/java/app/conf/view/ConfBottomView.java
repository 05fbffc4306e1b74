package app.conf.view;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.huawei.hwmsdk.model.result.AttendeeInfo;

import event.ToolbarStateEvent;

public interface ConfBottomView {

    void setBottomVisible(boolean isVisibility);

    void setBottomColor(int color);

    void setBottomIcon(int iconId);

    void setBottomTitle(String title);

    void setBottomSubtitle(String subTitle);

    void setBottomHint(String hint);

    void setBottomMargin(int px);

    void setBottomWidth(int px);

    void setBottomHeight(int px);

    void setBottomText(String text);

    void setBottomListener(ToolbarStateEvent listener);

    void updateBottomState(boolean isVisibility, AttendeeInfo attendeeInfo);

    void showBottom();

    void hideBottom();

    void setMicVisible(boolean isVisibility);
    void setCameraVisible(boolean isVisibility);
    void setBottomEnabled(boolean enable);
    void updateBottom();
    void clearBottom();
    void resetBottom();
    void refreshBottom();
    void resetBottomState();
    boolean isBottomShowing();


    /**
     * A class that also implements ConfToolbarView must return a FrameLayout here, because that
     * interface narrows this method's return type.
     */
    ViewGroup getBottomContainer();

    FrameLayout getBottomFrame();
    Fragment getBottomFragment();

    void removeBottom();
    void showBottomMenu();
}
