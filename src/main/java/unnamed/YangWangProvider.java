package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The strategies, served to other modules through the router. */
public interface YangWangProvider extends IProvider {

    /**
     * The config stored under the key, as JSON text.
     */
    String getConfigJson(String key);

    void openSuperLoading(String source, String dialog, String key, String title);
}
