/*
 * Adapts MainActivity's static logTraceE to a Kotlin no-argument callback; the shared INSTANCE
 * holds no state and returns that method's Unit.
 */
package unnamed;

import com.renrilin.stepward.module.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadResultE implements Function0<Unit> {

    public static final LoadResultE INSTANCE = new LoadResultE();

    @Override
    public Unit invoke() {
        return MainActivity.logTraceE();
    }
}
