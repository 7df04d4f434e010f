/*
 * Fills the routed web page's parameter fields from its launching Intent whenever ARouter
 * injection runs on it. It casts the target to CommonWebViewActivity and reads each extra under a
 * decoded key. A missing string extra sets its field to null. The two boolean fields fall back to
 * their current values, so an initial value such as includeUserInfo = true survives a missing
 * extra.
 */
package com.renrilin.stepward.business.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.StringDecoder;

public class CommonWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonWebViewActivity substitute = (CommonWebViewActivity)target;
    substitute.title = substitute.getIntent().getStringExtra(StringDecoder.decode(""));
    substitute.targetUrl = substitute.getIntent().getStringExtra(StringDecoder.decode(""));
    substitute.includeUserInfo = substitute.getIntent().getBooleanExtra(StringDecoder.decode(""), substitute.includeUserInfo);
    substitute.hideTitleBar = substitute.getIntent().getBooleanExtra(StringDecoder.decode(""), substitute.hideTitleBar);
    substitute.injectParam = substitute.getIntent().getStringExtra(StringDecoder.decode(""));
    substitute.exitRoute = substitute.getIntent().getStringExtra(StringDecoder.decode(""));
  }
}
