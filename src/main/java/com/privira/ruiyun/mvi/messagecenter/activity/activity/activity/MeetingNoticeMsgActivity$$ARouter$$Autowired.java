/*
 * Copies the launch intent's "id" extra into MeetingNoticeMsgActivity.messageId when ARouter
 * injects the activity. If the intent has no extras or no "id" key, the field keeps its current
 * value. The serialization service is looked up first on every injection.
 */
package com.privira.ruiyun.mvi.messagecenter.activity.activity.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MeetingNoticeMsgActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MeetingNoticeMsgActivity substitute = (MeetingNoticeMsgActivity)target;
    substitute.messageId = substitute.getIntent().getExtras() == null ? substitute.messageId : substitute.getIntent().getExtras().getString("id", substitute.messageId);
  }
}
