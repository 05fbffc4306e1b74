/*
 * Leave-request screen built on BaseApplyForActivity: it supplies two fragments, the leave form
 * and a leave-data page, titles the bar and wires a holiday-query button.
 */
package com.privira.ruiyun.mvi.attendance.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.privira.ruiyun.mvi.attendance.fragment.AskLeaverDataFragment;
import com.privira.ruiyun.mvi.attendance.fragment.AskLeaverFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/App/apply_leave")
public final class AskLeaveActivity extends BaseApplyForActivity {

	@Override
	public List<Fragment> createFragments() {
		List<Fragment> list = new ArrayList<Fragment>();
		// The form receives the launching Intent's extras, which may be null; the list order is
		// the order in which the base class receives the fragments.
		list.add(AskLeaverFragment.Companion.newInstance(getIntent().getExtras()));
		list.add(AskLeaverDataFragment.Companion.newInstance());
		return list;
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		super.initView(savedInstanceState);
		final AskLeaveActivity _this = this;
		getMBinding().titleBar.setTitle("请假申请");
		getMBinding().query.setOnClickListener(
			new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					openHolidayQuery(_this, view);
				}
			});
	}

	public static final void openHolidayQuery(AskLeaveActivity _this, View view) {
		Intrinsics.checkNotNullParameter(_this, "this$0");
		// Navigates by route path, using this activity as the context.
		ARouter.getInstance().build("/App/holiday_query").navigation(_this);
	}
}
