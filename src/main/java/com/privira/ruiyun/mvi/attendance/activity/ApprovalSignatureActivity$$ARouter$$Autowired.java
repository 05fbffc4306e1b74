/*
 * Fills ApprovalSignatureActivity's process parameter from its launching Intent when
 * ARouter.inject is called on that activity, which initView does first, so the field is set before
 * any click can read it.
 */
package com.privira.ruiyun.mvi.attendance.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.privira.ruiyun.mvi.attendance.request.ProcessInfoParam;

public class ApprovalSignatureActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApprovalSignatureActivity substitute = (ApprovalSignatureActivity)target;
    // A missing extra leaves processInfoParam null, and submit then does nothing.
    substitute.processInfoParam = (ProcessInfoParam) substitute.getIntent().getParcelableExtra("KEY_PROCESS_INFO");
  }
}
