package com.renrilin.stepward.business.net.bean.idiom;

import java.math.BigDecimal;

/** Whether the user is new, and the user's money, as the server answers it. */
public class NewUserBean {

    /**
     * BigDecimal keeps the server's decimal amount exact, without binary rounding.
     */
    private BigDecimal money;
    private boolean isNewUser;
    private boolean isHaveWithdrawRecord;

    public BigDecimal getMoney() {
        return money;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public boolean isHaveWithdrawRecord() {
        return isHaveWithdrawRecord;
    }
}
