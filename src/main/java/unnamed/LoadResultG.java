/*
 * A stateless one-argument Kotlin callback that passes the text it receives unchanged to
 * MainActivity's static logTraceWithText and returns its Unit.
 */
package unnamed;

import com.renrilin.stepward.module.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoadResultG implements Function1<String, Unit> {

    public static final LoadResultG INSTANCE = new LoadResultG();

    @Override
    public Unit invoke(String text) {
        return MainActivity.logTraceWithText(text);
    }
}
