/*
 * Lets the user pick one entry from a sample holiday list and returns it to the calling screen.
 * initView fills a one-column grid from HolidayListFactory's list and wires item clicks to
 * onItemClick. onItemClick builds a new Holiday that carries a multi-line request text plus the
 * tapped item's type, subtitle, colour and time unit, puts it in the result intent and finishes
 * the activity. The view model is fetched lazily from the activity's own ViewModelProvider, and
 * initData does nothing.
 */
package com.privira.ruiyun.mvi.attendance.activity;

import app.theme.TitleBarHelper;
import app.theme.TitleBarListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.ruiyun.databinding.ActivityHolidayRequestBinding;
import com.privira.ruiyun.mvi.attendance.adapter.RevocationHolidayQuestAdapter;
import com.privira.ruiyun.mvi.attendance.model.Holiday;
import com.privira.ruiyun.mvi.attendance.viewmodel.RevocationLeaveViewModel;
import com.privira.ruiyun.mvi.base.BaseVMActivity;
import com.wuhanyixing.ruiyun.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class HolidayRequestActivity extends BaseVMActivity<ActivityHolidayRequestBinding, RevocationLeaveViewModel> {

    /**
     * Built on the first getHolidayList call, so later calls return the same list.
     */
    public final Lazy holidayListDelegate = LazyKt.lazy(HolidayListFactory.INSTANCE);
    /**
     * Assigned in initView. The null checks below guard the calls made through this field.
     */
    public RevocationHolidayQuestAdapter adapter;
    public final Lazy viewModelDelegate = LazyKt.lazy(new ViewModelSupplier());

    /**
     * Read from the launching intent's "isChange" extra, and false when that extra is absent.
     */
    public boolean isChange;

    public final List<Holiday> getHolidayList() {
        return (List) holidayListDelegate.getValue();
    }

    @Override
    public RevocationLeaveViewModel getViewModel() {
        return (RevocationLeaveViewModel) viewModelDelegate.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_holiday_request;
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
                // Here this is the anonymous listener, not the activity.
                TitleBarHelper.unbindTitleBar(this, obj);
            }

            @Override
            public void onTitleChanged(TitleBar obj) {
                TitleBarHelper.updateTitleBar(this, obj);
            }
        });
        getMBinding().titleBar.setTitle("选择请假申请");
        // A span count of 1 lays the grid out as a single column.
        getMBinding().recyclerView.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(this, 1));
        this.adapter = new RevocationHolidayQuestAdapter();
        getMBinding().recyclerView.setAdapter(this.adapter);
        RevocationHolidayQuestAdapter revocationHolidayQuestAdapter = this.adapter;
        if (revocationHolidayQuestAdapter != null) {
            revocationHolidayQuestAdapter.submitList(getHolidayList());
        }
        this.isChange = getIntent().getBooleanExtra("isChange", false);
        RevocationHolidayQuestAdapter revocationHolidayQuestAdapter2 = this.adapter;
        if (revocationHolidayQuestAdapter2 != null) {
            // The lambda forwards the adapter, the clicked view and the position to the static
            // handler, together with this activity.
            revocationHolidayQuestAdapter2.setOnItemClickListener((baseQuickAdapter, view, i) -> onItemClick(HolidayRequestActivity.this, baseQuickAdapter, view, i));
        }
    }

    // Returns the clicked holiday, with a sample request description, to the caller
    public static final void onItemClick(HolidayRequestActivity holidayRequestActivity, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The request text is five lines joined by newlines, the last without a trailing one. It
        // takes the place of the tapped item's own title in the returned Holiday.
        String text = new StringBuilder().append("流程编号 ").append("090909090909090").append('\n').toString();
        text = text + "请假时长 8小时\n";
        text = text + new StringBuilder().append("申请日期: ").append("2022.12.05").append('\n').toString();
        text = text + new StringBuilder().append("开始时间: ").append("2022.12.05 09:00").append('\n').toString();
        text = text + new StringBuilder().append("结束时间: ").append("2022.12.06 09:00").toString();
        // Position i indexes getItems of the adapter that was clicked. The other four constructor
        // arguments are copied from that item in the constructor's parameter order.
        bundle.putParcelable("leaveRequest", new Holiday(text, ((Holiday) baseQuickAdapter.getItems().get(i)).getType(), ((Holiday) baseQuickAdapter.getItems().get(i)).getSubTitle(), ((Holiday) baseQuickAdapter.getItems().get(i)).getColor(), ((Holiday) baseQuickAdapter.getItems().get(i)).getTimeUnit()));
        intent.putExtras(bundle);
        // The caller reads the Holiday from the "leaveRequest" extra.
        holidayRequestActivity.setResult(RESULT_OK, intent);
        // setResult comes before finish so that the result reaches the caller.
        holidayRequestActivity.finish();
    }

    @Override
    public void initData() {
    }

    final class ViewModelSupplier extends Lambda<RevocationLeaveViewModel> implements Function0<RevocationLeaveViewModel> {

        ViewModelSupplier() {
            super(0);
        }

        @Override
        public final RevocationLeaveViewModel invoke() {
            // ViewModelProvider on this activity returns the instance kept in the activity's
            // store, creating it on the first request.
            return new ViewModelProvider(HolidayRequestActivity.this).get(RevocationLeaveViewModel.class);
        }
    }

}
