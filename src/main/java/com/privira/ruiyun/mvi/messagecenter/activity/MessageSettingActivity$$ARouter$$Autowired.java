/*
 * Copies the "message_id" and "app_name" intent extras into a MessageSettingActivity when ARouter
 * injects it; the target must be that activity, or the cast fails.
 */
package com.privira.ruiyun.mvi.messagecenter.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class MessageSettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    MessageSettingActivity substitute = (MessageSettingActivity)target;
    // When the intent has no extras or lacks the key, the field keeps its current value.
    substitute.messageId = substitute.getIntent().getExtras() == null ? substitute.messageId : substitute.getIntent().getExtras().getString("message_id", substitute.messageId);
    substitute.appName = substitute.getIntent().getExtras() == null ? substitute.appName : substitute.getIntent().getExtras().getString("app_name", substitute.appName);
  }
}
