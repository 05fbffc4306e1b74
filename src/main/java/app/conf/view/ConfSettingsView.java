/*
 * Contract for the in-conference settings page, extending the base view. It covers host controls
 * (camera, unmute, waiting room, lock, rename, annotation, chat permission) and media options
 * (high resolution, brighten, noise reduction). It also opens document pages by path, sets per-row
 * clickability and right-side text by id, and shows pick-list popups. Many members take a checked
 * flag or an Android visibility value.
 */
package app.conf.view;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;

import java.util.List;

import app.dialog3.ButtonConfig;
import app.popup2.OnPopupItemClickListener;
import app.popup2.ItemListPopupWindow;

/**
 * 会中设置相关接口
 *
 */
public interface ConfSettingsView extends ConfBaseView {

    void setAllowOpenCameraChecked(boolean enable);

    void setAllowUnMuteChecked(boolean enable);

    void setAutoMuteAreaVisibility(int visibility);

    void setAllowJoinConfAreaVisibility(int visibility);

    void setEnableWaitingRoomChecked(boolean enable);

    void setEnableWaitingRoomAreaVisibility(int visibility);

    void openFilePage(String filePath);

    void openAgreementPage(String agreementPath);

    void openAboutPage(String aboutPath);

    void openFeedbackHelp(String feedbackHelpPath);

    void onSelfRoleChanged();

    void setConfLocked(boolean isConfLocked);

    void exitSetting();

    void setChatPermissionVisibility(int visibility);

    /**
     * Row ids let one call serve any text row, toggling whether it responds to taps; the next
     * member sets the row's right-side text.
     */
    void setTextMenuClickable(int id, boolean clickable);

    void setTextMenuRightText(int id, String rightText);

    void setHighResolutionChecked(boolean enableHighResolution);

    void setHighResolutionVisibility(int visibility);

    void setEnableBrightenChecked(boolean enableBrighten);

    void setEnableBrightenVisibility(int visibility);

    void setNoiseReductionChecked(boolean isOpen);

    void setNoiseReductionVisibility(int visibility);

    /**
     * Greys the noise-reduction row, separately from its checked state and visibility.
     */
    void setNoiseReductionGrey();

    void setAllowRenameChecked(boolean allowRename);

    void setClientRecMode();

    void setAllowAnnotationChecked(boolean isOpen);

    void refreshSettingView();

    /**
     * The settings' pick lists: the rows, their title, the row listener and what runs when the
     * list closes (may be null).
     */
    void showPopupList(List<PopWindowItem> itemList, String title, OnPopupItemClickListener itemClickListener,
            ItemListPopupWindow.OnDismissListener dismissListener);

    /**
     * Redeclares the inherited five-argument confirm with the same types, so an implementation
     * writes one method; only the parameter names differ.
     */
    @Override
    void showHostConfirm(String title, String content, ButtonConfig.ButtonClickCallback callback, String cancel, ButtonConfig.ButtonClickCallback callback2);
}
