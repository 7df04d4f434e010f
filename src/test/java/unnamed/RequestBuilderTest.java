/*
 * Tests that RequestBuilder hands each request's outcome to its IResponse. request() appends one
 * answer per call to a shared list, the bean on success or the code on failure, and waits until
 * that answer arrives.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.blizzard.tool.network.response.IResponse;
import com.renrilin.stepward.StubServerProcess;
import com.renrilin.stepward.module.mange.UserManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestBuilderTest {

    private final List<Object> answers = new ArrayList<>();

    private void request() throws InterruptedException {
        // Expects exactly one more answer than is already stored, so each call waits for its own
        // answer and indexes 0, 1 and 2 match the three calls.
        int expected = answers.size() + 1;
        RequestBuilder.request(DeviceInfoProvider.getParams("")).enqueue(new IResponse<UserManager.UserBean>() {
            @Override
            public void onSuccess(UserManager.UserBean bean) {
                answers.add(bean);
            }

            @Override
            public void onFailure(String code, String msg) {
                answers.add(code);
            }
        });
        StubServerProcess.awaitMain(() -> answers.size() == expected);
    }

    @Test
    public void answersWithTheBeanOrTheFailure() throws Exception {
        StubServerProcess.serve("{\"isAd\":true,\"withdraw\":false}");
        request();
        assertTrue(((UserManager.UserBean) answers.get(0)).isAd());

        StubServerProcess.serveError();
        request();
        // A served error reports code 404, while a stopped server, which gives no response at all,
        // reports -1.
        assertEquals("404", answers.get(1));

        StubServerProcess.stop();
        request();
        assertEquals("-1", answers.get(2));
    }
}
