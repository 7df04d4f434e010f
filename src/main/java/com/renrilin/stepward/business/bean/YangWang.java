package com.renrilin.stepward.business.bean;

/** A strategy that the server gives: how a reward page is triggered. */
public class YangWang {

    public static final String TRIGGER_AUTO = "auto";

    private String triggerType;
    private String voluntarilySecs;

    public String getTriggerType() {
        return triggerType;
    }

    /** Seconds until the page triggers by itself. */
    public String getVoluntarilySecs() {
        return voluntarilySecs;
    }

    public boolean triggerAuto() {
        // The constant comes first, so a null trigger type gives false instead of throwing.
        return TRIGGER_AUTO.equals(triggerType);
    }
}
