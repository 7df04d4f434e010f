/*
 * Adapts MainActivity's static logTraceA to a Kotlin no-argument callback; the shared INSTANCE
 * holds no state and returns that method's Unit.
 */
package unnamed;

import com.renrilin.stepward.module.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadResultA implements Function0<Unit> {

    public static final LoadResultA INSTANCE = new LoadResultA();

    @Override
    public Unit invoke() {
        return MainActivity.logTraceA();
    }
}
