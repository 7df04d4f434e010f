package com.renrilin.stepward.business.net.bean.account;

/** The user's cash account, as the server answers it. */
public class Cash {
}
