/*
 * Copies the guide_is_from_im intent extra into GuideApp2Activity.guideIsFromIm during ARouter
 * injection. The field's current value is the default, so without the extra the field keeps its
 * previous value, which is false on a fresh activity.
 */
package com.privira.ruiyun.mvi.guideapp.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class GuideApp2Activity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object object) {
        SerializationService serializationService = ARouter.getInstance().navigation(SerializationService.class);
        this.serializationService = serializationService;
        // The cast assumes ARouter injects a GuideApp2Activity; any other object throws
        // ClassCastException.
        GuideApp2Activity guideApp2Activity = (GuideApp2Activity) object;
        guideApp2Activity.guideIsFromIm = guideApp2Activity.getIntent().getBooleanExtra("guide_is_from_im", guideApp2Activity.guideIsFromIm);
    }
}
