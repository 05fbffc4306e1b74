/*
 * Runs the in-meeting subtitle settings page: initView finds the SubtitleSetting view,
 * setUpPresenter creates a SubtitleSettingPresenter and makes it that view's listener, and
 * initData refreshes the view. The presenter then updates the page through the ItemPopupView
 * callbacks (setItemText, showItemTitle, showItemMenu). Each callback posts its work with
 * runOnUiThread, so the view is changed only on the UI thread. Choices made in the bottom popup go
 * back to the presenter through the listeners it passed in.
 */
package com.huawei.velsaren.presentation.view.activity;

import android.os.Build;
import android.view.Gravity;

import com.huawei.cloudlink.annotation.CloudlinkRouter;
import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.velsaren.presentation.view.component.subtitles.SubtitleSetting;
import com.huawei.hwmsdk.R;

import prinovia.SubtitleSettingPresenter;

import java.util.List;

import app.popup2.ItemListPopupWindow;
import app.popup2.PopupBuilder;
import app.popup2.OnPopupItemClickListener;

import app.conf.view.ItemPopupView;

import app.util3.ScreenLayoutUtils;

import app.device.RomUtils;

import app.navigation2.NavigationBar;

import app.dialog2.ConfUI;

import app.ui.presenter.ActivityBinder;

import app.log3.CrashReporter;

@CloudlinkRouter("cloudlink://hwmeeting/subtitlesetting")
public class SubtitleSettingActivity extends InMeetingBaseActivity implements ItemPopupView {
    public static final String TAG = "SubtitleSettingActivity";
    public SubtitleSetting subtitleSetting;
    public SubtitleSettingPresenter presenter;

    @Override
    public void setUpPresenter() {
        presenter = new SubtitleSettingPresenter(this);
        // The presenter is attached as the view's listener only if initView has already set
        // subtitleSetting; otherwise taps on the page never reach the presenter.
        if (subtitleSetting != null) {
            subtitleSetting.setListener(presenter);
        }
    }

    @Override
    public void initListeners() {
        // Needs subtitleSetting to be non-null, because the navigation title and the
        // ActivityBinder binding both come from the view's component helper.
        NavigationBar navigationBar = initNavigationBar(subtitleSetting.getComponentHelper().getTitle(), null);
        ConfUI.getNavigationConfig().bindBackView(navigationBar.getBackText());
        ActivityBinder.bind(this, subtitleSetting.getComponentHelper(), 0);
    }

    @Override
    public void initData() {
        if (subtitleSetting != null) {
            subtitleSetting.refresh();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.velsaren_activity_conf_subtitle_setting_page;
    }

    @Override
    public void initView() {
        subtitleSetting = findViewById(R.id.velsaren_subtitle_setting_page);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void setItemText(final String text) {
        // runOnUiThread lets the presenter call this from any thread; the text lands in the
        // speaking-language row.
        runOnUiThread(() -> setSpeakingLanguageText(text));
    }

    @Override
    public void showItemTitle(final String title) {
        // The title string becomes the right-hand text of the subtitle-language row, not a popup
        // title.
        runOnUiThread(() -> setSubtitleLanguageText(title));
    }

    @Override
    public void showItemMenu(List<PopWindowItem> list, String title, OnPopupItemClickListener popupSelectListener,
            ItemListPopupWindow.OnDismissListener itemClickListener) {
        runOnUiThread(() -> showLanguagePopup(list, popupSelectListener, title, itemClickListener));
    }

    private void setSpeakingLanguageText(String languageName) {
        if (subtitleSetting != null) {
            subtitleSetting.setTextMenuRightText(R.id.velsaren_prinovia_language_speaking, languageName);
        }
    }

    private void setSubtitleLanguageText(String languageName) {
        if (subtitleSetting != null) {
            subtitleSetting.setTextMenuRightText(R.id.velsaren_prinovia_subtitles_language, languageName);
        }
    }

    /**
     * Builds a full-window bottom sheet anchored to subtitleSetting. On Android 12 (S) and later,
     * when a navigation bar is shown at the bottom, its height becomes bottom padding so the
     * sheet's items sit above it. The brand-specific ROM branch reads the height from the decor
     * view and logs it, and other ROMs use the generic height. In every other case the padding
     * stays 0.
     */
    private void showLanguagePopup(List<PopWindowItem> list, OnPopupItemClickListener selectListener, String title,
            ItemListPopupWindow.OnDismissListener itemClickListener) {
        int offsetY = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ScreenLayoutUtils.isNavigationBarShown(
                this) && ScreenLayoutUtils.isNavigationBarOnBottom(this)) {
            if (RomUtils.isVivoBrand()) {
                offsetY = ScreenLayoutUtils.getVivoNavigationBarHeight(getWindow().getDecorView());
                CrashReporter.reportInfo(TAG, "show bottom sheet on vivo rom, navigation bar height: " + offsetY);
            } else {
                offsetY = ScreenLayoutUtils.getNavigationBarHeight(this);
            }
        }
        PopupBuilder popupWindow2Builder = new PopupBuilder(this);
        // -1 is the value of LayoutParams.MATCH_PARENT for both width and height. Item clicks are
        // forwarded through selectListener::onItemClicked, and closing the sheet calls the
        // supplied dismiss listener.
        popupWindow2Builder.setItems(list).setOnItemClickListener(selectListener::onItemClicked).setWidth(-1).setHeight(-1).setOutsideTouchable(true).setTitle(title).setShowTitle(true).setShowCancel(true).setDismissListener(itemClickListener).setBottomPadding(offsetY).showAtLocation(subtitleSetting, Gravity.BOTTOM, 0, 0);
    }
}
