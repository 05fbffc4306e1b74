/*
 * Shows a live list of subtitle records while a meeting runs. The records come from the
 * SubtitlesManager singleton: each onResume reloads the full list into the adapter, registers the
 * adapter as a listener and scrolls to the newest entry. destroyInternal removes that listener.
 * The screen is kept on from initView until destroyInternal. The navigation bar's right button
 * opens the subtitle settings route. Back returns to the in-meeting screen when a conference or
 * call is still active.
 */
package com.huawei.velsaren.presentation.view.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.cloudlink.annotation.CloudlinkRouter;
import com.huawei.velsaren.presentation.adapter.SubtitlesRecordAdapter;
import com.huawei.velsaren.presentation.view.component.subtitles.SubtitlesManager;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;

import prinovia.ConfPresenterImpl;

import orientation.ActivityOrientationHelper;

import app.conf.route.ConfRouter;

import app.util3.SdkRouter;
import app.util3.ScreenLayoutUtils;

import app.router.Router;

import app.conf.PrivateApiFactory;

import app.log3.CrashReporter;

@CloudlinkRouter("cloudlink://hwmeeting/conf?action=subtitlesRecord")
public class SubtitlesRecordActivity extends InMeetingBaseActivity {
    public static final String TAG = "SubtitlesRecordActivity";
    public RecyclerView recordList;
    public SubtitlesRecordAdapter adapter;
    public ConfPresenterImpl mPresenter;

    @Override
    public void setTabletScreenOrientation() {
        // Only on API 26 (O), a tablet gets an unspecified orientation instead of the base tablet
        // behaviour, and a phone gets no orientation request at all; other API levels use the base
        // method.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (ScreenLayoutUtils.isTablet(getApplication())) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        } else {
            super.setTabletScreenOrientation();
        }
    }

    @Override
    public void onPreCreate(@Nullable Bundle bundle) {
        // Pairs with setTabletScreenOrientation: the helper adjusts orientation before creation on
        // API 26 only.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ActivityOrientationHelper.fixOrientation(this);
        }
    }

    @Override
    public void destroyInternal() {
        super.destroyInternal();
        CrashReporter.reportInfo(TAG, " start onDestroy " + " task no: " + getTaskId());
        ScreenLayoutUtils.clearKeepScreenOn(this);
        // Unregisters the adapter so the singleton manager no longer calls into this page's
        // adapter after it is destroyed.
        SubtitlesManager.getInstance().removeListener(adapter);
        mPresenter = null;
    }

    @Override
    public void initListeners() {
        initNavigationBar(getString(R.string.velsaren_subtitle_record), "");
        navigationBar.setSureImageResource(R.drawable.velsaren_setting_btn);
    }

    @Override
    public void initData() {
        super.initData();
        adapter = new SubtitlesRecordAdapter(this);
        recordList.setAdapter(adapter);
    }

    @Override
    public void initView() {
        super.initView();
        ScreenLayoutUtils.setKeepScreenOn(this);
        recordList = findViewById(R.id.velsaren_subtitles_records_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recordList.setLayoutManager(layoutManager);
    }

    @Override
    public void setUpPresenter() {
        mPresenter = new ConfPresenterImpl(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The base back handling runs first. The return intent then starts InMeetingActivity in a
        // new task with ACTION_RETURN_TO_CONF, and the boolean from SdkRouter is not used.
        if (NativeSDK.getConfMgrApi().isInConf() || PrivateApiFactory.getCallApi().isInCall()) {
            Intent intentToReturnConf = new Intent(this, InMeetingActivity.class);
            intentToReturnConf.setAction(ConfRouter.ACTION_RETURN_TO_CONF);
            intentToReturnConf.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            SdkRouter.isIntentHandled(this, intentToReturnConf);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // adapter stays null until initData runs. Each resume replaces the items with the
        // manager's full record list before listening again, so records missed while paused still
        // appear.
        if (adapter != null) {
            adapter.setItems(SubtitlesManager.getInstance().getSubtitleRecords());
            adapter.clearPendingKeys();
            SubtitlesManager.getInstance().addListener(adapter);
            // scroll to bottom
            recordList.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /**
     * After the settings route is opened, overridePendingTransition swaps in the custom enter and
     * exit animations for that transition.
     */
    @Override
    public void onNavigationSureClicked() {
        CrashReporter.reportInfo(TAG, "clicked setting in subtitle record page.");
        Router.openUrl("cloudlink://hwmeeting/conf?action=prinovia&frompage=subtitlesRecord");
        overridePendingTransition(R.anim.velsaren_enter_anim, R.anim.velsaren_exit_anim);
    }

    @Override
    public int getLayoutId() {
        return R.layout.velsaren_activity_subtitles_record_layout;
    }

}
