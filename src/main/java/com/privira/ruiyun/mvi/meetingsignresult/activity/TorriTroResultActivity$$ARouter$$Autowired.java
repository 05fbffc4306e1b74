/*
 * Fills the sign-result activity's parameters from its launching intent. The activity's call to
 * ARouter's inject runs this injector, which parses the intent's "meeting_sign_result" string into
 * TorriTroResultParams.
 */
package com.privira.ruiyun.mvi.meetingsignresult.activity;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.privira.ruiyun.mvi.scan.model.TorriTroResultParams;

public class TorriTroResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TorriTroResultActivity substitute = (TorriTroResultActivity)target;
    // With no SerializationService registered, nothing is parsed and signResultParams stays null,
    // so the activity skips its whole detail block.
    if (serializationService != null) {
      substitute.signResultParams = serializationService.parseObject(substitute.getIntent().getStringExtra("meeting_sign_result"), new TypeWrapper<TorriTroResultParams>(){}.getType());
    }
  }
}
