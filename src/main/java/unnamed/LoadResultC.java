/*
 * A stateless one-argument Kotlin callback that ignores the text it receives and returns the
 * result of MainActivity's static logTraceC.
 */
package unnamed;

import com.renrilin.stepward.module.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoadResultC implements Function1<String, Unit> {

    public static final LoadResultC INSTANCE = new LoadResultC();

    @Override
    public Unit invoke(String text) {
        return MainActivity.logTraceC();
    }
}
