/*
 * Drives the in-meeting language channel screen: a vertical list of selectable channels, a row for
 * listening to the original audio and a row for changing the speaking language. initView must run
 * before setUpPresenter, because the presenter is registered as the listener of the adapter that
 * initView creates. After that the presenter updates the screen through the PopupView methods, and
 * most of them go through runOnUiThread. Taps on the two rows go through OriginClickListener and
 * SpeakingClickListener, which call back into the presenter through the static getters. Both kinds
 * of bottom sheet are anchored at the bottom of the decor view, are kept in fields and are
 * dismissed when the activity is destroyed.
 */
package com.huawei.velsaren.presentation.view.activity;

import android.app.Dialog;
import android.os.Build;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.cloudlink.annotation.CloudlinkRouter;
import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.velsaren.presentation.adapter.SelectableItemAdapter;
import com.huawei.hwmsdk.R;

import prinovia.LanguageChannelPresenter;

import app.conf.view.PopupView;

import app.device.RomUtils;

import app.dialog3.ButtonConfig;

import app.log3.CrashReporter;

import app.navigation2.NavigationBar;

import app.popup2.PopupBuilder;
import app.popup2.OnPopupItemClickListener;
import app.popup2.ItemListPopupWindow;

import app.util3.ScreenLayoutUtils;

import app.dialog2.ConfUI;

import app.conference.util.AppUtils;

import java.util.List;

/**
 * 会中内多语言界面
 **/
@CloudlinkRouter("cloudlink://hwmeeting/conf?action=languagechannel")
public class LanguageChannelActivity extends InMeetingBaseActivity implements PopupView {

    /**
     * Used as the log tag when the navigation bar height is reported in showLanguageSheet.
     */
    public static final String TAG = LanguageChannelActivity.class.getSimpleName();

    /**
     * Created in initView with no items, so the list is empty until the presenter calls
     * setPopupAdapterItems.
     */
    public SelectableItemAdapter adapter;

    public RecyclerView channelList;

    public TextView originChannelTip;

    public TextView simulOriginDesc;

    public TextView simulOriginText;

    public TextView speakingText;

    public LinearLayout originLayout;

    public RelativeLayout speakingLanguageLayout;

    /**
     * Null before setUpPresenter and again after destroyInternal, which is why each lifecycle
     * callback checks it first.
     */
    public LanguageChannelPresenter presenter;

    /**
     * Each call to showPopupItems replaces this reference, so destroyInternal dismisses only the
     * most recent sheet.
     */
    public PopupBuilder bottomSheet2;

    /**
     * Holds the sheet from showLanguageSheet and is reset to null once destroyInternal dismisses
     * it.
     */
    private PopupBuilder languageSheet;

    @Override
    public int getLayoutId() {
        return R.layout.velsaren_activity_language_channel;
    }

    @Override
    public void initListeners() {
        // The string is read through the application context and used as the navigation bar title.
        String interpreterTxt = AppUtils.getApplication().getString(R.string.velsaren_Interpret);
        showInterpretHint(interpreterTxt);
    }

    @Override
    public void initView() {
        // The screen stays on while this activity is alive; destroyInternal undoes this.
        ScreenLayoutUtils.setKeepScreenOn(this);
        channelList = findViewById(R.id.language_channel_list);
        adapter = new SelectableItemAdapter(this, null);
        channelList.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        channelList.setLayoutManager(layoutManager);
        originChannelTip = findViewById(R.id.listen_origin_channel_tip);
        simulOriginText = findViewById(R.id.velsaren_language_simul_origin_text);
        simulOriginDesc = findViewById(R.id.language_simul_origin_desc_text);
        speakingText = findViewById(R.id.velsaren_language_speaking_textview);
        originLayout = findViewById(R.id.velsaren_include_language_simul_origin_layout_id);
        // Taps on this row are ignored while it is disabled, because OriginClickListener checks
        // isEnabled before calling the presenter.
        originLayout.setOnClickListener(new OriginClickListener(this));
        speakingLanguageLayout = findViewById(R.id.change_speaking_language);
        speakingLanguageLayout.setOnClickListener(new SpeakingClickListener(this));
    }

    @Override
    public void setUpPresenter() {
        presenter = new LanguageChannelPresenter(this);
        // This throws if adapter is still null, so initView has to run first.
        adapter.setListener(presenter);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Guarded because the presenter is absent before setUpPresenter and after destroyInternal.
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume2();
        }
    }

    @Override
    public void destroyInternal() {
        super.destroyInternal();
        ScreenLayoutUtils.clearKeepScreenOn(this);
        if (presenter != null) {
            // Callbacks are unregistered before the reference is cleared, because the presenter
            // can't be reached once it is set to null.
            presenter.unregisterCallbacks();
            presenter = null;
        }
        // The sheets from showPopupItems and showLanguageSheet are stored and dismissed here.
        if (bottomSheet2 != null) {
            bottomSheet2.dismiss();
        }
        if (languageSheet != null) {
            languageSheet.dismiss();
            languageSheet = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null) {
            // onStop can run several times in one activity life, so onCleared may be called more
            // than once.
            presenter.onCleared();
        }
    }

    @Override
    public void onBackPressed() {
        // Calls finish directly instead of the inherited back handling.
        finish();
    }

    /**
     * Static accessor that the click listeners use to read the row's enabled state.
     */
    public static LinearLayout getOriginLayout(LanguageChannelActivity activity) {
        return activity.originLayout;
    }

    public static LanguageChannelPresenter getPresenter(LanguageChannelActivity activity) {
        return activity.presenter;
    }

    @Override
    public void showPopupItems(List<PopWindowItem> items, String title, OnPopupItemClickListener listener) {
        // A full-size sheet with a title and a cancel entry; the method reference adapts the
        // presenter's listener to the builder's callback.
        bottomSheet2 = new PopupBuilder(this).setItems(items)
            .setOnItemClickListener(listener::onItemClicked)
            .setWidth(RecyclerView.LayoutParams.MATCH_PARENT)
            .setHeight(RecyclerView.LayoutParams.MATCH_PARENT)
            .setCancelable(true)
            .setTitle(title)
            .setShowTitle(true)
            .setShowCancel(true);
        bottomSheet2.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void showPopupWithCallback(List<PopWindowItem> items, String title, OnPopupItemClickListener listener,
        ItemListPopupWindow.OnDismissListener dismissListener) {
        // runOnUiThread runs at once on the main thread and otherwise posts, so the presenter may
        // call this from any thread.
        runOnUiThread(() -> showLanguageSheet(items, listener, title, dismissListener));
    }

    @Override
    public void setPopupSelection(int position) {
        runOnUiThread(() -> setSelectedItem(position));
    }

    @Override
    public void showPopupTitle(String title) {
        // Not posted to the UI thread, so callers must already be on the main thread.
        originChannelTip.setText(title);
    }

    @Override
    public void showPopupMessage(String message) {
        runOnUiThread(() -> updateSpeakingText(message));
    }

    @Override
    public void setPopupEnabled(boolean enabled) {
        runOnUiThread(() -> setOriginLayoutEnabled(enabled));
    }

    @Override
    public void setPopupVisible(boolean visible) {
        // Only text colours change here: true gives the darker pair of greys and false the lighter
        // pair, and no view is hidden.
        originChannelTip.setTextColor(getResources().getColor(visible ? R.color.velsaren_color_999999 : R.color.velsaren_color_gray_cccccc));
        simulOriginDesc.setTextColor(getResources().getColor(visible ? R.color.velsaren_color_999999 : R.color.velsaren_color_gray_cccccc));
        simulOriginText.setTextColor(getResources().getColor(visible ?
            R.color.velsaren_color_gray_333333 : R.color.velsaren_color_999999));
    }

    @Override
    public void setPopupIndex(int index) {
        // The index is passed on as a View visibility value, so it must be one of VISIBLE,
        // INVISIBLE or GONE.
        runOnUiThread(() -> setOriginLayoutVisibility(index));
    }

    @Override
    public Dialog createPopupDialog(String title, String message, ButtonConfig.ButtonClickCallback onDismiss) {
        // The dialog has a single acknowledgement button, and onDismiss is called when that button
        // is pressed.
        return ConfUI.getDialogFactory().createTitledDialog(title, message, getString(R.string.velsaren_conflict_i_know), onDismiss, this);
    }

    @Override
    public void setPopupAdapterItems(List<? extends SelectableItemAdapter.SelectableItem> items) {
        runOnUiThread(() -> updateItems(items));
    }

    private void showLanguageSheet(List<PopWindowItem> items, OnPopupItemClickListener listener, String title,
        ItemListPopupWindow.OnDismissListener dismissListener) {
        int bottomPadding = 0;
        // The padding stays 0 unless the device runs Android 12 (S) or later and shows the
        // navigation bar along the bottom edge.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            && ScreenLayoutUtils.isNavigationBarShown(LanguageChannelActivity.this)
            && ScreenLayoutUtils.isNavigationBarOnBottom(LanguageChannelActivity.this)) {
            // On the brand that RomUtils checks for, the height is measured from the decor view
            // and logged; other devices use the general navigation bar height.
            if (RomUtils.isVivoBrand()) {
                bottomPadding = ScreenLayoutUtils.getVivoNavigationBarHeight(this.getWindow().getDecorView());
                CrashReporter.reportInfo(TAG, "show bottom sheet on vivo rom, navigation bar height: " + bottomPadding);
            } else {
                bottomPadding = ScreenLayoutUtils.getNavigationBarHeight(LanguageChannelActivity.this);
            }
        }
        // Same settings as showPopupItems, plus a dismiss callback and the bottom padding, which
        // keeps the items clear of the navigation bar.
        languageSheet = new PopupBuilder(this).setItems(items)
            .setOnItemClickListener(listener::onItemClicked)
            .setWidth(RecyclerView.LayoutParams.MATCH_PARENT)
            .setHeight(RecyclerView.LayoutParams.MATCH_PARENT)
            .setCancelable(true)
            .setTitle(title)
            .setShowTitle(true)
            .setShowCancel(true)
            .setDismissListener(dismissListener)
            .setBottomPadding(bottomPadding);
        languageSheet.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void updateSpeakingText(String message) {
        // The view fields stay null until initView runs, so the posted update skips them in that
        // case.
        if (speakingText != null) {
            speakingText.setText(message);
        }
    }

    private void setOriginLayoutEnabled(boolean enabled) {
        if (originLayout != null) {
            originLayout.setEnabled(enabled);
        }
    }

    private void setOriginLayoutVisibility(int visibility) {
        if (originLayout != null) {
            originLayout.setVisibility(visibility);
        }
    }

    private void updateItems(List<? extends SelectableItemAdapter.SelectableItem> items) {
        if (adapter != null) {
            adapter.setItems(items);
        }
    }

    private void setSelectedItem(int position) {
        if (adapter != null) {
            adapter.setSelectedPosition(position);
        }
    }

    /**
     * The navigation bar is built with this title, and its back text is bound to the shared
     * navigation config.
     */
    public void showInterpretHint(String interpreterTxt) {
        NavigationBar actionBar = initNavigationBar(interpreterTxt, null);
        ConfUI.getNavigationConfig().bindBackView(actionBar.getBackText());
    }
}
