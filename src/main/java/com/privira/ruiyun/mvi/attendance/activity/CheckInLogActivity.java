/*
 * Shows the check-in history kept in the MMKV store behind PrefsStore. initData reads a stored
 * count, parses one JSON CheckInLog per indexed key with Gson, and hands the list, highest index
 * first, to the LogAdapter that initView set on the list. The adapter and the view model are both
 * lazily created, so each activity instance holds one of each. The title bar's left button closes
 * the screen.
 */
package com.privira.ruiyun.mvi.attendance.activity;

import app.checkin.CheckInLog;
import app.theme.TitleBarHelper;
import app.theme.TitleBarListener;
import app.util.PrefsStore;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.ruiyun.databinding.ActivityCheckinLogBinding;
import com.privira.ruiyun.mvi.base.BaseVMActivity;
import com.tencent.mmkv.MMKV;
import com.wuhanyixing.ruiyun.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.Gson;

import kotlin.jvm.internal.Reflection;

@Route(path = "/App/check_in_log")
public final class CheckInLogActivity extends BaseVMActivity<ActivityCheckinLogBinding, CheckInLogViewModel> {

    /**
     * LogAdapterFactory.INSTANCE runs only on the first getValue, so initView and initData work
     * with the same adapter instance.
     */
    public final Lazy logAdapterDelegate = LazyKt.lazy(LogAdapterFactory.INSTANCE);
    /**
     * Resolves the view model on first access from this activity's store and default factory.
     * CreationExtrasProvider gets no producer, so the activity's default creation extras are used.
     */
    public final Lazy viewModelDelegate = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(CheckInLogViewModel.class),
            new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this),
            new CreationExtrasProvider(null, this)
    );

    public final LogAdapter getLogAdapter() {
        return (LogAdapter) logAdapterDelegate.getValue();
    }

    @Override
    public CheckInLogViewModel getViewModel() {
        return (CheckInLogViewModel) viewModelDelegate.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_checkin_log;
    }

    @Override
    public void initView(Bundle bundle) {
        getMBinding().titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(TitleBar obj) {
                finish();
            }

            @Override
            public void onRightClick(TitleBar obj) {
                // Inside the anonymous listener, this is the listener itself, not the activity.
                TitleBarHelper.unbindTitleBar(this, obj);
            }

            @Override
            public void onTitleChanged(TitleBar obj) {
                TitleBarHelper.updateTitleBar(this, obj);
            }
        });
        getMBinding().checkinList.setAdapter(getLogAdapter());
    }

    @Override
    public void initData() {
        PrefsStore prefsStore = PrefsStore.INSTANCE;
        List<CheckInLog> logs = new ArrayList();
        MMKV mmkv = prefsStore.getMmkv();
        Integer size = null;
        if (mmkv != null) {
            // The count is stored under the key made by appending "size" to the prefix. When the
            // store is absent, size stays null and an empty list is submitted.
            size = Integer.valueOf(mmkv.getInt("check_in_logs" + "size", 0));
        }
        int index = 0;
        if (size != null && size.intValue() >= 1) {
            int count = size.intValue();
            if (count > 0) {
                // Visits indexes 0 to count - 1. With a count of 3 it reads check_in_logs0,
                // check_in_logs1 and check_in_logs2.
                while (true) {
                    int nextIndex = index + 1;
                    MMKV mmkv2 = prefsStore.getMmkv();
                    if ((mmkv2 == null ? null : mmkv2.getString("check_in_logs" + index, null)) != null) {
                        // A missing key is skipped, and an entry Gson cannot parse is printed and
                        // skipped, so the list can hold fewer items than the count.
                        try {
                            logs.add(new Gson().fromJson((mmkv2 = prefsStore.getMmkv()) == null ? null : mmkv2.getString("check_in_logs" + index, null), CheckInLog.class));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (nextIndex >= count) {
                        break;
                    } else {
                        index = nextIndex;
                    }
                }
            }
        }
        // Reversing shows the highest index first, so keys 0, 1 and 2 display as 2, 1, 0.
        getLogAdapter().submitList(CollectionsKt.reversed(logs));
    }

}
