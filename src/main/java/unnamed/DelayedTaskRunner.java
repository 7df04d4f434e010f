/*
 * Both overloads queue their tasks on one shared Handler, so Java Runnables and Kotlin lambdas go
 * into the same queue.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/** Runs a task on the main thread after a delay. */
public final class DelayedTaskRunner {

    /**
     * Created when the class loads; getMainLooper works from any thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private DelayedTaskRunner() {
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void postDelayed(Function0<?> task, long delayMillis) {
        // The Kotlin lambda is wrapped in a new Runnable, and its return value is dropped.
        MAIN.postDelayed(task::invoke, delayMillis);
    }
}
