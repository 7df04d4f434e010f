/*
 * A Kotlin Boolean callback bound to one MainActivity; invoking it forwards the received flag
 * unchanged to that activity's onLoginChecked and returns its result.
 */
package unnamed;

import com.renrilin.stepward.module.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginCallback implements Function1<Boolean, Unit> {

    private final MainActivity activity;

    public LoginCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean shouldWithdraw) {
        return activity.onLoginChecked(shouldWithdraw);
    }
}
