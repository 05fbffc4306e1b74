/*
 * Implements ARouter's ISyringe for BigImageActivity: inject copies the image_http_url string
 * extra into imageHttpUrl, keeping the field's current value when the intent has no extras or
 * lacks that key.
 */
package com.privira.ruiyun.mvi.bigimage.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BigImageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BigImageActivity substitute = (BigImageActivity)target;
    substitute.imageHttpUrl = substitute.getIntent().getExtras() == null ? substitute.imageHttpUrl : substitute.getIntent().getExtras().getString("image_http_url", substitute.imageHttpUrl);

  }
}
