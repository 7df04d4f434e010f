package com.renrilin.stepward.module.main.bean;

/** The new user's red-packet reward, as the server answers it. */
public class NewPeopleReward {

    /**
     * The reward amount as the server sends it.
     */
    private double reward;

    public double getReward() {
        return reward;
    }
}
