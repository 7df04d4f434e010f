/*
 * A stateless one-argument Kotlin callback that passes the text it receives unchanged to
 * MainActivity's static logTraceWithReason and returns its Unit.
 */
package unnamed;

import com.renrilin.stepward.module.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoadResultH implements Function1<String, Unit> {

    public static final LoadResultH INSTANCE = new LoadResultH();

    @Override
    public Unit invoke(String text) {
        return MainActivity.logTraceWithReason(text);
    }
}
