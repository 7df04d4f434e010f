package com.renrilin.stepward.module.dialog.newUser.redpacket

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.StringDecoder

class `ResultActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast fails unless this runs for a ResultActivity.
    val substitute = target as ResultActivity
    // A missing extra falls back to the default, so none of the three fields is null after inject.
    substitute.sourceTag = substitute.intent.getStringExtra(StringDecoder.decode("")) ?: ""
    substitute.sceneCode = substitute.intent.getStringExtra(StringDecoder.decode("")) ?: ""
    substitute.pageTag = substitute.intent.getStringExtra(StringDecoder.decode("")) ?: ""
  }
}
