/*
 * Requests the new-user answer from the server through RequestBuilder; the answer reaches the
 * callback asynchronously, never as a return value.
 */
package unnamed;

import com.blizzard.tool.network.response.IResponse;
import com.renrilin.stepward.business.net.bean.idiom.NewUserBean;

public final class UserRepository {

    private UserRepository() {
    }

    /** Asks the server whether the user is new. */
    public static void requestNewUser(IResponse<NewUserBean> callback) {
        RequestBuilder.request(DeviceInfoProvider.getParams(StringDecoder.decode(""))).enqueue(callback);
    }
}
