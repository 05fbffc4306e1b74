/*
 * An ARouter injector that copies the "personal_info_sex" and "head_picture_url" intent extras
 * into HeadPictureSettingActivity. When an extra is absent, the field keeps the value it already
 * holds.
 */
package com.privira.ruiyun.mvi.headpicturesetting.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HeadPictureSettingActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        this.serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
        HeadPictureSettingActivity substitute = (HeadPictureSettingActivity) target;
        // The current value of sex, 1 unless changed, is the fallback, so it must be non-null when
        // this runs.
        substitute.sex = Integer.valueOf(substitute.getIntent().getIntExtra("personal_info_sex", substitute.sex.intValue()));
        // When the intent has no extras bundle, headPictureUrl is left unchanged rather than
        // cleared.
        substitute.headPictureUrl = substitute.getIntent().getExtras() == null ? substitute.headPictureUrl : substitute.getIntent().getExtras().getString("head_picture_url", substitute.headPictureUrl);
    }
}
