/*
 * A () -> Unit bound to one MainActivity; invoking it calls that activity's onExitDialogConfirmed
 * and returns its result.
 */
package unnamed;

import com.renrilin.stepward.module.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExitCallback implements Function0<Unit> {

    private final MainActivity activity;

    public ExitCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        return activity.onExitDialogConfirmed();
    }
}
