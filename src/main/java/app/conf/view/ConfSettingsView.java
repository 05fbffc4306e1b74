package app.conf.view;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;

import java.util.List;

import app.dialog3.ButtonConfig;
import popupwindow.PopupMenuConfig;
import app.popup2.PopupWindow2;

/**
 * 会中设置相关接口
 *
 */
public interface ConfSettingsView extends ConfBaseView {

    void setPageIndex(int pageIndex);

    void showSettings();

    void hideSettings();

    void setSettingsMargin(int margin);
    void setSettingsWidth(int width);
    void setSettingsHeight(int height);

    void setSettingsPadding(int padding);
    void setSettingsHint(String hint);

    void setItemVisibility(int position, boolean visibility);

    void setItemText(int position, String text);

    void refreshSettings();

    void clearSettings();

    void setSettingsIcon(int resId);

    void setSettingsColor(int backgroundColor);

    void setMicEnabled(boolean enabled);

    void setCameraEnabled(boolean enabled);

    void showPopupList(List<PopWindowItem> itemList, String title, PopupMenuConfig popupMenuConfig, final PopupWindow2.OnDismissListener dismissListener);

    void setServerAddress(String text);

    void setAccountName(String text);

    void setLanguage(String text);

    void setShareEnabled(boolean enabled);
    void setRecordEnabled(boolean enabled);
    /**
     * Same signature as ConfSpeakerView.setSpeakerEnabled, so a class implementing both has a
     * single method for both.
     */
    void setSpeakerEnabled(boolean enabled);
    void setLockEnabled(boolean enabled);
    void setNotifyEnabled(boolean enabled);
    void setVideoEnabled(boolean enabled);
    void setLayoutEnabled(boolean enabled);


    /**
     * Same parameter types as ConfDialogHost.showHostConfirm, so this is the same method. The
     * parameter names differ there, so meaning follows position, not name.
     */
    @Override
    void showHostConfirm(String title, String content, ButtonConfig.ButtonClickCallback callback, String cancel, ButtonConfig.ButtonClickCallback callback2);
}
