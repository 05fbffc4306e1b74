package com.privira.ruiyun.mvi.schedule.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.privira.ruiyun.mvi.schedule.model.ScheduleDetail;

import com.alibaba.android.arouter.launcher.ARouter;

public class BookingScheduleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BookingScheduleActivity substitute = (BookingScheduleActivity)target;
    // A missing start time or edit mode keeps the field's current value; the detail is always
    // overwritten, null when the extra is absent (a new schedule).
    substitute.scheduleStartTime = substitute.getIntent().getExtras() == null ? substitute.scheduleStartTime : substitute.getIntent().getExtras().getString("schedule_start_time", substitute.scheduleStartTime);
    substitute.scheduleDetail = (ScheduleDetail) substitute.getIntent().getParcelableExtra("scheduleDetail");
    substitute.editModel = substitute.getIntent().getIntExtra("editModel", substitute.editModel);
  }
}
