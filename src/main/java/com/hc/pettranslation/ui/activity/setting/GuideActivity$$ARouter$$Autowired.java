/*
 * ARouter injector that sets GuideActivity.isCat from the "isCat" intent extra. When the extra is
 * absent, the field keeps its current value.
 */
package com.hc.pettranslation.ui.activity.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GuideActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GuideActivity substitute = (GuideActivity)target;
    substitute.isCat = substitute.getIntent().getBooleanExtra("isCat", substitute.isCat);
  }
}
