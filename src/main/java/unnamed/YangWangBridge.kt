package unnamed

import android.content.Context
import com.renrilin.stepward.module.yangwang.YangWangManager
import com.alibaba.android.arouter.facade.annotation.Route
import org.json.JSONObject

@Route(path = "/yangwang/YangWangService")
class YangWangBridge : YangWangProvider {

    override fun init(context: Context?) {
        // do nothing
    }

    override fun getConfigJson(key: String): String {
        val config = YangWangManager.getConfig(key)
        val json = JSONObject()
        if (config != null) {
            val isTriggerMatched = config.triggerType == StringDecoder.decode("")
            json.put(StringDecoder.decode(""), StringDecoder.decode(if (isTriggerMatched) "" else ""))
            json.put(StringDecoder.decode(""), config.voluntarilySecs)
        } else {
            json.put(StringDecoder.decode(""), StringDecoder.decode(""))
            json.put(StringDecoder.decode(""), "")
        }
        return json.toString()
    }

    override fun openSuperLoading(source: String, dialog: String, key: String, title: String) {
        val config = YangWangManager.getConfig(key)
        if (config != null) {
            YangWangManager.jumpSuperLoading(config, StringDecoder.decode(""), title, source, dialog)
        }
    }
}
