/*
 * Fills TeamAttendanceDetailActivity's routed fields from its launching intent when the activity
 * calls ARouter's inject. Each field's current value serves as the fallback, so a missing extra
 * keeps the constructor default, such as 1 for the time type.
 */
package com.privira.ruiyun.mvi.attendance.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeamAttendanceDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TeamAttendanceDetailActivity substitute = (TeamAttendanceDetailActivity)target;
    // Primitive extras are read straight from the intent, with the field's current value as the
    // default.
    substitute.attendanceIsTeamType = substitute.getIntent().getBooleanExtra("attendance_is_team_type", substitute.attendanceIsTeamType);
    substitute.timeType = substitute.getIntent().getIntExtra("attendance_time_type", substitute.timeType);
    substitute.selectedType = substitute.getIntent().getIntExtra("attendance_selected_type", substitute.selectedType);
    substitute.queryLevel = substitute.getIntent().getIntExtra("attendance_query_level", substitute.queryLevel);
    // Strings are read through the extras bundle, whose getString takes a default; when the intent
    // has no extras at all, the field is left unchanged.
    substitute.queryStartDate = substitute.getIntent().getExtras() == null ? substitute.queryStartDate : substitute.getIntent().getExtras().getString("attendance_query_start_date", substitute.queryStartDate);
    substitute.queryEndDate = substitute.getIntent().getExtras() == null ? substitute.queryEndDate : substitute.getIntent().getExtras().getString("attendance_query_end_date", substitute.queryEndDate);
  }
}
