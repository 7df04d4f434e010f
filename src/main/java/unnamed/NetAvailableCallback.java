/*
 * A Kotlin no-argument callback bound to one LaunchAdActivity; invoking it calls that activity's
 * runShowAd and returns the resulting Unit.
 */
package unnamed;

import com.renrilin.stepward.module.lauch.LaunchAdActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NetAvailableCallback implements Function0<Unit> {

    private final LaunchAdActivity activity;

    public NetAvailableCallback(LaunchAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        return activity.runShowAd();
    }
}
