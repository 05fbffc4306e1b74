/*
 * Fills SchedulePersonListActivity's participants field from the Parcelable intent extra keyed
 * "Participants"; the field becomes null when that extra is absent.
 */
package com.privira.ruiyun.mvi.schedule.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.privira.ruiyun.mvi.schedule.model.ParticipantsDto;

import com.alibaba.android.arouter.launcher.ARouter;

public class SchedulePersonListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be a SchedulePersonListActivity, or this cast throws ClassCastException.
    SchedulePersonListActivity substitute = (SchedulePersonListActivity)target;
    substitute.participants = (ParticipantsDto) substitute.getIntent().getParcelableExtra("Participants");
  }
}
