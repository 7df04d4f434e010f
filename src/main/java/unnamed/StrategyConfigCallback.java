/*
 * A Kotlin Boolean callback holding one NewUserBean; invoking it ignores the Boolean it receives
 * and passes that bean to NewUserCallback.notifyNewUserResult, returning its Unit.
 */
package unnamed;

import com.renrilin.stepward.business.net.bean.idiom.NewUserBean;
import com.renrilin.stepward.module.dialog.guide.NewUserCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StrategyConfigCallback implements Function1<Boolean, Unit> {

    private final NewUserBean bean;

    public StrategyConfigCallback(NewUserBean bean) {
        this.bean = bean;
    }

    @Override
    public Unit invoke(Boolean loaded) {
        return NewUserCallback.notifyNewUserResult(bean);
    }
}
