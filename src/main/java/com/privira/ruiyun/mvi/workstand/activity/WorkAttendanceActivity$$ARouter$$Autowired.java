/*
 * Copies the title extra from the launch intent into WorkAttendanceActivity.title during ARouter
 * injection. With no extras, or no title key, the field keeps its current value, so the activity's
 * default survives.
 */
package com.privira.ruiyun.mvi.workstand.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class WorkAttendanceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorkAttendanceActivity substitute = (WorkAttendanceActivity)target;
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
  }
}
