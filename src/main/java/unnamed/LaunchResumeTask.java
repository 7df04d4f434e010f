/*
 * A coroutine block bound to one LaunchAdActivity: when invoked with a scope and a continuation,
 * it hands both to runSecondaryAd and returns what that call returns.
 */
package unnamed;

import com.renrilin.stepward.module.lauch.LaunchAdActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchResumeTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    private final LaunchAdActivity activity;

    public LaunchResumeTask(LaunchAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return activity.runSecondaryAd(scope, continuation);
    }
}
