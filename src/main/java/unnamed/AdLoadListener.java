/*
 * A single shared () -> Unit callback for Java callers; invoking it returns whatever
 * LaunchAdActivity.emptyUnit returns.
 */
package unnamed;

import com.renrilin.stepward.module.lauch.LaunchAdActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdLoadListener implements Function0<Unit> {

    public static final AdLoadListener INSTANCE = new AdLoadListener();

    @Override
    public Unit invoke() {
        return LaunchAdActivity.emptyUnit();
    }
}
